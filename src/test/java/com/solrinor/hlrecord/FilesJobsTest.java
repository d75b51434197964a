package com.solrinor.hlrecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.adapter.helper.DragItemTouchHelper;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.activity.AudioHcEPreviewActivity;
import com.solrinor.hlrecord.ui.activity.AudioPlayerActivity;
import com.solrinor.hlrecord.ui.activity.FileSelectActivity;
import com.solrinor.hlrecord.ui.activity.MainActivity;
import com.solrinor.hlrecord.ui.fragment.AudioPlayerPageFragment;
import com.solrinor.hlrecord.ui.fragment.Mfloder_RecordFragment;
import com.solrinor.hlrecord.ui.fragment.Mfloder_localFragment;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollFragment.ControlFragment;
import com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollFragment.PlaylistFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * The Files tab, the file picker, the player and sharing, driven through their screens on WAV files
 * the tests write, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesJobsTest {

    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void setUp() {
        emptyPlayer();
        SharedPreferencesUtil.putBoolean("privacy", true);
    }

    /** The player is one per process: no track or state is left to the next test. */
    @After
    public void emptyPlayer() {
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().clear();
    }

    @Test
    public void cloudListTapDownloadsAndPlaysAndMarksThePlayingRow() throws Exception {
        app.login("13800000001");
        Map<String, Object> a = cloudRecord("13800000001", "a.wav");
        a.put("start", 1);
        cloudRecord("13800000001", "b.wav");
        MainActivity main = main();
        RecyclerView rows = rows(fragment(main, Mfloder_RecordFragment.class));
        AppHarness.await("cloud list", () -> rows.getAdapter().getItemCount() == 2);
        // the txt marker only on the record with text
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.txt).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.txt).getVisibility());

        click(row(rows, 1), R.id.parent);
        AppHarness.await("playing a.wav", () -> AudioPlayer.get().isPlaying());
        assertEquals("a.wav", AudioPlayer.get().getPlayMusic().getName());
        assertTrue(new File(SharedPreferencesUtil.getString((String) a.get("url"), "")).isFile());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.state).getVisibility());

        click(row(rows, 0), R.id.parent);
        AppHarness.await("playing b.wav", () -> AudioPlayer.get().isPlaying() && AudioPlayer.get().getPlayMusic().getName().equals("b.wav"));
        // tapping the playing row again opens the player page
        click(row(rows, 0), R.id.parent);
        assertTrue(fragment(main, AudioPlayerPageFragment.class).isVisible());
        // the player moving on marks the row it plays
        AudioPlayer.get().next();
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.edit_panel).getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.edit_panel).getVisibility());
    }

    @Test
    public void separationDownloadFailingAfterTheScreenClosedDoesNotCrash() throws Exception {
        app.login("13800000009");
        app.backend.records().add("13800000009", 1, "song.wav", app.backend.media().url("separation/gone.zip"), 2, 1, "wav");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView rows = rows(fragment(main.get(), Mfloder_RecordFragment.class));
        AppHarness.await("cloud list", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(row(rows, 0).findViewById(R.id.two).performClick());
        Dialog loading = ShadowDialog.getLatestDialog();
        // the app is closed before the failed download is answered
        main.pause().stop().destroy();
        AppHarness.awaitRequests();
        assertFalse(loading.isShowing());
    }

    @Test
    public void previewDownloadsAgainWhenTheCachedCopyWasRemoved() throws Exception {
        app.login("13800000010");
        File wav = AppHarness.writeWav(new File(app.dir, "upload/speech.wav"), 2, 8000, 1);
        String url = app.backend.media().save("speech", "speech.wav", Files.readAllBytes(wav.toPath()));
        app.backend.records().add("13800000010", 5, "speech.wav", url, 2000, wav.length(), "wav");
        MainActivity main = main();
        RecyclerView rows = rows(fragment(main, Mfloder_RecordFragment.class));
        AppHarness.await("cloud list", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0), R.id.two);
        AppHarness.awaitRequests();
        assertEquals(AudioHcEPreviewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        File cached = new File(SharedPreferencesUtil.getString(url, ""));
        assertTrue(cached.isFile());

        // the system clears the app's cache; the preview fetches the file again
        assertTrue(cached.delete());
        click(row(rows, 0), R.id.two);
        AppHarness.awaitRequests();
        assertEquals(AudioHcEPreviewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the previewed copy is there", new File(SharedPreferencesUtil.getString(url, "")).isFile());
    }

    @Test
    public void cloudMoreMenuRenamesAndDeletes() throws Exception {
        app.login("13800000002");
        cloudRecord("13800000002", "a.wav");
        Map<String, Object> b = cloudRecord("13800000002", "b.wav");
        RecyclerView rows = rows(fragment(main(), Mfloder_RecordFragment.class));
        AppHarness.await("cloud list", () -> rows.getAdapter().getItemCount() == 2);

        click(row(rows, 0), R.id.three);
        Dialog more = ShadowDialog.getLatestDialog();
        click(more, R.id.rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("");
        click(rename, R.id.tv_sure);
        assertEquals("文件名不能为空!", text(ShadowDialog.getLatestDialog(), R.id.msg));
        ((EditText) rename.findViewById(R.id.name)).setText("a.wav");
        click(rename, R.id.tv_sure);
        AppHarness.await("refused", () -> !rename.isShowing());
        assertEquals("b.wav", b.get("name"));
        click(more, R.id.rename);
        Dialog rename2 = ShadowDialog.getLatestDialog();
        ((EditText) rename2.findViewById(R.id.name)).setText("c.wav");
        click(rename2, R.id.tv_sure);
        AppHarness.await("renamed", () -> text(row(rows, 0), R.id.name).equals("c.wav"));
        assertEquals("c.wav", b.get("name"));

        click(row(rows, 0), R.id.three);
        Dialog more2 = ShadowDialog.getLatestDialog();
        click(more2, R.id.delete);
        click(ShadowDialog.getLatestDialog(), R.id.tv_cancel);
        assertEquals(2, app.backend.records().list("13800000002").size());
        click(more2, R.id.delete);
        click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppHarness.await("deleted", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("a.wav", app.backend.records().list("13800000002").get(0).get("name"));
    }

    @Test
    public void localFoldersScanSearchPlayAndUploadToCloudBackup() throws Exception {
        app.login("13800000003");
        AppHarness.writeWav(new File(FileUtil.getRecord(), "meeting.wav"), 1, 8000, 1);
        AppHarness.writeWav(new File(FileUtil.getRecord(), "note.wav"), 1, 8000, 1);
        MainActivity main = main();
        Mfloder_localFragment local = fragment(main, Mfloder_localFragment.class);
        RecyclerView rows = rows(local);
        click(local.getView(), R.id.floder_this);
        AppHarness.await("this app's files", () -> rows.getAdapter().getItemCount() == 2);
        ((EditText) local.getView().findViewById(R.id.search)).setText("meet");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("meeting.wav", text(row(rows, 0), R.id.name));

        click(row(rows, 0), R.id.parent);
        assertEquals(AudioPlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppHarness.await("playing", () -> AudioPlayer.get().isPlaying());

        click(row(rows, 0), R.id.more);
        click(ShadowDialog.getLatestDialog(), R.id.cloud);
        click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        File uploaded = app.backend.media().file("cloud/13800000003/云端备份/meeting.wav");
        AppHarness.await("uploaded", uploaded::isFile);
        AppHarness.await("done", () -> "成功上传至备份!".equals(text(ShadowDialog.getLatestDialog(), R.id.msg)));

        click(row(rows, 0), R.id.more);
        click(ShadowDialog.getLatestDialog(), R.id.rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("会议");
        click(rename, R.id.tv_sure);
        AppHarness.await("renamed in the list", () -> rows.getAdapter().getItemCount() == 2
                && (text(row(rows, 0), R.id.name) + text(row(rows, 1), R.id.name)).contains("会议.wav"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fileSelectReturnsThePickedPathAndNothingOnClose() throws Exception {
        File wx = AppHarness.writeWav(new File(Environment.getExternalStorageDirectory(), "Download/WeiXin/voice.wav"), 1, 8000, 1);
        AppHarness.writeWav(new File(Environment.getExternalStorageDirectory(), "Download/WeiXin/song.wav"), 1, 8000, 1);
        FileSelectActivity picker = Robolectric.buildActivity(FileSelectActivity.class).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        click(picker.findViewById(R.id.floder_wx), View.NO_ID);
        AppHarness.await("WeChat folder", () -> rows.getAdapter().getItemCount() == 2);
        View name = row(rows, 0).findViewById(R.id.name);
        assertTrue("a row's name is on screen", name.isShown() && name.getWidth() > 0 && name.getGlobalVisibleRect(new Rect()));
        ((EditText) picker.findViewById(R.id.search)).setText("voi");
        click(row(rows, 0), R.id.parent);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(wx.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));

        FileSelectActivity opened = Robolectric.buildActivity(FileSelectActivity.class).setup().get();
        click(opened.findViewById(R.id.open), View.NO_ID);
        Intent request = shadowOf(opened).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("audio/*", request.getType());
        // the system picker's answer: a document whose id holds a "/" (encoded in the last segment)
        Uri document = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Documents/外部_gamma.wav");
        byte[] picked = Files.readAllBytes(wx.toPath());
        shadowOf(opened.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(picked));
        shadowOf(opened).receiveResult(request, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(Activity.RESULT_OK, shadowOf(opened).getResultCode());
        File copy = new File(shadowOf(opened).getResultIntent().getStringExtra("path"));
        assertArrayEquals(picked, Files.readAllBytes(copy.toPath()));

        FileSelectActivity cancelled = Robolectric.buildActivity(FileSelectActivity.class).setup().get();
        click(cancelled.findViewById(R.id.close), View.NO_ID);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertNull(shadowOf(cancelled).getResultIntent());
    }

    @Test
    public void playerScreenPlaysPausesSeeksSkipsAndDeletes() throws Exception {
        Audio one = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "one.wav"), 3, 8000, 1));
        Audio two = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "two.wav"), 3, 8000, 1));
        AudioPlayer.get().addAndPlay(two);
        AudioPlayer.get().addAndPlay(one);
        // frames only as the test moves the clock: the cover's endless turn would keep idle() busy
        ShadowChoreographer.setPaused(true);
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        AppHarness.await("playing", () -> AudioPlayer.get().isPlaying());
        assertEquals("one.wav", text(player.findViewById(R.id.name), View.NO_ID));

        click(player.findViewById(R.id.play_pause), View.NO_ID);
        assertTrue(AudioPlayer.get().isPausing());
        View cover = player.findViewById(R.id.cover);
        float angle = cover.getRotation();
        advance(2000);
        assertEquals("the cover stands still while paused", angle, cover.getRotation(), 0.01);
        click(player.findViewById(R.id.play_pause), View.NO_ID);
        assertTrue(AudioPlayer.get().isPlaying());
        advance(600);
        assertTrue("the cover turns while playing", cover.getRotation() != angle);

        SeekBar progress = player.findViewById(R.id.progress);
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 2000, true);
        advance(50);
        assertTrue(AudioPlayer.get().getAudioPosition() >= 2000);

        click(player.findViewById(R.id.next), View.NO_ID);
        AppHarness.await("next track", () -> AudioPlayer.get().isPlaying());
        assertEquals("two.wav", text(player.findViewById(R.id.name), View.NO_ID));

        click(player.findViewById(R.id.delete), View.NO_ID);
        click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        assertFalse(new File(two.getUrl()).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertTrue(player.isFinishing());
    }

    /** A closed player screen and the bar and player page of a recreated main screen are no longer updated by the player. */
    @Test
    public void closedAndRecreatedPlayerViewsLeaveThePlayer() throws Exception {
        Audio one = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "one.wav"), 3, 8000, 1));
        Audio two = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "two.wav"), 3, 8000, 1));
        AudioPlayer.get().addAndPlay(one);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.await("playing", () -> AudioPlayer.get().isPlaying());
        View oldBar = main.get().findViewById(R.id.player_control);
        click(oldBar, R.id.bt_expand);
        int listening = AppHarness.playerListeners().size();
        main.recreate();
        AppHarness.idle();
        ShadowChoreographer.setPaused(true);
        ActivityController<AudioPlayerActivity> player = Robolectric.buildActivity(AudioPlayerActivity.class).setup();
        player.pause().stop().destroy();
        assertEquals(listening, AppHarness.playerListeners().size());

        AudioPlayer.get().addAndPlay(two);
        AppHarness.await("next track", () -> AudioPlayer.get().isPlaying());
        assertEquals("two.wav", text(main.get().findViewById(R.id.player_control), R.id.name2));
        assertEquals("one.wav", text(oldBar, R.id.name2));
        assertEquals("one.wav", text(player.get().findViewById(R.id.name), View.NO_ID));
    }

    @Test
    public void playerPageKeepsPlayModeAndReordersThePlaylistByDrag() throws Exception {
        Audio one = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "one.wav"), 3, 8000, 1));
        Audio two = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "two.wav"), 3, 8000, 1));
        Audio three = local(AppHarness.writeWav(new File(FileUtil.getRecord(), "three.wav"), 3, 8000, 1));
        AudioPlayer.get().addAndPlay(one);
        AudioPlayer.get().addAndPlay(two);
        AudioPlayer.get().addAndPlay(three);
        AudioPlayer.get().addAndPlay(one);
        MainActivity main = main();
        View bar = main.findViewById(R.id.player_control);
        AppHarness.await("playing", () -> AudioPlayer.get().isPlaying());
        assertEquals("one.wav", text(bar, R.id.name2));
        click(bar, R.id.bt_play2);
        assertTrue(AudioPlayer.get().isPausing());
        click(bar, R.id.bt_expand);
        AppHarness.idle();
        assertTrue(fragment(main, AudioPlayerPageFragment.class).isVisible());

        View control = fragment(main, ControlFragment.class).getView();
        click(control, R.id.btRepeat);
        assertEquals(1, SharedPreferencesUtil.getPlayMode());
        assertEquals(1, ((ImageView) control.findViewById(R.id.btRepeat)).getDrawable().getLevel());
        click(control, R.id.btRepeat);
        click(control, R.id.btRepeat);
        assertEquals(0, SharedPreferencesUtil.getPlayMode());

        RecyclerView playlist = rows(fragment(main, PlaylistFragment.class));
        assertEquals(3, playlist.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        new DragItemTouchHelper((DragItemTouchHelper.MoveHelperAdapter) playlist.getAdapter())
                .onMove(playlist, holder(playlist, 0), holder(playlist, 1));
        assertEquals("one.wav", AudioPlayer.get().getMusicList().get(1).getName());
        assertEquals("one.wav", AudioPlayer.get().getPlayMusic().getName());
        assertEquals("one.wav", text(row(playlist, 1), R.id.song_name));
        AudioPlayer.get().next();
        assertEquals("three.wav", AudioPlayer.get().getPlayMusic().getName());
    }

    @Test
    public void ringtoneNeedsVipAndWriteSettings() throws Exception {
        app.login("13800000005");
        File wav = AppHarness.writeWav(new File(FileUtil.getRecord(), "ring.wav"), 1, 8000, 1);
        MainActivity main = main();
        Mfloder_localFragment local = fragment(main, Mfloder_localFragment.class);
        click(local.getView(), R.id.floder_this);
        RecyclerView rows = rows(local);
        AppHarness.await("this app's files", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0), R.id.more);
        click(ShadowDialog.getLatestDialog(), R.id.setring);
        Dialog ring = ShadowDialog.getLatestDialog();
        click(ring, R.id.call);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.no));

        app.backend.users().setVip("13800000005", "1", "2099-01-01");
        app.login("13800000005");
        AppHarness.await("VIP", () -> SharedPreferencesUtil.getUser().getUserType().equals("1"));
        writeSettings(main, AppOpsManager.MODE_ERRORED);
        click(ring, R.id.call);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        writeSettings(main, AppOpsManager.MODE_ALLOWED);
        click(ring, R.id.call);
        assertEquals(Uri.fromFile(wav), RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
        click(ring, R.id.nl);
        assertEquals(Uri.fromFile(wav), RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_ALARM));
        assertEquals("闹铃设置成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareLinkGoesToClipboardAndQrCodeAndAnotherUserImportsIt() throws Exception {
        app.login("13800000006");
        cloudRecord("13800000006", "talk.wav");
        MainActivity main = main();
        RecyclerView rows = rows(fragment(main, Mfloder_RecordFragment.class));
        AppHarness.await("cloud list", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0), R.id.three);
        click(ShadowDialog.getLatestDialog(), R.id.share);
        Dialog share = ShadowDialog.getLatestDialog();
        click(share, R.id.ewm);
        AppHarness.await("QR code", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ewm) instanceof ImageView);
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ewm)).getDrawable());
        click(share, R.id.url);
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        AppHarness.await("link copied", () -> cm.hasPrimaryClip() && cm.getPrimaryClip().getItemAt(0).getText().toString()
                .contains("http://www.recorder.example/share?token="));
        // the sharer's own link stays on the clipboard when he comes back
        main.finish();
        main = main();
        AppHarness.awaitRequests();
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("/share?token="));

        // another user comes back to the app with the link on the clipboard
        main.finish();
        app.login("13800000007");
        main();
        AppHarness.await("share preview", () -> ShadowDialog.getLatestDialog().findViewById(R.id.mport) != null);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("来自13800000006的分享", text(preview, R.id.who));
        click(preview, R.id.mport);
        AppHarness.await("imported", () -> app.backend.records().list("13800000007").size() == 1);
        assertEquals("talk.wav", app.backend.records().list("13800000007").get(0).get("name"));
        assertEquals(2L, ((Number) app.backend.records().list("13800000007").get(0).get("duration")).longValue());
    }

    // --- helpers ---

    private static void writeSettings(Context context, int mode) {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), mode);
    }

    private Map<String, Object> cloudRecord(String user, String name) throws Exception {
        File wav = AppHarness.writeWav(new File(app.dir, "upload/" + name), 2, 8000, 1);
        String url = app.backend.media().save("record", name, Files.readAllBytes(wav.toPath()));
        return app.backend.records().add(user, 0, name, url, 2, wav.length(), "wav");
    }

    private static Audio local(File file) {
        Audio audio = new Audio();
        audio.setName(file.getName());
        audio.setUrl(file.getAbsolutePath());
        return audio;
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idle();
        return main;
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static RecyclerView rows(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** The row's view once the list has been laid out. */
    private static View row(RecyclerView rows, int position) {
        return holder(rows, position).itemView;
    }

    /** Moves the clock on in frame-sized steps, running what falls due. */
    private static void advance(int ms) {
        for (int i = 0; i < ms; i += 50) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rows, int position) {
        advance(50);
        return rows.findViewHolderForAdapterPosition(position);
    }

    private static void click(View parent, int id) {
        View v = id == View.NO_ID ? parent : parent.findViewById(id);
        assertTrue(v.performClick());
        AppHarness.idle();
    }

    private static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id), View.NO_ID);
    }

    private static String text(View parent, int id) {
        return ((TextView) (id == View.NO_ID ? parent : parent.findViewById(id))).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        View v = dialog.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
