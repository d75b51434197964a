// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry serves: the recognizer
// handle commands are sent to.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    /**
     * @param name   command, "asr.start" (params: JSON settings) or "asr.stop"
     */
    void send(String name, String params, byte[] data, int offset, int length);
}
