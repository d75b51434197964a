package com.solrinor.hlrecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Maction;
import com.solrinor.hlrecord.util.PcmUtil;
import com.solrinor.hlrecord.util.PinyinUtils;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.Zip;
import com.solrinor.hlrecord.util.ZipUtil;
import com.solrinor.hlrecord.util.baidu.listener.IRecogListener;
import com.solrinor.hlrecord.util.baidu.listener.RealTimeEventListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Rules the jobs rest on in the shared utilities. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        SharedPreferencesUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logoutLeavesNoUser() {
        SharedPreferencesUtil.putString("user", "{\"username\":\"13800000000\"}");
        assertNotNull(SharedPreferencesUtil.getUser());
        SharedPreferencesUtil.putString("user", "");
        assertNull(SharedPreferencesUtil.getUser());
    }

    @Test
    public void paramsStrKeepsValuesAsGiven() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("uid", "7");
        map.put("username", "a%20b");
        assertEquals("?uid=7&username=a%20b", Tool.getParamsStr(map));
    }

    @Test
    public void recordModesShowTheRecorderSettings() {
        SharedPreferencesUtil.putBoolean("three", true);
        SharedPreferencesUtil.putBoolean("double", true);
        List<String> shown = new ArrayList<>();
        for (Maction m : Tool.getMaction()) {
            shown.add(m.getTitle() + " " + m.getChannel() + " " + m.getHz());
        }
        assertEquals("[标准录音 单声道 48000HZ, 音乐录音 双声道 44100HZ, 会议录音 单声道 44100HZ, "
                + "取证录音 双声道 48000HZ, 自定录音 双声道 32000HZ]", shown.toString());
    }

    @Test
    public void timeAgoBuckets() {
        long now = System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals("刚刚", TimeUtil.getTimeAgo(f.format(now - 20_000)));
        assertEquals("5分钟前", TimeUtil.getTimeAgo(f.format(now - 5 * 60_000 - 1000)));
        assertEquals("3小时前", TimeUtil.getTimeAgo(f.format(now - 3 * 3600_000 - 1000)));
        assertEquals("2天前", TimeUtil.getTimeAgo(f.format(now - 2 * 86400_000L - 1000)));
        long old = now - 90 * 86400_000L;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(old), TimeUtil.getTimeAgo(f.format(old)));
    }

    @Test
    public void zipUnpacksIntoTheFolderNamed() throws Exception {
        File song = tmp.newFolder("song");
        Files.write(new File(song, "song-vocals.wav").toPath(), "abc".getBytes());
        File zip = new File(tmp.getRoot(), "song.zip");
        Zip.Z(song.getAbsolutePath(), zip.getAbsolutePath());
        File out = tmp.newFolder("out");
        ZipUtil.decompress(zip.getAbsolutePath(), out.getAbsolutePath() + "/");
        assertEquals("abc", new String(Files.readAllBytes(new File(out, "song/song-vocals.wav").toPath())));
    }

    @Test
    public void pcmMergeThatCannotBeWrittenKeepsTheSegments() throws Exception {
        File a = tmp.newFile("a.pcm");
        Files.write(a.toPath(), new byte[3200]);
        List<File> files = new ArrayList<>(List.of(a));
        assertFalse(PcmUtil.mergePcmFiles(new File("/dev/full"), files));
        assertTrue(a.exists());
        assertEquals(1, files.size());
    }

    @Test
    public void wavDurationFromHeader() throws Exception {
        File wav = tmp.newFile("a.wav");
        try (RandomAccessFile raf = new RandomAccessFile(wav, "rw")) {
            // 16 kHz mono 16-bit: byte rate 32000, 48000 data bytes = 1.5 s
            byte[] h = new byte[44];
            System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
            System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
            h[16] = 16; h[20] = 1; h[22] = 1;
            h[24] = (byte) 0x80; h[25] = 0x3e;
            h[28] = 0x00; h[29] = 0x7d;
            h[32] = 2; h[34] = 16;
            System.arraycopy("data".getBytes(), 0, h, 36, 4);
            h[40] = (byte) 0x80; h[41] = (byte) 0xbb;
            raf.write(h);
            raf.write(new byte[48000]);
        }
        assertEquals(1500, Tool.getAudioFileVoiceTime(wav.getAbsolutePath()));
    }

    @Test
    public void contactSortsByPinyinInitial() {
        assertEquals("lisi", PinyinUtils.getPingYin("李四"));
    }

    @Test
    public void speechEventsReachPartialAndFinal() {
        List<String> calls = new ArrayList<>();
        IRecogListener listener = (IRecogListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IRecogListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args[0] instanceof String[] ? ((String[]) args[0])[0] : ""));
                    return null;
                });
        RealTimeEventListener events = new RealTimeEventListener(listener);
        events.onEvent("asr.partial", "{\"results_recognition\":[\"你好\"],\"result_type\":\"partial_result\"}", null, 0, 0);
        events.onEvent("asr.partial", "{\"results_recognition\":[\"你好世界\"],\"result_type\":\"final_result\"}", null, 0, 0);
        events.onEvent("asr.finish", "{\"error\":2,\"sub_error\":2100,\"desc\":\"network\"}", null, 0, 0);
        assertArrayEquals(new String[]{"onAsrPartialResult你好", "onAsrFinalResult你好世界", "onAsrFinishError"},
                calls.toArray());
    }
}
