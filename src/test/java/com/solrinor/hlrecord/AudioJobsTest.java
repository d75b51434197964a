package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.Gson;
import com.solrinor.hlrecord.ui.activity.AudioDenoiseAndGainPreviewActivity;
import com.solrinor.hlrecord.ui.activity.AudioDnoiseActivity;
import com.solrinor.hlrecord.ui.activity.AudioGetActivity;
import com.solrinor.hlrecord.ui.activity.AudioGetPreviewActivity;
import com.solrinor.hlrecord.ui.activity.AudioHcEPreviewActivity;
import com.solrinor.hlrecord.ui.activity.AudioHcListActivity;
import com.solrinor.hlrecord.ui.activity.AudioHcPreviewActivity;
import com.solrinor.hlrecord.ui.activity.AudiohcActivity;
import com.solrinor.hlrecord.ui.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Denoise/gain, audio from video and text to speech through their screens and the backend
 * replacement, which hands the work to ffmpeg and espeak-ng.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest {

    private static final String PHONE = "13800000009";

    @Rule
    public AppHarness app = new AppHarness();

    @Test
    public void denoiseAndGainJobRunsThenPreviewsExportsAndDeletes() throws Exception {
        loginVip();
        File wav = hissy(new File(app.dir, "noisy.wav"));
        AudioDnoiseActivity act = Robolectric.buildActivity(AudioDnoiseActivity.class).setup().get();
        act.binding.selectfile.performClick();
        pick(act, new Intent().putExtra("path", wav.getPath()));
        // Polled every 5 s (looper clock) until the job is done and both files are cached.
        pump("denoise done", () -> "成功".equals(text(row(act.binding.recyclerView, 0), R.id.state)));
        row(act.binding.recyclerView, 0).performClick();
        AppHarness.await("preview", () -> shadowOf(act).peekNextStartedActivity() != null);
        Intent preview = shadowOf(act).getNextStartedActivity();
        assertEquals(AudioDenoiseAndGainPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File after = new File(preview.getStringExtra("after"));
        assertFalse(java.util.Arrays.equals(Files.readAllBytes(wav.toPath()), Files.readAllBytes(after.toPath())));
        assertEquals(2.0, wav(after)[2], 0.1);
        // The hiss is clearly lower against the tone (by about 6 dB; afftdn's default floor took 0.2 dB).
        assertTrue(wav(after)[4] / wav(after)[5] < 0.6 * wav(wav)[4] / wav(wav)[5]);

        AudioDenoiseAndGainPreviewActivity p = Robolectric.buildActivity(AudioDenoiseAndGainPreviewActivity.class, preview).setup().get();
        p.binding.export.performClick();
        AppHarness.await("export", () -> app.backend.records().list(PHONE).size() == 1 && exportDialogShown());
        Map<String, Object> record = app.backend.records().list(PHONE).get(0);
        assertEquals(6, record.get("type"));
        assertTrue(((String) record.get("name")).startsWith("降噪增益"));

        // Row menu: the cached result is deleted with the job.
        row(act.binding.recyclerView, 0).performLongClick();
        click(R.id.delete);
        click(R.id.tv_sure);
        AppHarness.await("deleted", () -> "删除成功!".equals(toast()));
        assertFalse(after.exists());
        assertTrue(jobs("api.voicenote.example/audio/getDnoise").isEmpty());
    }

    @Test
    public void failedDenoiseShowsItsCauseAndMissingVideoIsNotSent() throws Exception {
        app.login(PHONE);
        File bad = new File(app.dir, "bad.wav");
        Files.write(bad.toPath(), "not audio".getBytes());
        AudioDnoiseActivity act = Robolectric.buildActivity(AudioDnoiseActivity.class).setup().get();
        act.binding.nsselectfile.performClick();
        pick(act, new Intent().putExtra("path", bad.getPath()));
        pump("job failed", () -> "任务已失败,请重试!".equals(toast()));
        pump("cause shown", () -> "文件无法处理".equals(text(row(act.binding.recyclerView, 0), R.id.state)));

        act.binding.edit.performClick();
        act.binding.selectall.setChecked(true);
        act.binding.delete.performClick();
        click(R.id.tv_sure);
        AppHarness.await("list deleted", () -> "删除成功!".equals(toast()));
        assertTrue(jobs("api.voicenote.example/audio/getDnoise").isEmpty());

        AudioGetActivity get = Robolectric.buildActivity(AudioGetActivity.class).setup().get();
        get.binding.localselectfile.performClick();
        pick(get, new Intent().setData(Uri.fromFile(new File(app.dir, "gone.mp4"))));
        assertEquals("无法读取该视频!", toast());
        assertTrue(jobs("api.recorder-service.example/audio/getAudioGet").isEmpty());
    }

    @Test
    public void audioFromLocalVideoAndLinkPreviewsExportsAndDeletes() throws Exception {
        loginVip();
        File clip = new File(app.dir, "clip.mp4");
        run("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", clip.getPath());
        AudioGetActivity act = Robolectric.buildActivity(AudioGetActivity.class).setup().get();
        act.binding.localselectfile.performClick();
        pick(act, new Intent().setData(Uri.fromFile(clip)));
        AppHarness.await("done dialog", () -> clickIfShown(R.id.ok, "查看"));
        Intent[] started = new Intent[1];
        AppHarness.await("preview", () -> (started[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(AudioGetPreviewActivity.class.getName(), started[0].getComponent().getClassName());
        double[] track = wav(new File(started[0].getStringExtra("path")));
        assertEquals(16000, track[0], 0);
        assertEquals(1, track[1], 0);
        assertEquals(3.0, track[2], 0.1);

        AudioGetPreviewActivity p = Robolectric.buildActivity(AudioGetPreviewActivity.class, started[0]).setup().get();
        p.binding.export.performClick();
        AppHarness.await("export", () -> app.backend.records().list(PHONE).size() == 1 && exportDialogShown());
        assertEquals(7, app.backend.records().list(PHONE).get(0).get("type"));

        // A link on this machine (a stored upload); one elsewhere is refused without being fetched.
        enterLink(act, "https://198.51.100.7/v.mp4");
        AppHarness.await("refused", () -> "音频提取任务已失败:仅支持本机链接".equals(toast()));
        enterLink(act, "http://127.0.0.1/my video.mp4");
        AppHarness.await("bad link", () -> "音频提取任务已失败:链接无效".equals(toast()));
        String link = app.backend.media().save("video", "link.mp4", Files.readAllBytes(clip.toPath()));
        enterLink(act, link);
        AppHarness.await("link done", () -> clickIfShown(R.id.ok, "查看"));
        assertEquals(2, jobs("api.recorder-service.example/audio/getAudioGet").size());

        File cached = new File(started[0].getStringExtra("path"));
        // The refused link's placeholder row stays until the list reloaded by "查看" arrives.
        AppHarness.await("list", () -> act.binding.recyclerView.getAdapter().getItemCount() == 2 && row(act.binding.recyclerView, 1) != null);
        row(act.binding.recyclerView, 1).performLongClick();
        click(R.id.delete);
        click(R.id.tv_sure);
        AppHarness.await("deleted", () -> "删除成功!".equals(toast()));
        assertFalse(cached.exists());
        act.binding.edit.performClick();
        act.binding.selectall.setChecked(true);
        act.binding.delete.performClick();
        click(R.id.tv_sure);
        AppHarness.await("all deleted", () -> jobs("api.recorder-service.example/audio/getAudioGet").isEmpty());
    }

    @Test
    public void reloadedJobListDeletesOnlyTheChosenJobAndAnUnknownStateIsNotPreviewed() {
        AudioGetActivity act = reloadThenDeleteTheOldJob(AudioGetActivity.class,
                "api.recorder-service.example/audio/", "getAudioGet", "deleteAudioGetList", 0, 3);
        // State 3 has no result yet: it reads and acts as running.
        AppHarness.awaitRequests();
        assertEquals("正在处理", text(row(act.binding.recyclerView, 0), R.id.state));
        row(act.binding.recyclerView, 0).findViewById(R.id.parent).performClick();
        assertEquals("任务已正在处理中,请稍候!", toast());
    }

    @Test
    public void reloadedDenoiseListDeletesOnlyTheChosenJob() {
        reloadThenDeleteTheOldJob(AudioDnoiseActivity.class,
                "api.voicenote.example/audio/", "getDnoise", "deleteDnoiseList", 1, 1);
    }

    /** A job started while a row is ticked comes first; the tick does not slide onto it. */
    @Test
    public void denoiseJobStartedInEditModeTicksNothing() throws Exception {
        app.login(PHONE);
        app.backend.route("api.voicenote.example/audio/getDnoise", call -> Collections.singletonList(job("old", 1)));
        AudioDnoiseActivity act = Robolectric.buildActivity(AudioDnoiseActivity.class).setup().get();
        AppHarness.await("list", () -> row(act.binding.recyclerView, 0) != null);
        act.binding.edit.performClick();
        row(act.binding.recyclerView, 0).findViewById(R.id.select).performClick();
        act.binding.selectfile.performClick();
        pick(act, new Intent().putExtra("path", AppHarness.writeWav(new File(app.dir, "new.wav"), 1, 16000, 1).getPath()));
        act.binding.delete.performClick();
        assertEquals("请选择后删除！", toast());
    }

    /**
     * In edit mode the only job is ticked; a job made meanwhile comes first when the list is pulled
     * again, the user then picks the old one and deletes: only the old one is sent.
     */
    private <T extends Activity> T reloadThenDeleteTheOldJob(Class<T> screen, String api, String list,
            String delete, int oldState, int newState) {
        app.login(PHONE);
        List<Map<String, Object>> jobs = new CopyOnWriteArrayList<>(Collections.singletonList(job("old", oldState)));
        List<String> deleted = new CopyOnWriteArrayList<>();
        app.backend.route(api + list, call -> jobs);
        app.backend.route(api + delete, call -> deleted.add(call.need("uidstr")));
        T act = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rows = act.findViewById(R.id.recyclerView);
        AppHarness.await("list", () -> row(rows, 0) != null);
        act.findViewById(R.id.edit).performClick();
        row(rows, 0).findViewById(R.id.select).performClick();
        jobs.add(0, job("new", newState));
        ((SmartRefreshLayout) act.findViewById(R.id.refresh)).autoRefresh();
        AppHarness.await("reloaded", () -> rows.getAdapter().getItemCount() == 2);
        row(rows, 1).findViewById(R.id.select).performClick();
        act.findViewById(R.id.delete).performClick();
        click(R.id.tv_sure);
        AppHarness.await("deleted", () -> !deleted.isEmpty());
        assertEquals("[\"old\"]", deleted.get(0));
        return act;
    }

    @Test
    public void speechWithChosenReaderPreviewsExportsListsAndDeletes() throws Exception {
        loginVip();
        AudiohcActivity act = Robolectric.buildActivity(AudiohcActivity.class).setup().get();
        AppHarness.await("readers", () -> act.binding.recyclerView.getAdapter().getItemCount() > 0);
        act.binding.tabLayout.getTabAt(4).select();
        AppHarness.idle();
        assertEquals("粤语", text(row(act.binding.recyclerView, 0), R.id.des));
        act.binding.text.setText("你好，欢迎使用录音机");
        act.binding.start.performClick();
        Intent[] started = new Intent[1];
        AppHarness.await("speech preview", () -> (started[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(AudioHcPreviewActivity.class.getName(), started[0].getComponent().getClassName());
        Map<?, ?> hc = new Gson().fromJson(started[0].getStringExtra("speech"), Map.class);
        assertEquals("Aiyue", hc.get("type"));
        File speech = new File(SharedPreferencesUtil.getString((String) hc.get("url"), ""));
        double[] info = wav(speech);
        assertTrue("speech length " + info[2], info[2] > 0.5);
        assertTrue("speech is silent", info[3] > 1000);

        AudioHcPreviewActivity p = Robolectric.buildActivity(AudioHcPreviewActivity.class, started[0]).setup().get();
        p.binding.export.performClick();
        AppHarness.await("export", () -> app.backend.records().list(PHONE).size() == 1 && exportDialogShown());
        Map<String, Object> record = app.backend.records().list(PHONE).get(0);
        assertEquals(5, record.get("type"));
        AudioHcEPreviewActivity e = Robolectric.buildActivity(AudioHcEPreviewActivity.class,
                new Intent().putExtra("record", new Gson().toJson(record))).setup().get();
        assertEquals("你好，欢迎使用录音机", e.binding.text.getText().toString());
        assertEquals("粤语", e.binding.des.getText().toString());

        AudioHcListActivity list = Robolectric.buildActivity(AudioHcListActivity.class).setup().get();
        AppHarness.await("my speeches", () -> row(list.binding.recyclerView, 0) != null);
        row(list.binding.recyclerView, 0).findViewById(R.id.more).performClick();
        click(R.id.delete);
        click(R.id.tv_sure);
        AppHarness.await("speech deleted", () -> jobs("api.voicerecorder.example/text/getSpeech").isEmpty());
        assertFalse(speech.exists());
    }

    @Test
    public void speechNeedsLoginTextAndVipForLongText() {
        AudiohcActivity act = Robolectric.buildActivity(AudiohcActivity.class).setup().get();
        act.binding.start.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        app.login(PHONE);
        act.binding.start.performClick();
        assertEquals("不能输入空内容哦!", ShadowToast.getTextOfLatestToast());
        act.binding.text.setText(new String(new char[50]).replace('\0', '字'));
        act.binding.start.performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString().contains("50字以内"));
        assertTrue(jobs("api.voicerecorder.example/text/getSpeech").isEmpty());
    }

    private void loginVip() {
        app.login(PHONE);
        app.backend.users().setVip(PHONE, "vip", "2099-12-31");
        app.login(PHONE);
    }

    /** A job as the backend lists it, with no result URL. */
    private static Map<String, Object> job(String uid, int state) {
        Map<String, Object> job = new java.util.LinkedHashMap<>();
        job.put("uid", uid);
        job.put("name", uid + ".wav");
        job.put("size", "-");
        job.put("suffix", "wav");
        job.put("time", "2024-01-01 00:00:00");
        job.put("state", state);
        return job;
    }

    /** Answers the activity's last request for a result (file or video picker) with data. */
    private static void pick(Activity act, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(act).getNextStartedActivityForResult();
        // The picker is also on the started-activities list, which hands the latest one out first.
        assertEquals(request.intent, shadowOf(act).getNextStartedActivity());
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static void enterLink(AudioGetActivity act, String link) {
        act.binding.urlselectfile.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.url)).setText(link);
        dialog.findViewById(R.id.done).performClick();
    }

    /** Runs the main looper, its clock moving 100 ms per step, until the condition holds (bounded). */
    private static void pump(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static void click(int id) {
        AppHarness.idle();
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** The export-done dialog (dialog_export: its ok button) is on screen, the loading dialog gone. */
    private static boolean exportDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ok) != null;
    }

    private static boolean clickIfShown(int id, String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || !(dialog.findViewById(id) instanceof TextView)
                || !label.equals(((TextView) dialog.findViewById(id)).getText().toString())) {
            return false;
        }
        dialog.findViewById(id).performClick();
        return true;
    }

    /** The text of the latest top toast (DialogAlert's custom view). */
    private static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(R.id.msg);
        return msg == null ? null : msg.getText().toString();
    }

    private static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list row at a position, after a layout pass. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The signed-in user's jobs as the backend lists them. */
    private List<?> jobs(String hostPath) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.backend.url() + "/" + hostPath).openConnection();
            c.setRequestProperty("username", PHONE);
            c.setRequestProperty("Auth_Token", SharedPreferencesUtil.getString("token", ""));
            try (java.io.InputStream in = c.getInputStream()) {
                return (List<?>) new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), Map.class).get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A 2 s 16 kHz mono WAV: hiss (rms 1500) alone, then under a tone for the second half. */
    private static File hissy(File file) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(AppHarness.writeWav(file, 2, 16000, 1).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        java.util.Random random = new java.util.Random(1);
        for (int i = 44; i < b.capacity(); i += 2) b.putShort(i, (short) ((i < 32044 ? 0 : b.getShort(i)) + 1500 * random.nextGaussian()));
        Files.write(file.toPath(), b.array());
        return file;
    }

    /** Sample rate, channels, seconds, peak amplitude and the root of the summed squares of each half of a 16-bit PCM WAV file. */
    private static double[] wav(File file) throws Exception {
        byte[] b = Files.readAllBytes(file.toPath());
        ByteBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(b, 0, 4, "US-ASCII"));
        int rate = 0, channels = 0, pos = 12;
        while (pos + 8 <= b.length) {
            String id = new String(b, pos, 4, "US-ASCII");
            int size = buf.getInt(pos + 4);
            if (id.equals("fmt ")) {
                channels = buf.getShort(pos + 10);
                rate = buf.getInt(pos + 12);
            } else if (id.equals("data")) {
                int end = Math.min(b.length, pos + 8 + size);
                int peak = 0;
                double[] sq = new double[2];
                for (int i = pos + 8; i + 1 < end; i += 2) {
                    peak = Math.max(peak, Math.abs(buf.getShort(i)));
                    sq[2 * (i - pos - 8) / (end - pos - 8)] += buf.getShort(i) * buf.getShort(i);
                }
                return new double[]{rate, channels, (end - pos - 8) / (2.0 * channels * rate), peak, Math.sqrt(sq[0]), Math.sqrt(sq[1])};
            }
            pos += 8 + size;
        }
        throw new AssertionError("no data chunk in " + file);
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }
}
