// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves.
// Not a kit class: the stand-in's own PCM WAV reader and writer. The stand-in edits only PCM WAV
// files (8/16/24/32-bit); other formats (mp3, flac, ...) would need a decoder it does not have.
// Sample-rate changes take the nearest earlier source sample; channel changes copy (mono to
// stereo) or average (stereo to mono); several sources are mixed by adding them, clipped to
// 16 bits. Output is always 16-bit.
package com.huawei.hms.audioeditor.sdk;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;

class WavFile {
    /**
     * How a source's channels are turned into the written ones: as they are, their middle
     * ((L+R)/2 on every channel), or their side ((L-R)/2, negated on the second channel).
     */
    static final int COPY = 0;
    static final int MID = 1;
    static final int SIDE = 2;

    final String path;
    int sampleRate;
    int channels;
    int bits;
    long dataOffset;
    long frames;

    interface Progress {
        /**
         * @return false to abandon the work
         */
        boolean onProgress(long done, long total);
    }

    private WavFile(String path) {
        this.path = path;
    }

    /**
     * Reads the header of a PCM WAV file; throws IOException for anything else.
     */
    static WavFile open(String path) throws IOException {
        WavFile wav = new WavFile(path);
        try (RandomAccessFile raf = new RandomAccessFile(path, "r")) {
            byte[] b = new byte[12];
            raf.readFully(b);
            if (!"RIFF".equals(new String(b, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(b, 8, 4, "US-ASCII"))) {
                throw new IOException("not a WAV file: " + path);
            }
            boolean fmt = false;
            long pos = 12;
            byte[] head = new byte[8];
            while (pos + 8 <= raf.length()) {
                raf.seek(pos);
                raf.readFully(head);
                String id = new String(head, 0, 4, "US-ASCII");
                long size = le(head, 4, 4) & 0xffffffffL;
                if ("fmt ".equals(id)) {
                    byte[] f = new byte[16];
                    raf.readFully(f);
                    int tag = (int) le(f, 0, 2);
                    wav.channels = (int) le(f, 2, 2);
                    wav.sampleRate = (int) le(f, 4, 4);
                    wav.bits = (int) le(f, 14, 2);
                    if ((tag != 1 && tag != 0xFFFE) || wav.channels < 1 || wav.sampleRate < 1
                            || wav.bits % 8 != 0 || wav.bits < 8 || wav.bits > 32) {
                        throw new IOException("not PCM: " + path);
                    }
                    fmt = true;
                } else if ("data".equals(id) && fmt) {
                    wav.dataOffset = pos + 8;
                    long available = raf.length() - wav.dataOffset;
                    // A size left at 0 or too large (file still being written) means "to the end".
                    long length = size == 0 || size > available ? available : size;
                    wav.frames = length / wav.blockAlign();
                    return wav;
                }
                pos += 8 + size + (size & 1);
            }
        }
        throw new IOException("no PCM data: " + path);
    }

    int blockAlign() {
        return channels * bits / 8;
    }

    long durationMs() {
        return frames * 1000 / sampleRate;
    }

    /**
     * Number of frames the longest source gives at the rate.
     */
    static long framesAt(List<WavFile> sources, int rate) {
        long total = 0;
        for (WavFile wav : sources) {
            total = Math.max(total, wav.frames * rate / wav.sampleRate);
        }
        return total;
    }

    /**
     * Writes sources, mixed, as a 16-bit PCM WAV file at rate and channels; false if abandoned
     * through progress (the partial file is deleted).
     */
    static boolean write(List<WavFile> sources, int mode, File out, int rate, int channels, Progress progress)
            throws IOException {
        long total = framesAt(sources, rate);
        Mixer mixer = new Mixer(sources, mode);
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            os.write(header(total * channels * 2, rate, channels, 16));
            short[] buf = new short[4096 * channels];
            byte[] bytes = new byte[buf.length * 2];
            for (long done = 0; done < total; ) {
                int n = (int) Math.min(4096, total - done);
                mixer.mix(done, rate, channels, buf, n);
                for (int i = 0; i < n * channels; i++) {
                    bytes[2 * i] = (byte) buf[i];
                    bytes[2 * i + 1] = (byte) (buf[i] >> 8);
                }
                os.write(bytes, 0, n * channels * 2);
                done += n;
                if (progress != null && !progress.onProgress(done, total)) {
                    os.close();
                    out.delete();
                    return false;
                }
            }
        } finally {
            mixer.close();
        }
        return true;
    }

