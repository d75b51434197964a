package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.activity.AudioPlayerActivity;
import com.solrinor.hlrecord.ui.activity.AudioRecordActivity;
import com.solrinor.hlrecord.ui.activity.AudioRecordListActivity;
import com.solrinor.hlrecord.ui.activity.CloudSpaceActivity;
import com.solrinor.hlrecord.ui.activity.LoginActivity;
import com.solrinor.hlrecord.ui.activity.MainActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.ui.fragment.MrecordFragment;
import com.solrinor.hlrecord.util.FileUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Users;

/** The Record tab's jobs: modes, record/pause/stop/cancel, save and upload, preview, history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordingJobsTest {
    private static final String PHONE = "13800000006";

    @Rule
    public AppHarness app = new AppHarness();

    private MainActivity main;
    private View tab;

    @After
    public void discardRecording() {
        RecordManager.getInstance().recovery();
    }

    /** The Record tab inside MainActivity, mode pager on the given page, microphone fed. */
    private void openRecordTab(int mode) {
        SharedPreferencesUtil.putBoolean("privacy", true);
        AppHarness.feedMicrophone(8000);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MrecordFragment) tab = ((MrecordFragment) f).getView();
        }
        ((ViewPager) tab.findViewById(R.id.recyclerView)).setCurrentItem(mode, false);
        AppHarness.idle();
    }

    /** The mode pager's page with the given title. */
    private View modePage(String title) {
        ViewGroup pager = tab.findViewById(R.id.recyclerView);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (title.equals(text(page, R.id.title))) return page;
        }
        throw new AssertionError("no page " + title);
    }

    /** Taps record on the tab and opens the recording screen it asks for; recording has begun. */
    private AudioRecordActivity tapRecord() {
        tab.findViewById(R.id.record).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioRecordActivity.class.getName(), intent.getComponent().getClassName());
        AudioRecordActivity rec = Robolectric.buildActivity(AudioRecordActivity.class, intent).setup().get();
        AppHarness.await("recording", () -> RecordManager.getInstance().getState() == RecordState.RECORDING);
        return rec;
    }

    /** Stop, confirm in show_stop_audio; returns the recorded file once the recorder finished it. */
    private File stopAndConfirm(AudioRecordActivity rec) {
        String path = text(rec.getWindow().getDecorView(), R.id.filename);
        rec.findViewById(R.id.stop).performClick();
        Dialog stop = ShadowDialog.getLatestDialog();
        assertEquals(path, text(stop.getWindow().getDecorView(), R.id.path));
        stop.findViewById(R.id.tv_sure).performClick();
        AppHarness.await("file finished", () -> RecordManager.getInstance().getState() == RecordState.FINISH);
        return new File(path);
    }

    private static Dialog awaitDialog(String what, int id) {
        AppHarness.await(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Once the animations have run: each view shown, inside its window and apart from the others. */
    private static void assertShownApart(View... views) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = views[0].getRootView();
        Rect window = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        Rect[] at = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] xy = new int[2];
            views[i].getLocationOnScreen(xy);
            at[i] = new Rect(xy[0], xy[1], xy[0] + views[i].getWidth(), xy[1] + views[i].getHeight());
            String name = views[i].getResources().getResourceEntryName(views[i].getId());
            assertTrue(name + " shown", views[i].isShown());
            assertTrue(name + " at " + at[i] + " inside " + window, !at[i].isEmpty() && window.contains(at[i]));
            for (int j = 0; j < i; j++) assertFalse(name + " apart from " + at[j], Rect.intersects(at[i], at[j]));
        }
    }

    /** {sample rate, channels, bits, data bytes} of a WAV header. */
    private static int[] wav(File file) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        return new int[]{b.getInt(24), b.getShort(22), b.getShort(34), b.getInt(40)};
    }

    /** Records about a second in the mode on the given pager page and saves it; waits for the export dialog. */
    private AudioRecordActivity recordAndSave(int mode) {
        openRecordTab(mode);
        AudioRecordActivity rec = tapRecord();
        sleep(1000);
        stopAndConfirm(rec);
        awaitDialog("export dialog", R.id.ok);
        return rec;
    }

    /** Counts the RecordEvents the recording screen posts (stale Mine tabs of earlier tests post them too). */
    public static class Events {
        int records;

        @Subscribe
        public void on(RecordEvent e) {
            for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                if (e.is && frame.getClassName().startsWith(AudioRecordActivity.class.getName())) {
                    records++;
                    return;
                }
            }
        }
    }

    @Test
    public void customModeRecordsWithItsParametersAndPausesAndResumes() throws Exception {
        openRecordTab(4);
        View page = modePage("自定录音");
        for (int id : new int[]{R.id.title, R.id.bit, R.id.channel, R.id.des, R.id.hz}) {
            TextView text = page.findViewById(id);
            Rect seen = new Rect();
            assertTrue(text.getResources().getResourceEntryName(id) + " shown whole", text.isShown() && text.getGlobalVisibleRect(seen) && seen.height() == text.getHeight()
                    && text.getHeight() >= text.getLineHeight() + text.getPaddingTop() + text.getPaddingBottom());
        }
        page.findViewById(R.id.title).performClick();
        Dialog params = ShadowDialog.getLatestDialog();
        params.findViewById(R.id.ebit).performClick();
        params.findViewById(R.id.doub).performClick();
        params.findViewById(R.id.thr).performClick();
        params.findViewById(R.id.done).performClick();
        assertEquals("8BIT", text(page, R.id.bit));
        assertEquals("双声道", text(page, R.id.channel));
        assertEquals("32000HZ", text(page, R.id.hz));

        AudioRecordActivity rec = tapRecord();
        View screen = rec.getWindow().getDecorView();
        assertEquals("自定录音", text(screen, R.id.model));
        assertEquals("32000HZ", text(screen, R.id.hz));
        assertEquals("双声道", text(screen, R.id.channel));
        assertEquals("8BIT", text(screen, R.id.bit));
        File file = new File(text(screen, R.id.filename));
        assertShownApart(rec.findViewById(R.id.play_pause), rec.findViewById(R.id.stop), rec.findViewById(R.id.recovery));
        sleep(400);

        rec.findViewById(R.id.play_pause).performClick();
        assertEquals(RecordState.PAUSE, RecordManager.getInstance().getState());
        assertEquals("暂停中", text(screen, R.id.tv_record_state));
        sleep(100);
        long paused = file.length();
        sleep(300);
        assertEquals("nothing recorded while paused", paused, file.length());
        rec.findViewById(R.id.play_pause).performClick();
        assertEquals(RecordState.RECORDING, RecordManager.getInstance().getState());
        assertEquals("录音中", text(screen, R.id.tv_record_state));
        sleep(400);

        assertEquals(file, stopAndConfirm(rec));
        int[] h = wav(file);
        assertEquals(32000, h[0]);
        assertEquals(2, h[1]);
        assertEquals(8, h[2]);
        assertTrue("resumed recording kept", h[3] > paused - 44);
        assertEquals(file.length() - 44, h[3]);
    }

    @Test
    public void stopUploadsDownloadsToTheWavFolderAndExports() throws Exception {
        app.login(PHONE);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            openRecordTab(2);
            assertEquals("44100HZ", text(modePage("会议录音"), R.id.hz));
            AudioRecordActivity rec = tapRecord();
            assertEquals("44100HZ", text(rec.getWindow().getDecorView(), R.id.hz));
            sleep(1000);
            File recorded = stopAndConfirm(rec);
            Dialog export = awaitDialog("export dialog", R.id.ok);

            List<Map<String, Object>> cloud = app.backend.records().list(PHONE);
            assertEquals(1, cloud.size());
            assertEquals(0, cloud.get(0).get("type"));
            assertEquals(recorded.getName(), cloud.get(0).get("name"));
            String url = (String) cloud.get(0).get("url");
            File saved = new File(FileUtil.getWav(), recorded.getName());
            assertEquals(saved.getAbsolutePath(), SharedPreferencesUtil.getString(url, ""));
            assertFalse("local recording replaced by the server copy", recorded.exists());
            int[] h = wav(saved);
            assertEquals(44100, h[0]);
            assertEquals(1, h[1]);
            assertEquals(16, h[2]);
            assertTrue("about a second of sound", h[3] > 44100);
            assertEquals(1, events.records);

            export.findViewById(R.id.ok).performClick();
            assertTrue(rec.isFinishing());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void cancelDiscardsAndBackAsksFirst() {
        openRecordTab(0);
        AudioRecordActivity rec = tapRecord();
        File first = new File(text(rec.getWindow().getDecorView(), R.id.filename));
        sleep(300);
        rec.findViewById(R.id.recovery).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertEquals("您确定要取消本次录音吗?", text(cancel.getWindow().getDecorView(), R.id.msg));
        cancel.findViewById(R.id.tv_sure).performClick();
        assertEquals(RecordState.IDLE, RecordManager.getInstance().getState());
        assertEquals("点击按钮开始录音", text(rec.getWindow().getDecorView(), R.id.filename));
        AppHarness.await("discarded file removed", () -> !first.exists());

        rec.findViewById(R.id.play_pause).performClick();
        AppHarness.await("recording again", () -> RecordManager.getInstance().getState() == RecordState.RECORDING);
        File second = new File(text(rec.getWindow().getDecorView(), R.id.filename));
        sleep(300);
        rec.onBackPressed();
        assertFalse("back asks first", rec.isFinishing());
        assertEquals(RecordState.PAUSE, RecordManager.getInstance().getState());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("录音中,是否保存并退出?", text(ask.getWindow().getDecorView(), R.id.msg));
        ask.findViewById(R.id.tv_cancel).performClick();
        assertTrue(rec.isFinishing());
        AppHarness.await("unsaved file removed", () -> !second.exists());
    }

    @Test
    public void previewOfTheSavedFileOpensThePlayer() {
        app.login(PHONE);
        AudioRecordActivity rec = recordAndSave(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        String url = (String) app.backend.records().list(PHONE).get(0).get("url");
        String saved = SharedPreferencesUtil.getString(url, "");

        rec.findViewById(R.id.preview_panel).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("/scard/HlRecord/wav" + saved.substring(saved.lastIndexOf("/")),
                text(preview.getWindow().getDecorView(), R.id.path));
        assertShownApart(preview.findViewById(R.id.play_pause), preview.findViewById(R.id.full));
        preview.findViewById(R.id.full).performClick();
        Intent player = shadowOf(rec).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(saved, AudioPlayer.get().getPlayMusic().getUrl());
    }

    @Test
    public void historyListsRecordingsAndDeletesTheSelected() {
        app.login(PHONE);
        AudioRecordActivity rec = recordAndSave(1);
        Map<String, Object> cloud = app.backend.records().list(PHONE).get(0);

        rec.findViewById(R.id.list).performClick();
        Intent intent = shadowOf(rec).getNextStartedActivity();
        assertEquals(AudioRecordListActivity.class.getName(), intent.getComponent().getClassName());
        AudioRecordListActivity history = Robolectric.buildActivity(AudioRecordListActivity.class, intent).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        AppHarness.await("history row", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals(cloud.get("name"), text(rows.getChildAt(0), R.id.name));
        assertEquals(cloud.get("duration") + "s", text(rows.getChildAt(0), R.id.duration));

        history.findViewById(R.id.edit).performClick();
        history.findViewById(R.id.selectall).performClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.bottom).getVisibility());
        history.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppHarness.await("empty history", () -> history.findViewById(R.id.empty_group).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("the cloud file stays", 1, app.backend.records().list(PHONE).size());
    }

    @Test
    public void fullCloudSpaceSendsFreeUsersToVipAndVipsToCloudSpace() throws Exception {
        app.login(PHONE);
        Users.Account account = app.backend.users().check(PHONE, SharedPreferencesUtil.getString("token", ""));
        app.backend.users().useSpace(account, 100L * 1024 * 1024);
        openRecordTab(0);
        AudioRecordActivity rec = tapRecord();
        sleep(300);
        File recorded = stopAndConfirm(rec);
        AppHarness.await("VIP screen", () -> shadowOf(rec).peekNextStartedActivity() != null);
        assertEquals(VipActivity.class.getName(), shadowOf(rec).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您的云空间不足,请充值后继续!", text(ShadowToast.getLatestToast().getView(), R.id.msg));
        assertTrue("recording kept", recorded.exists());
        assertTrue(app.backend.records().list(PHONE).isEmpty());

        app.backend.users().setVip(PHONE, "1", "2099-01-01");
        app.login(PHONE);
        rec.findViewById(R.id.play_pause).performClick();
        AppHarness.await("recording again", () -> RecordManager.getInstance().getState() == RecordState.RECORDING);
        sleep(300);
        stopAndConfirm(rec);
        AppHarness.await("cloud space screen", () -> shadowOf(rec).peekNextStartedActivity() != null);
        Intent next = shadowOf(rec).getNextStartedActivity();
        assertEquals(CloudSpaceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("showTip", false));
    }

    @Test
    public void aMicrophoneFailingMidRecordingKeepsTheFile() {
        openRecordTab(0);
        // the microphone answers a few reads, then fails; the recorder ends the file by itself
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                return reads.incrementAndGet() > 10 ? AudioRecord.ERROR_DEAD_OBJECT : size;
            }
        });
        AudioRecordActivity rec = tapRecord();
        File file = new File(text(rec.getWindow().getDecorView(), R.id.filename));
        AppHarness.await("file finished", () -> RecordManager.getInstance().getState() == RecordState.FINISH);
        AppHarness.idle();
        assertTrue("recording kept", file.exists());
        assertFalse(rec.isFinishing());
    }

    @Test
    public void historyAsksForLoginFirst() {
        openRecordTab(0);
        AudioRecordActivity rec = tapRecord();
        rec.findViewById(R.id.list).performClick();
        Intent next = shadowOf(rec).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您还未登录呢,请登录后继续!", text(ShadowToast.getLatestToast().getView(), R.id.msg));
    }
}
