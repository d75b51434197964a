// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry serves: hands out the
// recognizer. Only "asr" exists here; see AsrEventManager for what it can and can't do.
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    /**
     * @return the recognizer for name "asr", null for any other name
     */
    public static EventManager create(Context context, String name) {
        if ("asr".equals(name)) {
            return new AsrEventManager(context);
        }
        return null;
    }
}
