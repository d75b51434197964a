package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.activity.AudioTransformatActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransformatPreviewActivity;
import com.solrinor.hlrecord.ui.activity.BackGroundGuideActivity;
import com.solrinor.hlrecord.ui.activity.BackgroundActivity;
import com.solrinor.hlrecord.ui.activity.BackgroundSelectActivity;
import com.solrinor.hlrecord.ui.activity.FileSelectActivity;
import com.solrinor.hlrecord.ui.activity.LoginActivity;
import com.solrinor.hlrecord.ui.activity.SeparationActivity;
import com.solrinor.hlrecord.ui.activity.SeparationPreViewActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The editor and its export, background music, format conversion and track separation, from their screens. */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    /** Signs in and makes the account VIP through the backend replacement. */
    private void vip(String phone) {
        app.login(phone);
        app.backend.users().setVip(phone, "vip", "2099-01-01");
        app.login(phone);
        AppHarness.await("vip sign-in", () -> "1".equals(SharedPreferencesUtil.getUser().getUserType()));
    }

    /** Answers the activity's last started request (FileSelectActivity, BackgroundSelectActivity) with a path. */
    private static void pick(Activity activity, Class<?> expected, String path) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("path", path));
        AppHarness.idle();
    }

    /** The screen a started intent leads to, set up. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int wavRate(File file) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(24);
            return Integer.reverseBytes(raf.readInt());
        }
    }

    private List<Map<String, Object>> records(String phone) {
        return app.backend.records().list(phone);
    }

    private AudioExportActivity openEditor(Activity host, String path) {
        Audio audio = new Audio();
        audio.setName(new File(path).getName());
        audio.setUrl(path);
        DialogAlert.show_floder_more(host, audio);
        inDialog(R.id.cut).performClick();
        AudioClipsActivity clips = open(host, AudioClipsActivity.class);
        return open(clips, AudioExportActivity.class);
    }

    @Test
    public void cutFromTheFileMenuIsExportedAndUploadedAsACutRecord() throws Exception {
        vip("13800000001");
        File song = AppHarness.writeWav(new File(app.dir, "song.wav"), 2, 44100, 2);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AudioExportActivity export = openEditor(host, song.getAbsolutePath());

        ((EditText) export.findViewById(R.id.audio_name_detail_audio_export_fragment)).setText("mycut");
        export.findViewById(R.id.audio_format_radio_button_2_audio_export_fragment).performClick();
        export.findViewById(R.id.audio_rate_radio_button_48000).performClick();
        export.findViewById(R.id.save_audio_export_fragment).performClick();
        AppHarness.await("cut record", () -> !records("13800000001").isEmpty());
        AppHarness.await("export dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);

        File out = new File(FileUtil.getWav(), "mycut.wav");
        assertEquals(48000, wavRate(out));
        assertEquals(2000, Tool.getAudioFileVoiceTime(out.getAbsolutePath()), 20);
        Map<String, Object> record = records("13800000001").get(0);
        assertEquals(2, record.get("type"));
        assertEquals("mycut.wav", record.get("name"));
        assertEquals(2L, record.get("duration"));
        // Playing the exported file moves the seek bar.
        export.findViewById(R.id.image_status_play_audio_export).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(((android.widget.SeekBar) export.findViewById(R.id.seek_bar_audio_export)).getProgress() >= 900);
        inDialog(R.id.ok).performClick();
        assertTrue(export.isFinishing());
    }

    @Test
    public void exportChecksLoginVipNameAndOverwrite() throws Exception {
        File song = AppHarness.writeWav(new File(app.dir, "song.wav"), 1, 8000, 1);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<AudioInfo> infos = new ArrayList<>();
        infos.add(new AudioInfo(song.getAbsolutePath()));
        HAudioEdit.start(infos, host);
        AudioExportActivity export = open(open(host, AudioClipsActivity.class), AudioExportActivity.class);
        View save = export.findViewById(R.id.save_audio_export_fragment);
        EditText name = export.findViewById(R.id.audio_name_detail_audio_export_fragment);

        save.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(export).getNextStartedActivity().getComponent().getClassName());

        app.login("13800000002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(export).getNextStartedActivity().getComponent().getClassName());

        vip("13800000002");
        name.setText("a/b");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save.performClick();
        assertEquals(export.getString(R.string.file_name_not_avable_chars), ShadowToast.getTextOfLatestToast());

        name.setText("taken");
        File taken = new File(FileUtil.getWav(), "taken.mp3");
        assertTrue(taken.createNewFile());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save.performClick();
        AppHarness.idle();
        // Confirming the overwrite removes the old file; nothing is exported or uploaded yet.
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        assertFalse(taken.exists());
        assertTrue(records("13800000002").isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backgroundMusicIsDownloadedPickedOnceAndMixedInTheEditor() throws Exception {
        app.login("13800000003");
        File voice = AppHarness.writeWav(new File(app.dir, "voice.wav"), 3, 8000, 1);
        BackgroundActivity catalogue = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        RecyclerView list = catalogue.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("01:36", ((TextView) row(list, 0).findViewById(R.id.duration)).getText().toString());
        row(list, 0).findViewById(R.id.preview).performClick();
        AppHarness.await("preview playing", () -> AudioPlayer.get().isPlaying());
        // The player is an app-wide singleton: left as the next test finds it, idle and empty.
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().clear();

        BackGroundGuideActivity guide = Robolectric.buildActivity(BackGroundGuideActivity.class).setup().get();
        guide.findViewById(R.id.ok).performClick();
        assertEquals("请选择音频!", toast());
        guide.findViewById(R.id.select_audio).performClick();
        pick(guide, FileSelectActivity.class, voice.getAbsolutePath());

        guide.findViewById(R.id.select_background).performClick();
        Intent request = shadowOf(guide).getNextStartedActivity();
        BackgroundSelectActivity select = Robolectric.buildActivity(BackgroundSelectActivity.class, request).setup().get();
        RecyclerView songs = select.findViewById(R.id.recyclerView);
        AppHarness.idle();
        View songName = songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.song_name);
        assertTrue("a song's name is on screen", songName.isShown() && songName.getWidth() > 0 && songName.getGlobalVisibleRect(new Rect()));
        assertTrue("categories side by side", select.findViewById(R.id.floder_vlog).getLeft() >= select.findViewById(R.id.floder_comfort).getRight());
        row(songs, 0).findViewById(R.id.download).performClick();
        String url = "https://media.example/back/comfort-morning.mp3";
        AppHarness.await("download", () -> !SharedPreferencesUtil.getString(url, "").isEmpty());
        String music = SharedPreferencesUtil.getString(url, "");
        assertEquals(95600, Tool.getAudioFileVoiceTime(music));
        AppHarness.idle();
        row(songs, 0).findViewById(R.id.use).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(music, shadowOf(select).getResultIntent().getStringExtra("path"));

        shadowOf(guide).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        guide.findViewById(R.id.select_background).performClick();
        pick(guide, BackgroundSelectActivity.class, music);
        assertEquals(1, ((RecyclerView) guide.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        guide.findViewById(R.id.ok).performClick();
        Intent editor = shadowOf(guide).getNextStartedActivity();
        ArrayList<AudioInfo> tracks = editor.getParcelableArrayListExtra("select_result");
        assertEquals(voice.getAbsolutePath(), tracks.get(0).getAudioPath());
        assertEquals(music, tracks.get(1).getAudioPath());
        AudioClipsActivity clips = Robolectric.buildActivity(AudioClipsActivity.class, editor).setup().get();
        AudioExportActivity export = open(clips, AudioExportActivity.class);
        assertEquals("01:35", ((TextView) export.findViewById(R.id.end_time_play_audio_export)).getText().toString());
    }

    @Test
    public void formatConversionIsListedPreviewedExportedAndDeleted() throws Exception {
        vip("13800000004");
        File song = AppHarness.writeWav(new File(app.dir, "song.wav"), 2, 8000, 1);
        AudioTransformatActivity screen = Robolectric.buildActivity(AudioTransformatActivity.class).setup().get();
        screen.findViewById(R.id.selectfile).performClick();
        pick(screen, FileSelectActivity.class, song.getAbsolutePath());
        assertEquals(View.GONE, inDialog(R.id.wav).getVisibility());
        inDialog(R.id.mp3).performClick();
        inDialog(R.id.ok).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHarness.await("conversion job", () -> list.getAdapter().getItemCount() == 1
                && "成功".contentEquals(((TextView) row(list, 0).findViewById(R.id.state)).getText()));
        assertTrue(((TextView) row(list, 0).findViewById(R.id.name)).getText().toString().endsWith(".mp3"));

        row(list, 0).findViewById(R.id.parent).performClick();
        AudioTransformatPreviewActivity preview = open(screen, AudioTransformatPreviewActivity.class);
        assertEquals(2000, Tool.getAudioFileVoiceTime(preview.getIntent().getStringExtra("path")), 20);
        preview.findViewById(R.id.export).performClick();
        AppHarness.await("exported record", () -> !records("13800000004").isEmpty()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null); // the answer reached the app
        assertEquals(6, records("13800000004").get(0).get("type"));

        screen.findViewById(R.id.edit).performClick();
        row(list, 0).findViewById(R.id.select).performClick();
        screen.findViewById(R.id.delete).performClick();
        inDialog(R.id.tv_sure).performClick();
        AppHarness.await("job deleted", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void separationStemsAreZippedPolledPreviewedExportedAndOpenedInTheEditor() throws Exception {
        vip("13800000005");
        File song = AppHarness.writeWav(new File(app.dir, "song.wav"), 11, 8000, 2);
        SeparationActivity screen = Robolectric.buildActivity(SeparationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A file under 10 s fails on the device: its placeholder row goes again.
        AppHarness.awaitRequests();
        screen.findViewById(R.id.vocalselectfile).performClick();
        pick(screen, FileSelectActivity.class, AppHarness.writeWav(new File(app.dir, "short.wav"), 7, 8000, 2).getAbsolutePath());
        ((android.widget.CompoundButton) inDialog(R.id.vocal)).setChecked(true);
        inDialog(R.id.ok).performClick();
        AppHarness.await("too short", () -> "音频时长应大于10s".equals(toast()));
        AppHarness.awaitRequests();
        assertEquals(0, list.getAdapter().getItemCount());

        screen.findViewById(R.id.vocalselectfile).performClick();
        pick(screen, FileSelectActivity.class, song.getAbsolutePath());
        ((android.widget.CompoundButton) inDialog(R.id.vocal)).setChecked(true);
        ((android.widget.CompoundButton) inDialog(R.id.drums)).setChecked(true);
        inDialog(R.id.ok).performClick();
        AppHarness.await("separation job polled and its zip downloaded", () -> list.getAdapter().getItemCount() == 1
                && "成功".contentEquals(((TextView) row(list, 0).findViewById(R.id.state)).getText()));

        row(list, 0).findViewById(R.id.parent).performClick();
        AppHarness.await("preview", () -> shadowOf(screen).peekNextStartedActivity() != null);
        SeparationPreViewActivity preview = open(screen, SeparationPreViewActivity.class);
        String folder = preview.getIntent().getStringExtra("decompressPath");
        List<String> names = new Gson().fromJson(preview.getIntent().getStringExtra("namelist"), List.class);
        assertEquals(2, names.size());
        // Stems are listed in the order of the ticked instruments, the order their labels are shown in.
        assertTrue(names.get(0).endsWith("-vocals.wav") && names.get(1).endsWith("-drums.wav"));
        for (String name : names) {
            assertEquals(11000, Tool.getAudioFileVoiceTime(folder + "/" + name), 20);
        }
        preview.findViewById(R.id.export).performClick();
        AppHarness.await("exported record", () -> !records("13800000005").isEmpty()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null); // the answer reached the app
        Map<String, Object> record = records("13800000005").get(0);
        assertEquals(1, record.get("type"));
        assertEquals("[\"vocals\",\"drums\"]", record.get("instrument"));

        // From my files: the record's zip opens in the editor, one track per stem.
        MainRecord mainRecord = new Gson().fromJson(new Gson().toJson(record), MainRecord.class);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogAlert.separation_cut(host, new com.solrinor.hlrecord.util.Dialog(host), mainRecord,
                SharedPreferencesUtil.getString(mainRecord.getUrl(), ""));
        ArrayList<AudioInfo> tracks = shadowOf(host).getNextStartedActivity().getParcelableArrayListExtra("select_result");
        assertEquals(2, tracks.size());

        screen.findViewById(R.id.edit).performClick();
        row(list, 0).findViewById(R.id.select).performClick();
        screen.findViewById(R.id.delete).performClick();
        inDialog(R.id.tv_sure).performClick();
        AppHarness.await("job deleted", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void separationPastTheCloudSpaceSendsAFreeUserToVip() throws Exception {
        app.login("13800000006");
        app.backend.users().useSpace(app.backend.users().check("13800000006", SharedPreferencesUtil.getString("token", "")),
                100L * 1024 * 1024 - 1000);
        File song = AppHarness.writeWav(new File(app.dir, "song.wav"), 11, 8000, 2);
        SeparationActivity screen = Robolectric.buildActivity(SeparationActivity.class).setup().get();
        screen.findViewById(R.id.vocalselectfile).performClick();
        pick(screen, FileSelectActivity.class, song.getAbsolutePath());
        ((android.widget.CompoundButton) inDialog(R.id.vocal)).setChecked(true);
        inDialog(R.id.ok).performClick();
        AppHarness.await("refused upload", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您的云空间不足,请充值后继续!", toast());
    }
}
