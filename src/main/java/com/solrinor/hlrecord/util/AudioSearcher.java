package com.solrinor.hlrecord.util;

import android.content.Context;
import android.os.Environment;

import com.solrinor.hlrecord.bean.Audio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The audio files on the device's external storage, found by walking its folders.
 */
public class AudioSearcher {
    private static final AudioSearcher instance = new AudioSearcher();
    /**
     * Every audio file of the last scan.
     */
    public List<Audio> list = new ArrayList<>();

    public static AudioSearcher get() {
        return instance;
    }

    /**
     * Scans the device again, refilling list.
     */
    public void init(Context context) {
        rescan();
    }

    /**
     * All audio files on the device (a fresh scan).
     */
    public List<Audio> getList() {
        rescan();
        return list;
    }

    /**
     * Audio files in this app's folder (FileUtil.getAppDir()).
     */
    public List<Audio> getUslist() {
        return scan(new File(FileUtil.getAppDir()));
    }

    /**
     * Downloaded background music (FileUtil.getBack()).
     */
    public List<Audio> getBackgroundlist() {
        return scan(new File(FileUtil.getBack()));
    }

    private void rescan() {
        list.clear();
        list.addAll(scan(Environment.getExternalStorageDirectory()));
    }

    private List<Audio> scan(File dir) {
        List<Audio> found = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return found;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                found.addAll(scan(file));
            } else if (Audiomanager.isAudio(file)) {
                found.add(Audiomanager.toAudio(file));
            }
        }
        return found;
    }
}
