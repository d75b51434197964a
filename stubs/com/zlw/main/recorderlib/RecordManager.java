// Stand-in for the ZlwAudioRecorder library (com.zlw.main.recorderlib), which no registry serves:
// the entry point the app drives; the recording itself is done by RecordHelper.
package com.zlw.main.recorderlib;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

public class RecordManager {
    private static volatile RecordManager instance;
    private RecordConfig config = new RecordConfig();

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes effect at the next start().
     */
    public void changeRecordConfig(RecordConfig recordConfig) {
        this.config = recordConfig;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        RecordHelper.getInstance().setRecordResultListener(listener);
    }

    public RecordHelper.RecordState getState() {
        return RecordHelper.getInstance().getState();
    }

    /**
     * Starts a new recording named after label; returns the file path, or null if it could not
     * start.
     */
    public String start(String label) {
        return RecordHelper.getInstance().start(config, label);
    }

    public void pause() {
        RecordHelper.getInstance().pause();
    }

    public void resume() {
        RecordHelper.getInstance().resume();
    }

    /**
     * Ends the recording; the finished file goes to the result listener on the main thread.
     */
    public void stop() {
        RecordHelper.getInstance().stop();
    }

    /**
     * Abandons the current recording and deletes its file.
     */
    public void recovery() {
        RecordHelper.getInstance().recovery();
    }
}
