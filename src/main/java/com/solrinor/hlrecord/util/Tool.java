package com.solrinor.hlrecord.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.AudioFormat;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.SharedPreferencesUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.Maction;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Static helpers used all over the app. init(Application) must run once (the Application calls
 * it) so that getCurrentActivity knows the activity on screen.
 */
public class Tool {
    /** Live activities, the one most recently created or resumed last. */
    private static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * The activity most recently created or resumed that is still alive, null when none is.
     */
    public static Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void gologin(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.solrinor.hlrecord.ui.activity.LoginActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds "?k=v&k2=v2" to append to a URL. Values go in as given: callers that need escaping
     * encode them first (UserVisitor).
     */
    public static String getParamsStr(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(sb.length() == 0 ? "?" : "&");
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The five recording modes in pager order. Channel, rate and bit depth are read off the
     * RecordConfig that ModelRecordConfig builds for the same mode, so the card shows what the
     * recorder will use (自定录音 follows the stored custom flags).
     */
    public static List<Maction> getMaction() {
        String[][] modes = {
                {"标准录音", "单声道最高音质录音,高质量声音效果!"},
                {"音乐录音", "为音乐创作者准备,录下你的idea!"},
                {"会议录音", "上课开会必备!远距离录音。"},
                {"取证录音", "调查取证录音,全方位收听录音。"},
                {"自定录音", "您可主动配置您的录音需求。"}};
        List<Maction> list = new ArrayList<>();
        for (String[] mode : modes) {
            RecordConfig config = ModelRecordConfig.getConfig(mode[0]);
            Maction maction = new Maction();
            maction.setRes(R.drawable.ic_start_record);
            maction.setTitle(mode[0]);
            maction.setDes(mode[1]);
            maction.setChannel(config.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? "双声道" : "单声道");
            maction.setHz(config.getSampleRate() + "HZ");
            maction.setBit(config.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? "8BIT" : "16BIT");
            list.add(maction);
        }
        return list;
    }

    /**
     * Mainland mobile number: 11 digits starting 13-19.
     */
    public static boolean isMobiles(String mobiles) {
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputMethod(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A plain file:// Uri for another app. The app targets API 34, where StrictMode rejects such a
     * Uri in an Intent (FileUriExposedException); the check is switched off here instead of
     * declaring a FileProvider.
     */
    static Uri shareUri(File file) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return Uri.fromFile(file);
    }

    public static void shareFile(Context context, String path) {
        share(context, path, "*/*");
    }

    /**
     * A remote track (http URL) is shared as its link, a local one as an audio file.
     */
    public static void shareAudio(Context context, String path) {
        if (path.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, path);
            startChooser(context, intent);
            return;
        }
        share(context, path, "audio/*");
    }

    private static void share(Context context, String path, String type) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, shareUri(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void CopyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * QR code of content, width x height pixels, in the given charset, error correction level
     * ("L", "M", "Q", "H") and quiet-zone margin, drawn in the two colours.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the view as it is laid out into a new bitmap.
     */
    public static Bitmap activityScreenShotView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to dir + name.
     */
    public static void saveImage(Bitmap bitmap, String dir, String name) {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as PNG to path and adds it to the system gallery.
     */
    public static void saveGally(Bitmap bitmap, String path, Context context) {
        File file = new File(path);
        saveImage(bitmap, file.getParent(), file.getName());
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration in ms. Read by MediaMetadataRetriever; when that gives nothing (e.g. no decoder),
     * a WAV file's header is used: data bytes / byte rate. 0 when neither works.
     */
    public static long getAudioFileVoiceTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                return Long.parseLong(duration);
            }
        } catch (Exception e) {
            // falls back to the WAV header
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return getWavDuration(path);
    }

    private static long getWavDuration(String path) {
        try (RandomAccessFile raf = new RandomAccessFile(path, "r")) {
            byte[] chunk = new byte[12];
            raf.readFully(chunk);
            if (!new String(chunk, 0, 4, "US-ASCII").equals("RIFF") || !new String(chunk, 8, 4, "US-ASCII").equals("WAVE")) {
                return 0;
            }
            chunk = new byte[8];
            int byteRate = 0;
            while (raf.read(chunk) == 8) {
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = (chunk[4] & 0xff) | (chunk[5] & 0xff) << 8 | (chunk[6] & 0xff) << 16 | (long) (chunk[7] & 0xff) << 24;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[16];
                    raf.readFully(fmt);
                    byteRate = (fmt[8] & 0xff) | (fmt[9] & 0xff) << 8 | (fmt[10] & 0xff) << 16 | (fmt[11] & 0xff) << 24;
                    raf.seek(raf.getFilePointer() - 16 + size + (size & 1));
                } else if (id.equals("data")) {
                    if (byteRate == 0) {
                        return 0;
                    }
                    // a header written before the end of recording may give a wrong size
                    size = Math.min(size, raf.length() - raf.getFilePointer());
                    return size * 1000 / byteRate;
                } else {
                    raf.seek(raf.getFilePointer() + size + (size & 1));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getFileSize(long size) {
        return FileUtil.FormetFileSize(size);
    }

    public static void copyfile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            FileUtil.copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void deleteDirWihtFile(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirWihtFile(file);
            }
        }
        dir.delete();
    }

    /**
     * Names of the files directly in the folder.
     */
    public static ArrayList<String> getAllDataFileName(String dirPath) {
        ArrayList<String> names = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }

    /**
     * Blocking (call off the main thread): follows the redirects and returns the final URL, or the
     * given one when the request fails.
     */
    public static String getRedirectUrl(String url) {
        try (Response response = HttpClient.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.request().url().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * versionCode of an installed package, -1 when it is not installed.
     */
    public static int getPackageVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Sets the audio as the phone ringtone. The callers have checked login, VIP and the
     * write-settings permission. A cloud track uses its downloaded copy (pref URL → path).
     */
    public static void setMyRingtone(Activity activity, Audio audio) {
        setRing(activity, audio, RingtoneManager.TYPE_RINGTONE, "铃声设置成功!");
    }

    /**
     * Sets the audio as the alarm sound (闹铃), like setMyRingtone.
     */
    public static void setMyRingNl(Activity activity, Audio audio) {
        setRing(activity, audio, RingtoneManager.TYPE_ALARM, "闹铃设置成功!");
    }

    private static void setRing(Activity activity, Audio audio, int type, String done) {
        File file = new File(SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl()));
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在!", Toast.LENGTH_SHORT).show();
            return;
        }
        // the media library's entry (the file was scanned when saved), else the file itself
        Uri uri = Uri.fromFile(file);
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?",
                new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
        Toast.makeText(activity, done, Toast.LENGTH_SHORT).show();
    }

    public static void imgResrcous(Activity activity, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public static void imgBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Shows a remote image: downloaded once into the app cache (named after the URL's hash), then
     * decoded from there.
     */
    public static void imgbyurl(Context context, String url, ImageView imageView) {
        if (url == null || url.equals("")) {
            return;
        }
        String dir = context.getCacheDir().getAbsolutePath() + "/";
        String name = "img_" + Integer.toHexString(url.hashCode());
        File cached = new File(dir + name);
        if (cached.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(cached.getAbsolutePath()));
            return;
        }
        HttpClient.downloadFile(url, dir, name, new HttpCallback<File>() {
            @Override
            public void onSuccess(File file) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            }

            @Override
            public void onFail(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Dark status bar icons, for a light status bar.
     */
    public static void setSystemBarLight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Opens this app's page in the system settings, where permissions are granted.
     */
    public static void toPermissionSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
