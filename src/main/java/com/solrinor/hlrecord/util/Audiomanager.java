package com.solrinor.hlrecord.util;

import com.solrinor.hlrecord.bean.Audio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio files of one folder (e.g. the WeChat or QQ download folder).
 */
public class Audiomanager {
    private static final String[] SUFFIXES = {".mp3", ".wav", ".m4a", ".aac", ".amr", ".flac", ".ogg", ".wma"};

    /**
     * The audio files directly in dirPath, null when the folder does not exist.
     */
    public List<Audio> getPlayList(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return null;
        }
        List<Audio> list = new ArrayList<>();
        for (File file : files) {
            if (isAudio(file)) {
                list.add(toAudio(file));
            }
        }
        return list;
    }

    static boolean isAudio(File file) {
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName().toLowerCase();
        for (String suffix : SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    static Audio toAudio(File file) {
        Audio audio = new Audio();
        audio.setName(file.getName());
        audio.setUrl(file.getAbsolutePath());
        audio.setSize(file.length());
        audio.setDuration(Tool.getAudioFileVoiceTime(file.getAbsolutePath()));
        return audio;
    }
}
