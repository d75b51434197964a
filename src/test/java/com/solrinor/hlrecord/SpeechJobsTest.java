package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.executor.transfer.PostAudioTransfer;
import com.solrinor.hlrecord.executor.transfer.RequestAudioTransfer;
import com.solrinor.hlrecord.ui.activity.AudioTextResultActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferEPrewActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferLIstActivity;
import com.solrinor.hlrecord.ui.activity.FileSelectActivity;
import com.solrinor.hlrecord.ui.activity.LoginActivity;
import com.solrinor.hlrecord.ui.activity.RealTimeSpeechActivity;
import com.solrinor.hlrecord.ui.activity.RealTimeTranslateActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Speech to text and translation through their screens: real-time dictation and translation on
 * samples fed to the microphone, file transcription, the transcript of a My-files record, the text of
 * a dictation record, and the error paths the code checks.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest {

    @Rule
    public AppHarness app = new AppHarness();

    /** Samples the speech recognizer has read from the microphone. */
    private final AtomicLong heard = new AtomicLong();

    @Test
    public void dictationWritesWhatWasHeardAtTheCursorAndSavesATextRecord() throws Exception {
        app.login("13800000001");
        speak(0.5);
        ActivityController<RealTimeSpeechActivity> c = Robolectric.buildActivity(RealTimeSpeechActivity.class).setup();
        RealTimeSpeechActivity a = c.get();
        a.binding.selectWhere.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.el).performClick();
        assertEquals("英语", a.binding.language.getText().toString());

        a.binding.record.performClick();
        // The stretch of sound ends after 0.5 s of silence: its final result is in once 1.1 s are read.
        AppHarness.await("final result", () -> heard.get() >= 17600);
        AppHarness.idle();
        assertEquals("[语音 0.0s–0.5s]", a.binding.text.getText().toString());
        a.binding.fh2.performClick();
        a.binding.keybo.performClick();
        assertEquals(View.GONE, a.binding.voicekeybo.getVisibility());
        a.binding.text.getText().append("A&B");
        String text = "[语音 0.0s–0.5s]。A&B";
        a.binding.record.performClick();
        AppHarness.await("stopped", () -> "点击开始语音识别".equals(a.binding.state.getText().toString()));
        AppHarness.await("audio kept", () -> field(a, "pcmlists", List.class).size() == 1);
        AppHarness.await("quota synced", () -> SharedPreferencesUtil.getUser().getUseVoice() > 0);
        long used = SharedPreferencesUtil.getUser().getUseVoice();
        assertTrue("used " + used, used >= 1000 && used < 15000);

        a.binding.save.performClick();
        Dialog export = awaitDialog(R.id.ok);
        export.findViewById(R.id.ok).performClick();
        assertTrue(a.isFinishing());

        Map<String, Object> record = app.backend.records().list("13800000001").get(0);
        assertEquals(3, record.get("type"));
        assertEquals(text, record.get("result"));
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(mediaFile((String) record.get("url")).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(1, wav.getShort(22));
        assertEquals(16000, wav.getInt(24));
        assertTrue(wav.getInt(40) >= 16000 * 2);
        VoiceTask task = tasks().get(0);
        assertEquals(0, task.getState());
        assertEquals(text, task.getResult());
    }

    @Test
    public void translationTranslatesEachChangeIntoThePickedLanguageAndStopsAtTheQuota() throws Exception {
        app.login("13800000002");
        // Uses up all but 11.5 s of the 10 min quota: the session stops 1.5 s in, at the 10 s reserve.
        submit(AppHarness.writeWav(new File(app.dir, "long.wav"), 588.5, 1000, 1));
        speak(0.5);
        ActivityController<RealTimeTranslateActivity> c = Robolectric.buildActivity(RealTimeTranslateActivity.class).setup();
        RealTimeTranslateActivity a = c.get();
        // Untouched, the screen shows its default pair and translates into English.
        AppHarness.awaitRequests();
        assertEquals("自动检测 → 英文", a.binding.from.getText() + " → " + a.binding.to.getText());
        a.binding.text.setText("hi");
        AppHarness.await("translated into English", () -> "[en] hi".equals(a.binding.texttrans.getText().toString()));
        a.binding.text.setText("");
        a.binding.to.performClick();
        AppHarness.await("language list", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View picker = popup.getContentView().findViewById(R.id.address);
        float row = 40 * a.getResources().getDisplayMetrics().density;
        touch(picker, MotionEvent.ACTION_DOWN, 3 * row);
        touch(picker, MotionEvent.ACTION_MOVE, row);
        touch(picker, MotionEvent.ACTION_UP, row);
        popup.getContentView().findViewById(R.id.img_guanbi).performClick();
        assertEquals("日语", a.binding.to.getText().toString());

        a.binding.record.performClick();
        AppHarness.await("stopped at the quota", () -> heard.get() > 0 && "点击开始语音识别".equals(a.binding.state.getText().toString()));
        AppHarness.await("audio kept", () -> field(a, "pcmlists", List.class).size() == 1);
        AppHarness.await("translated", () -> "[jp] [语音 0.0s–0.5s]".equals(a.binding.texttrans.getText().toString()));
        AppHarness.await("quota synced", () -> SharedPreferencesUtil.getUser().getUseVoice() > 588500);
        assertEquals("点击开始语音识别", a.binding.state.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        long used = SharedPreferencesUtil.getUser().getUseVoice();
        assertTrue("used " + used, used >= 590000 && used < 600000);

        a.binding.save.performClick();
        awaitDialog(R.id.ok).findViewById(R.id.ok).performClick();
        Map<String, Object> record = app.backend.records().list("13800000002").get(0);
        assertEquals(10, record.get("type"));
        assertEquals("[jp] [语音 0.0s–0.5s]", record.get("result"));
        assertEquals("[jp] [语音 0.0s–0.5s]", tasks().get(0).getResult());
    }

    @Test
    public void textTypedBeforeSpeakingIsKeptAndWhatWasHeardFollowsIt() {
        app.login("13800000007");
        speak(0.5);
        RealTimeSpeechActivity s = Robolectric.buildActivity(RealTimeSpeechActivity.class).setup().get();
        s.binding.text.getText().append("Hi ");
        s.binding.record.performClick();
        AppHarness.await("final result", () -> heard.get() >= 17600);
        AppHarness.idle();
        assertEquals("Hi [语音 0.0s–0.5s]", s.binding.text.getText().toString());
        s.binding.record.performClick();
        AppHarness.await("stopped", () -> "点击开始语音识别".equals(s.binding.state.getText().toString()));

        heard.set(0);
        RealTimeTranslateActivity t = Robolectric.buildActivity(RealTimeTranslateActivity.class).setup().get();
        AppHarness.awaitRequests();
        t.binding.text.getText().append("Hi ");
        t.binding.record.performClick();
        AppHarness.await("final result", () -> heard.get() >= 17600);
        AppHarness.idle();
        assertEquals("Hi [语音 0.0s–0.5s]", t.binding.text.getText().toString());
        AppHarness.await("translated", () -> "[en] Hi [语音 0.0s–0.5s]".equals(t.binding.texttrans.getText().toString()));
    }

    @Test
    public void leavingDictationMidSessionClosesTheTask() {
        app.login("13800000003");
        speak(0);
        ActivityController<RealTimeSpeechActivity> c = Robolectric.buildActivity(RealTimeSpeechActivity.class).setup();
        c.get().binding.record.performClick();
        AppHarness.await("recording", () -> heard.get() >= 3200);
        c.pause();
        AppHarness.await("quota synced", () -> SharedPreferencesUtil.getUser().getUseVoice() > 0);
        assertEquals(0, tasks().get(0).getState());
    }

    @Test
    public void fileTranscriptionListsPollsShowsAndDeletesTasks() throws Exception {
        app.login("13800000004");
        ActivityController<AudioTransferActivity> c = Robolectric.buildActivity(AudioTransferActivity.class).setup();
        AudioTransferActivity a = c.get();
        awaitUi("empty list", () -> a.binding.emptyGroup.getVisibility() == View.VISIBLE);
        pick(a, AppHarness.writeWav(new File(app.dir, "a.wav"), 2, 16000, 1));
        // The first upload's account sync, list load and first poll are answered before the second
        // upload: a late one would store the older quota or show the one-row list again.
        AppHarness.awaitRequests();
        assertEquals(2000, SharedPreferencesUtil.getUser().getUseVoice());
        pick(a, AppHarness.writeWav(new File(app.dir, "b.wav"), 1, 16000, 1));
        RecyclerView rows = a.binding.recyclerView;
        awaitPolled("both transcribed", () -> rows.getChildCount() == 2 && "成功".equals(text(rows.getChildAt(0), R.id.status))
                && "成功".equals(text(rows.getChildAt(1), R.id.status)));
        assertEquals("b.wav", text(rows.getChildAt(0), R.id.name));
        rows.getChildAt(0).findViewById(R.id.parent).performClick();
        assertEquals("[语音 0.0s–1.0s]", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg));
        AppHarness.await("quota synced", () -> SharedPreferencesUtil.getUser().getUseVoice() == 3000);

        rows.getChildAt(0).findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppHarness.await("deleted from the menu", () -> tasks().size() == 1);
        assertEquals("a.wav", tasks().get(0).getName());

        AudioTransferLIstActivity h = Robolectric.buildActivity(AudioTransferLIstActivity.class).setup().get();
        awaitUi("history", () -> h.binding.recyclerView.getChildCount() == 1);
        h.binding.recyclerView.getChildAt(0).findViewById(R.id.parent).performClick();
        assertEquals("[语音 0.0s–2.0s]", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg));
        h.binding.edit.performClick();
        h.binding.selectall.performClick();
        h.binding.delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        awaitUi("history emptied", () -> h.binding.emptyGroup.getVisibility() == View.VISIBLE);
        assertEquals(0, tasks().size());
    }

    @Test
    public void recordTranscriptIsSubmittedPolledAndCopied() throws Exception {
        app.login("13800000005");
        byte[] bytes = Files.readAllBytes(AppHarness.writeWav(new File(app.dir, "rec.wav"), 2, 16000, 1).toPath());
        Map<String, Object> stored = app.backend.records().add("13800000005", 0, "rec.wav",
                app.backend.media().save("record", "rec.wav", bytes), 2, bytes.length, "wav");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioTransferEPrewActivity.class)
                .putExtra("MainRecord", new Gson().toJson(stored));
        AudioTransferEPrewActivity a = Robolectric.buildActivity(AudioTransferEPrewActivity.class, intent).setup().get();
        assertEquals("未转写", a.binding.start.getText().toString());

        a.binding.vocalselectfile.performClick();
        awaitPolled("transcribed", () -> "转写完成".equals(a.binding.start.getText().toString()));
        assertEquals("[语音 0.0s–2.0s]", a.binding.txtResult.getText().toString());
        assertEquals(View.GONE, a.binding.loading.getVisibility());
        assertEquals(0, stored.get("start"));
        assertEquals("[语音 0.0s–2.0s]", stored.get("result"));
        a.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[语音 0.0s–2.0s]", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void dictationRecordShowsItsTextAndPlaysItsAudio() throws Exception {
        File audio = AppHarness.writeWav(new File(app.dir, "merg.wav"), 1, 16000, 1);
        MainRecord record = new MainRecord();
        record.setName("merg.wav");
        record.setType(3);
        record.setUrl("https://media.example/text/merg.wav");
        record.setResult("[语音 0.0s–1.0s]。");
        SharedPreferencesUtil.putString(record.getUrl(), audio.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioTextResultActivity.class)
                .putExtra("MainRecord", new Gson().toJson(record));
        AudioTextResultActivity a = Robolectric.buildActivity(AudioTextResultActivity.class, intent).setup().get();
        assertEquals("[语音 0.0s–1.0s]。", a.binding.text.getText().toString());
        assertEquals("实时转写", a.binding.type.getText().toString());
        a.binding.play.performClick();
        AppHarness.await("playing", () -> shadowOf(a.binding.play.getDrawable()).getCreatedFromResId() == R.mipmap.cut_pause);
    }

    @Test
    public void notLoggedInAndNothingRecognised() {
        RealTimeSpeechActivity s = Robolectric.buildActivity(RealTimeSpeechActivity.class).setup().get();
        s.binding.save.performClick();
        assertEquals("暂未识别呢!", toast());

        AudioTransferActivity a = Robolectric.buildActivity(AudioTransferActivity.class).setup().get();
        a.binding.vocalselectfile.performClick();
        assertEquals("您还未登录呢,请登录后继续!", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usedUpVoiceQuotaSendsToVip() throws Exception {
        app.login("13800000006");
        AudioTransferActivity a = Robolectric.buildActivity(AudioTransferActivity.class).setup().get();
        a.binding.vocalselectfile.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("path", AppHarness.writeWav(new File(app.dir, "long.wav"), 601, 1000, 1).getAbsolutePath()));
        AppHarness.await("refused", () -> "您的转文字时长不足,请充值后继续!".equals(toast()));
        assertEquals(VipActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        submit(AppHarness.writeWav(new File(app.dir, "most.wav"), 595, 1000, 1));
        RealTimeSpeechActivity s = Robolectric.buildActivity(RealTimeSpeechActivity.class).setup().get();
        s.binding.record.performClick();
        AppHarness.await("refused", () -> "剩余时长不足10s，请充值后继续!".equals(toast()));
        assertEquals(VipActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, tasks().size());
    }

    /** The microphone gives a tone for the first seconds, then silence; heard counts what was read. */
    private void speak(double seconds) {
        long sound = (long) (seconds * 16000);
        ShadowAudioRecord.AudioRecordSource source = new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                long n = heard.getAndAdd(size);
                for (int i = 0; i < size; i++, n++) data[offset + i] = n < sound ? (short) (8000 * Math.sin(n * 0.1)) : 0;
                return size;
            }
        };
        ShadowAudioRecord.setSourceProvider(record -> source);
    }

    /** Sets up used voice time: the app's own upload of a file of that length. */
    private void submit(File wav) {
        AtomicReference<Object> done = new AtomicReference<>();
        new PostAudioTransfer(wav.getName(), wav) {
            @Override
            public void onSucceed(VoiceTask item) {
                done.set(item);
            }

            @Override
            public void onFails(String msg) {
                done.set(msg);
            }
        }.execute();
        AppHarness.await("upload", () -> done.get() != null);
        assertTrue(String.valueOf(done.get()), done.get() instanceof VoiceTask);
    }

    /** The user's transcription tasks (file and real-time) as the backend lists them. */
    private static List<VoiceTask> tasks() {
        AtomicReference<List<VoiceTask>> list = new AtomicReference<>();
        new RequestAudioTransfer() {
            @Override
            public void onSucceed(List<VoiceTask> audios) {
                list.set(audios);
            }
        }.execute();
        AppHarness.await("task list", () -> list.get() != null);
        return list.get();
    }

    /** Picks a file in the transcription screen: the file picker answers with its path. */
    private static void pick(AudioTransferActivity a, File wav) {
        a.binding.vocalselectfile.performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(FileSelectActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", wav.getAbsolutePath()));
        AppHarness.await("submitted", () -> "转写任务已提交,请稍候查看!".equals(toast()));
        ShadowToast.reset();
    }

    /** Waits while letting the 5 s polling timers tick. */
    private static void awaitPolled(String what, java.util.function.BooleanSupplier condition) {
        AppHarness.await(what, () -> {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Waits while letting frames (layout) run. */
    private static void awaitUi(String what, java.util.function.BooleanSupplier condition) {
        AppHarness.await(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static Dialog awaitDialog(int id) {
        AppHarness.await("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView(), R.id.msg);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    private File mediaFile(String url) throws Exception {
        return app.backend.media().file(url.substring("https://media.example/".length()));
    }

    private static <T> T field(Object o, String name, Class<T> type) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return type.cast(f.get(o));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
