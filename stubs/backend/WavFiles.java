/*
 * Backend replacement (stand-in for the app's servers, not part of the app): reading the length of
 * PCM WAV uploads and making tone WAVs, for every area.
 */
package backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

final class WavFiles {

    private WavFiles() {
    }

    /**
     * Length of a PCM WAV file in ms from its fmt byte rate and data chunk (a data size of 0 or past
     * the end counts as the rest of the file); 0 for anything that is not a WAV.
     */
    static long millis(byte[] wav) {
        if (wav.length < 12 || !"RIFF".equals(new String(wav, 0, 4, StandardCharsets.US_ASCII))) return 0;
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        long byteRate = 0;
        for (int pos = 12; pos + 8 <= wav.length; ) {
            String id = new String(wav, pos, 4, StandardCharsets.US_ASCII);
            int size = b.getInt(pos + 4);
            if (id.equals("fmt ")) byteRate = b.getInt(pos + 16) & 0xffffffffL;
            if (id.equals("data") && byteRate > 0) {
                long data = size <= 0 || pos + 8 + (long) size > wav.length ? wav.length - pos - 8 : size;
                return data * 1000 / byteRate;
            }
            if (size < 0) return 0;
            pos += 8 + size + (size & 1);
        }
        return 0;
    }

    /** A mono 16-bit PCM WAV of a sine tone. */
    static byte[] tone(int rate, int hz, double seconds) {
        int frames = (int) (seconds * rate);
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + frames * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(frames * 2);
        for (int i = 0; i < frames; i++) {
            b.putShort((short) (6000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }
}
