// Stand-in for the ZlwAudioRecorder library (com.zlw.main.recorderlib), which no registry serves:
// the listener the app hands to RecordManager to receive the finished recording.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    /**
     * Called on the main thread once stop() has finished writing the file.
     */
    void onResult(File result);
}