    static byte[] header(long dataLength, int rate, int channels, int bits) {
        byte[] h = new byte[44];
        int align = channels * bits / 8;
        put(h, 0, "RIFF");
        putLe(h, 4, 4, dataLength + 36);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putLe(h, 16, 4, 16);
        putLe(h, 20, 2, 1);
        putLe(h, 22, 2, channels);
        putLe(h, 24, 4, rate);
        putLe(h, 28, 4, (long) rate * align);
        putLe(h, 32, 2, align);
        putLe(h, 34, 2, bits);
        put(h, 36, "data");
        putLe(h, 40, 4, dataLength);
        return h;
    }

    /**
     * Reads and mixes the sources frame by frame, through a read-ahead block per source.
     */
    static class Mixer implements Closeable {
        private final List<WavFile> sources;
        private final int mode;
        private final RandomAccessFile[] files;
        private final byte[][] blocks;
        private final long[] blockStart;
        private final int[] blockFrames;

        Mixer(List<WavFile> sources, int mode) throws IOException {
            this.sources = sources;
            this.mode = mode;
            int n = sources.size();
            files = new RandomAccessFile[n];
            blocks = new byte[n][];
            blockStart = new long[n];
            blockFrames = new int[n];
            for (int i = 0; i < n; i++) {
                files[i] = new RandomAccessFile(sources.get(i).path, "r");
                blocks[i] = new byte[8192 * sources.get(i).blockAlign()];
                blockStart[i] = -1;
            }
        }

        /**
         * Fills dst with n interleaved frames at rate and channels, starting at output frame
         * from; frames past a source's end add silence.
         */
        void mix(long from, int rate, int channels, short[] dst, int n) throws IOException {
            int[] sum = new int[channels];
            for (int f = 0; f < n; f++) {
                java.util.Arrays.fill(sum, 0);
                for (int s = 0; s < sources.size(); s++) {
                    WavFile wav = sources.get(s);
                    long frame = (from + f) * wav.sampleRate / rate;
                    if (frame >= wav.frames) {
                        continue;
                    }
                    int left = sample(s, frame, 0);
                    int right = wav.channels > 1 ? sample(s, frame, 1) : left;
                    for (int c = 0; c < channels; c++) {
                        int v;
                        if (mode == MID) {
                            v = (left + right) / 2;
                        } else if (mode == SIDE) {
                            v = c % 2 == 0 ? (left - right) / 2 : (right - left) / 2;
                        } else if (channels == 1 && wav.channels > 1) {
                            int all = 0;
                            for (int k = 0; k < wav.channels; k++) {
                                all += sample(s, frame, k);
                            }
                            v = all / wav.channels;
                        } else {
                            v = sample(s, frame, Math.min(c, wav.channels - 1));
                        }
                        sum[c] += v;
                    }
                }
                for (int c = 0; c < channels; c++) {
                    dst[f * channels + c] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum[c]));
                }
            }
        }

        /**
         * One sample as a 16-bit value.
         */
        private int sample(int s, long frame, int channel) throws IOException {
            WavFile wav = sources.get(s);
            if (blockStart[s] < 0 || frame < blockStart[s] || frame >= blockStart[s] + blockFrames[s]) {
                int count = (int) Math.min(blocks[s].length / wav.blockAlign(), wav.frames - frame);
                files[s].seek(wav.dataOffset + frame * wav.blockAlign());
                files[s].readFully(blocks[s], 0, count * wav.blockAlign());
                blockStart[s] = frame;
                blockFrames[s] = count;
            }
            int bytes = wav.bits / 8;
            int at = (int) (frame - blockStart[s]) * wav.blockAlign() + channel * bytes;
            if (bytes == 1) {
                // 8-bit WAV is unsigned.
                return ((blocks[s][at] & 0xff) - 128) << 8;
            }
            // The two most significant bytes of a little-endian signed sample.
            return (blocks[s][at + bytes - 1] << 8) | (blocks[s][at + bytes - 2] & 0xff);
        }

        @Override
        public void close() throws IOException {
            for (RandomAccessFile file : files) {
                if (file != null) {
                    file.close();
                }
            }
        }
    }

    private static long le(byte[] b, int at, int n) {
        long v = 0;
        for (int i = n - 1; i >= 0; i--) {
            v = (v << 8) | (b[at + i] & 0xff);
        }
        return v;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putLe(byte[] b, int at, int n, long v) {
        for (int i = 0; i < n; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
