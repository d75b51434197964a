// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry serves: the callback
// that receives the recognizer's events.
package com.baidu.speech;

public interface EventListener {
    /**
     * @param name   event name, e.g. "asr.partial"
     * @param params the event's JSON parameters
     * @param data   extra bytes (the PCM of an "asr.audio" event), or null
     */
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
