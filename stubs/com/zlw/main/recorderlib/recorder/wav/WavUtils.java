// Stand-in for the ZlwAudioRecorder library (com.zlw.main.recorderlib), which no registry serves:
// its WAV header helpers for PCM files.
package com.zlw.main.recorderlib.recorder.wav;

import com.zlw.main.recorderlib.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavUtils {
    private static final String TAG = "WavUtils";

    /**
     * Builds the 44-byte header of a PCM WAV file whose whole length, header included, is
     * totalLen bytes: the RIFF size is totalLen - 8 and the data size totalLen - 44.
     */
    public static byte[] generateWavFileHeader(int totalLen, int sampleRate, int channels, int sampleBits) {
        int dataLen = Math.max(totalLen - 44, 0);
        int blockAlign = channels * sampleBits / 8;
        int byteRate = sampleRate * blockAlign;
        byte[] header = new byte[44];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, dataLen + 36);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, channels);
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        putShort(header, 32, blockAlign);
        putShort(header, 34, sampleBits);
        putAscii(header, 36, "data");
        putInt(header, 40, dataLen);
        return header;
    }

    /**
     * Overwrites the first bytes of file with header in place; the rest of the file is kept.
     */
    public static void writeHeader(File file, byte[] header) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            raf.seek(0);
            raf.write(header);
        } catch (IOException e) {
            Logger.e(e, TAG, e.getMessage());
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    Logger.e(e, TAG, e.getMessage());
                }
            }
        }
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
