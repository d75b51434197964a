/*
 * Builds the dialogs, bottom sheets and top toasts used by the recorder's screens. Each one is a
 * static method that inflates a view-binding layout, sizes its root, shows a fresh Dialog and
 * wires the buttons. Results go back through View.OnClickListener, often with the payload stored
 * as the clicked view's tag, or through the small nested callbacks. Longer actions chain dialogs:
 * an action sheet opens a confirmation, which opens a non-cancelable loading dialog whose callback
 * starts a network or audio task and dismisses it. State is shared only outside the class, through
 * SharedPreferencesUtil flags and URL-to-local-path entries, EventBus refresh events and the
 * AudioPlayer singleton.
 */
package com.solrinor.hlrecord.util;

import static android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.AudioGet;
import com.solrinor.hlrecord.bean.Dnoise;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.OSSFile;
import com.solrinor.hlrecord.bean.Transformat;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.databinding.DialogAlertBinding;
import com.solrinor.hlrecord.databinding.DialogAlertConfirmBinding;
import com.solrinor.hlrecord.databinding.DialogAlertVipBinding;
import com.solrinor.hlrecord.databinding.DialogAudioDeleteBinding;
import com.solrinor.hlrecord.databinding.DialogAudioGetUrlBinding;
import com.solrinor.hlrecord.databinding.DialogAudioRenameBinding;
import com.solrinor.hlrecord.databinding.DialogAudioTaskBinding;
import com.solrinor.hlrecord.databinding.DialogCancelAudioBinding;
import com.solrinor.hlrecord.databinding.DialogCloudCreateFloderBinding;
import com.solrinor.hlrecord.databinding.DialogCloudMoreBinding;
import com.solrinor.hlrecord.databinding.DialogContactRequestBinding;
import com.solrinor.hlrecord.databinding.DialogDeleteBinding;
import com.solrinor.hlrecord.databinding.DialogDoneBinding;
import com.solrinor.hlrecord.databinding.DialogDownloadLoadingBinding;
import com.solrinor.hlrecord.databinding.DialogExportBinding;
import com.solrinor.hlrecord.databinding.DialogFloderMoreBinding;
import com.solrinor.hlrecord.databinding.DialogFloderSeparationMoreBinding;
import com.solrinor.hlrecord.databinding.DialogPrivacyBinding;
import com.solrinor.hlrecord.databinding.DialogReadPrivacyBinding;
import com.solrinor.hlrecord.databinding.DialogRealtimeWhereBinding;
import com.solrinor.hlrecord.databinding.DialogRecordPreviewBinding;
import com.solrinor.hlrecord.databinding.DialogRecordStopBinding;
import com.solrinor.hlrecord.databinding.DialogRenameCloudBinding;
import com.solrinor.hlrecord.databinding.DialogRingBinding;
import com.solrinor.hlrecord.databinding.DialogSeparationWhichBinding;
import com.solrinor.hlrecord.databinding.DialogSetParamBinding;
import com.solrinor.hlrecord.databinding.DialogShareAppBinding;
import com.solrinor.hlrecord.databinding.DialogShareBinding;
import com.solrinor.hlrecord.databinding.DialogShareEwmBinding;
import com.solrinor.hlrecord.databinding.DialogSharePreviewBinding;
import com.solrinor.hlrecord.databinding.DialogSpeechMoreBinding;
import com.solrinor.hlrecord.databinding.DialogTaskDoneBinding;
import com.solrinor.hlrecord.databinding.DialogTransferAudioBinding;
import com.solrinor.hlrecord.databinding.DialogTransformatWhichBinding;
import com.solrinor.hlrecord.databinding.DialogUploadBinding;
import com.solrinor.hlrecord.databinding.ToastTopFailBinding;
import com.solrinor.hlrecord.databinding.ToastTopInfoBinding;
import com.solrinor.hlrecord.databinding.ToastTopSuccessBinding;
import com.solrinor.hlrecord.event.FileBackEvent;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.audioget.DeleteAudioGet;
import com.solrinor.hlrecord.executor.cloud.PostFile;
import com.solrinor.hlrecord.executor.jz.Deletejz;
import com.solrinor.hlrecord.executor.mainrecord.DeleteMainRecord;
import com.solrinor.hlrecord.executor.mainrecord.MainRecordRename;
import com.solrinor.hlrecord.executor.share.PostShare;
import com.solrinor.hlrecord.executor.transfer.DeleteTransfer;
import com.solrinor.hlrecord.executor.transformat.PostAudioTransformat;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.activity.AudioDnoiseActivity;
import com.solrinor.hlrecord.ui.activity.AudioPlayerActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransformatActivity;
import com.solrinor.hlrecord.ui.activity.CloudSpaceActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.ui.activity.appprivacyActivity;
import com.solrinor.hlrecord.ui.activity.userprivacyActivity;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.solrinor.hlrecord.widget.AudioPreview;
import com.huawei.hms.audioeditor.sdk.OnTransformCallBack;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.mingyuechunqiu.mediapicker.util.MediaUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and nested callback interfaces, with no fields. Each dialog's state
 * lives in the locals and bindings its listeners capture, and it is gone once the dialog is
 * dismissed. Centered dialogs share one setup order: drop the title, set the content, make the
 * window background transparent, then give the root a fixed width before show().
 */
public class DialogAlert {

    /**
     * Builds a custom-view toast anchored at the top of the screen. It uses whatever activity
     * Tool.getCurrentActivity returns at call time, so callbacks that hold no context can call it.
     */
    public static void showToastTopSuccess(String str) {
        Toast toast = new Toast(Tool.getCurrentActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        // The message is set on the inflated success layout before that layout becomes the toast's
        // view. setView with a custom layout is what gives the toast its styling in place of the
        // default text toast.
        final ToastTopSuccessBinding binding = ToastTopSuccessBinding.inflate(LayoutInflater.from(Tool.getCurrentActivity()));
        binding.msg.setText(str);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * Same top success toast, but hosted by the activity the caller passes in instead of the
     * looked-up current activity.
     */
    public static void showToastTopSuccessActivity(Activity activity,String str) {
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        final ToastTopSuccessBinding binding = ToastTopSuccessBinding.inflate(LayoutInflater.from(activity));
        binding.msg.setText(str);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * Looks up the current activity once and shows nothing when it is null or already destroyed. A
     * failure callback that arrives after its screen has closed therefore produces no toast at
     * all.
     */
    public static void showToastTopFail(String str) {
        Activity activity = Tool.getCurrentActivity();
        if(activity != null && !activity.isDestroyed()){
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            final ToastTopFailBinding binding = ToastTopFailBinding.inflate(LayoutInflater.from(Tool.getCurrentActivity()));
            binding.msg.setText(str);
            toast.setView(binding.getRoot());
            toast.show();
        }
    }

    /**
     * Info variant of the top toast, built the same way as the success toast but with the info
     * layout. It is used across this class for validation messages and login prompts.
     */
    public static void showToastTopInfo(String str) {
        Toast toast = new Toast(Tool.getCurrentActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        final ToastTopInfoBinding binding = ToastTopInfoBinding.inflate(LayoutInflater.from(Tool.getCurrentActivity()));
        binding.msg.setText(str);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * Single-button message dialog that only closes itself; nothing is reported back to the
     * caller. Other methods here use it for empty-name and generation-failure messages.
     */
    public static void show_alert(Context context, String msg) {
        final Dialog dialog = new Dialog(context);
        final DialogAlertBinding binding = DialogAlertBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        // A transparent window background lets the card shape drawn by the layout show without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        // Width is the screen width minus a fixed dp margin, so the card is inset on both sides.
        // For example, if getScreenWidth gives 1080 and dpToPx gives 150 for 50 dp, the card is
        // 930 pixels wide. The params are read after setContentView because only then has the root
        // been attached and given layout params to edit.
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 50);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.show();
        binding.msg.setText(msg);
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * First-launch consent dialog. The two policy links open their activities on top while the
     * dialog stays open underneath.
     */
    public static void show_privacy(Context context, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 50);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        // Back press and outside taps are both blocked, so the only ways out are the agree and
        // disagree buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//设置点击其它地方不可消失
        dialog.show();
        binding.appprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, appprivacyActivity.class));
            }
        });
        binding.userprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, userprivacyActivity.class));
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy flag is stored before yes runs, so the caller's continuation and any
                // later launch that reads the flag already see consent recorded.
                SharedPreferencesUtil.putBoolean("privacy", true);
                yes.onClick(v);
                dialog.dismiss();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing ends the process through System.exit(0).
                System.exit(0);
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-button confirm in which yes runs before the dialog is dismissed; no and outside taps
     * close it without calling yes.
     */
    public static void show_export(Context context, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogExportBinding binding = DialogExportBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 50);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.show();
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes.onClick(v);
                dialog.dismiss();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Overload of show_alert that reports the ok tap. The dialog is dismissed first and yes then
     * receives the ok button view; an outside tap closes it without calling yes.
     */
    public static void show_alert(Context context, String msg, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogAlertBinding binding = DialogAlertBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 50);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.show();
        binding.msg.setText(msg);
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yes.onClick(v);
            }
        });
    }

    /**
     * Upsell dialog that the login checks below open when the user's type is "0". ok closes it and
     * opens VipActivity; no only closes.
     */
    public static void show_alert_vip(Context context) {
        final Dialog dialog = new Dialog(context);
        final DialogAlertVipBinding binding = DialogAlertVipBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 50);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.show();
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, VipActivity.class));
            }
        });
    }

    /**
     * Same upsell layout and buttons as show_alert_vip, with the caller's message placed in msg.
     */
    public static void show_alert_vip_msg(Context context, String msg) {
        final Dialog dialog = new Dialog(context);
        final DialogAlertVipBinding binding = DialogAlertVipBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 50);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.show();
        binding.msg.setText(msg);
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, VipActivity.class));
            }
        });
    }

    /**
     * Confirm dialog with a 60 dp side margin. tvSure dismisses and then forwards its click to
     * yes, while tvCancel and outside taps only close.
     */
    public static void show_alert_confirm(Context context, String msg, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogAlertConfirmBinding binding = DialogAlertConfirmBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.show();
        binding.msg.setText(msg);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yes.onClick(v);
            }
        });
    }

    /**
     * Blocking yes/no prompt with back and outside dismissal both turned off. The dialog can only
     * close through its two buttons, and each button closes it before calling waiting.no or
     * waiting.yes.
     */
    public static void show_cancel_audio(Context context, String msg, onDialogWaiting waiting) {
        final Dialog dialog = new Dialog(context);
        final DialogCancelAudioBinding binding = DialogCancelAudioBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.msg.setText(msg);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                waiting.no();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                waiting.yes();
            }
        });
    }

    /**
     * Delete confirmation that shows the audio's name. yes runs only on tvSure, after dismissal,
     * and receives the button view, which the callers in this class do not read.
     */
    public static void show_audio_delete(Context context, Audio audio, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogAudioDeleteBinding binding = DialogAudioDeleteBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        // Unlike the blocking prompts, back and outside taps close this dialog without calling
        // yes.
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.setCancelable(true);
        dialog.show();
        binding.path.setText(audio.getName());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yes.onClick(v);
            }
        });
    }

    /**
     * Full-screen bottom sheet that shows a QR code for a share link with the audio's name and a
     * timestamp. Each action captures the card view as a bitmap, so the saved or shared image
     * matches what is on screen.
     */
    public static void show_share_ewm(Context context, Audio audio, Bitmap bitmap) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogShareEwmBinding binding = DialogShareEwmBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Width and height both come from the display metrics, making the sheet cover the whole
        // screen. The BottomDialog style, bottom gravity and animation style decide how it slides
        // in.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        Tool.imgBitmap(context, bitmap, binding.ewm);

        binding.name.setText(audio.getName());
        // The time shown is the current device time when the sheet opens, formatted as
        // year-month-day hour:minute:second. It is not read from the audio.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        binding.time.setText(sdf.format(date));
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bm = Tool.activityScreenShotView(binding.card);
                // The file name is a random UUID with its four dashes removed, 32 hex characters,
                // plus .png, so repeated saves do not overwrite one another.
                String uuid = UUID.randomUUID().toString().replaceAll("-", "") + ".png";
                // The path is a plain concatenation of FileUtil.getCacheDir and the name, so the
                // file lands inside that folder only when the cache-dir string ends in a
                // separator.
                Tool.saveGally(bm, FileUtil.getCacheDir(context) + uuid, context);
                show_done(context, "保存成功!", null);
            }
        });
        binding.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bm = Tool.activityScreenShotView(binding.card);
                String uuid = UUID.randomUUID().toString().replaceAll("-", "") + ".png";
                // The image is written to the cache dir first because the wx helper is given a
                // file path; the qq button below passes the bitmap itself.
                Tool.saveImage(bm, FileUtil.getCacheDir(context), uuid);
                WeChatShareUtils.getInstance(context).sharePic(FileUtil.getCacheDir(context) + uuid, "示例应用", "分享你一份录音，快来查看吧>", 0);
            }
        });
        binding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bm = Tool.activityScreenShotView(binding.card);
                // The qq share sends the captured card bitmap along with the title and message
                // text.
                new ShareUtil(context).shareQQFriend("示例应用", "分享你一份录音，快来查看吧>", 1, bm);
            }
        });
    }

    /**
     * Bottom sheet for recording parameters. Each option is a boolean preference, and the rows
     * form three exclusive groups: ebit/sbit, single/double and three/forone/foreight. Tapping a
     * row sets its key true and its siblings false, then refreshes the check marks from the stored
     * values.
     */
    public static void show_setparam(Context context, View.OnClickListener yes) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogSetParamBinding binding = DialogSetParamBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // Initial marks come straight from preferences with false defaults, so on a fresh install
        // no option in any group shows as selected until one is tapped.
        binding.ebitDone.setVisibility(SharedPreferencesUtil.getBoolean("ebit", false) ? View.VISIBLE : View.GONE);
        binding.sbitDone.setVisibility(SharedPreferencesUtil.getBoolean("sbit", false) ? View.VISIBLE : View.GONE);
        binding.singleDone.setVisibility(SharedPreferencesUtil.getBoolean("single", false) ? View.VISIBLE : View.GONE);
        binding.doubDone.setVisibility(SharedPreferencesUtil.getBoolean("double", false) ? View.VISIBLE : View.GONE);
        binding.thrDone.setVisibility(SharedPreferencesUtil.getBoolean("three", false) ? View.VISIBLE : View.GONE);
        binding.foroDone.setVisibility(SharedPreferencesUtil.getBoolean("forone", false) ? View.VISIBLE : View.GONE);
        binding.foreDone.setVisibility(SharedPreferencesUtil.getBoolean("foreight", false) ? View.VISIBLE : View.GONE);
        binding.ebit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putBoolean("ebit", true);
                SharedPreferencesUtil.putBoolean("sbit", false);
                // Marks are re-read from preferences after writing, so what is shown is what was
                // actually stored.
                binding.ebitDone.setVisibility(SharedPreferencesUtil.getBoolean("ebit", false) ? View.VISIBLE : View.GONE);
                binding.sbitDone.setVisibility(SharedPreferencesUtil.getBoolean("sbit", false) ? View.VISIBLE : View.GONE);
            }
        });
        binding.sbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putBoolean("ebit", false);
                SharedPreferencesUtil.putBoolean("sbit", true);
                binding.ebitDone.setVisibility(SharedPreferencesUtil.getBoolean("ebit", false) ? View.VISIBLE : View.GONE);
                binding.sbitDone.setVisibility(SharedPreferencesUtil.getBoolean("sbit", false) ? View.VISIBLE : View.GONE);
            }
        });
        binding.single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putBoolean("single", true);
                SharedPreferencesUtil.putBoolean("double", false);
                binding.singleDone.setVisibility(SharedPreferencesUtil.getBoolean("single", false) ? View.VISIBLE : View.GONE);
                binding.doubDone.setVisibility(SharedPreferencesUtil.getBoolean("double", false) ? View.VISIBLE : View.GONE);
            }
        });
        binding.doub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putBoolean("single", false);
                SharedPreferencesUtil.putBoolean("double", true);
                binding.singleDone.setVisibility(SharedPreferencesUtil.getBoolean("single", false) ? View.VISIBLE : View.GONE);
                binding.doubDone.setVisibility(SharedPreferencesUtil.getBoolean("double", false) ? View.VISIBLE : View.GONE);
            }
        });
        binding.thr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap in the three-way group writes all three keys, which keeps at most one
                // of them true. For example, tapping thr after fore leaves three=true,
                // forone=false and foreight=false.
                SharedPreferencesUtil.putBoolean("three", true);
                SharedPreferencesUtil.putBoolean("forone", false);
                SharedPreferencesUtil.putBoolean("foreight", false);
                binding.thrDone.setVisibility(SharedPreferencesUtil.getBoolean("three", false) ? View.VISIBLE : View.GONE);
                binding.foroDone.setVisibility(SharedPreferencesUtil.getBoolean("forone", false) ? View.VISIBLE : View.GONE);
                binding.foreDone.setVisibility(SharedPreferencesUtil.getBoolean("foreight", false) ? View.VISIBLE : View.GONE);
            }
        });
        binding.foro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putBoolean("three", false);
                SharedPreferencesUtil.putBoolean("forone", true);
                SharedPreferencesUtil.putBoolean("foreight", false);
                binding.thrDone.setVisibility(SharedPreferencesUtil.getBoolean("three", false) ? View.VISIBLE : View.GONE);
                binding.foroDone.setVisibility(SharedPreferencesUtil.getBoolean("forone", false) ? View.VISIBLE : View.GONE);
                binding.foreDone.setVisibility(SharedPreferencesUtil.getBoolean("foreight", false) ? View.VISIBLE : View.GONE);
            }
        });
        binding.fore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putBoolean("three", false);
                SharedPreferencesUtil.putBoolean("forone", false);
                SharedPreferencesUtil.putBoolean("foreight", true);
                binding.thrDone.setVisibility(SharedPreferencesUtil.getBoolean("three", false) ? View.VISIBLE : View.GONE);
                binding.foroDone.setVisibility(SharedPreferencesUtil.getBoolean("forone", false) ? View.VISIBLE : View.GONE);
                binding.foreDone.setVisibility(SharedPreferencesUtil.getBoolean("foreight", false) ? View.VISIBLE : View.GONE);
            }
        });
        // Each tap has already saved its choice. done closes the sheet and calls yes with a new
        // View that is attached to no layout. close and outside taps keep whatever was tapped but
        // skip yes.
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                yes.onClick(new View(context));
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Two-way result callback for the blocking prompts; each button tap calls one of its methods
     * after the dialog has closed.
     */
    public interface onDialogWaiting {

        void yes();

        void no();
    }

    /**
     * Generic delete confirmation that shows a caller-supplied path or name. Like
     * show_audio_delete, it calls yes only on tvSure and only after dismissal.
     */
    public static void show_delete(Context context, String path, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);//设置点击其它地方可消失
        dialog.setCancelable(true);
        dialog.show();
        binding.path.setText(path);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yes.onClick(v);
            }
        });
    }

    /**
     * Local rename dialog. bottomDialog is the caller's sheet, which is closed together with this
     * dialog only after a rename is carried out, so cancel returns the user to the sheet.
     */
    public static void show_audio_rename(Context context, Audio audio, Dialog bottomDialog) {
        final Dialog dialog = new Dialog(context);
        final DialogAudioRenameBinding binding = DialogAudioRenameBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);//设置点击其它地方不可消失
        dialog.show();
        // The audio name must contain a dot. The name field gets everything before the last dot
        // and the suffix field gets the rest including the dot: "memo.v2.wav" splits into
        // "memo.v2" and ".wav". The suffix is re-appended on rename, so only the base name
        // changes.
        binding.name.setText(audio.getName().substring(0, audio.getName().lastIndexOf(".")));
        binding.suffix.setText(audio.getName().substring(audio.getName().lastIndexOf(".")));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = audio.getName().substring(0, audio.getName().lastIndexOf("."));
                // Empty input shows an alert on top and leaves this dialog open for correction.
                if (binding.name.getText().toString().equals("")) {
                    show_alert(context, "文件名不能为空!");
                    return;
                }
                // An unchanged base name closes the dialog without touching the file or posting
                // any event.
                if (name.equals(binding.name.getText().toString())) {
                    dialog.dismiss();
                    return;
                }
                // The renamed file stays in the same directory: the URL is cut after its last
                // slash, then the edited name and suffix are appended. For example, /a/b/memo.wav
                // renamed to talk becomes /a/b/talk.wav.
                new File(audio.getUrl()).renameTo(new File(audio.getUrl().substring(0, audio.getUrl().lastIndexOf("/") + 1) + binding.name.getText().toString() + binding.suffix.getText().toString()));
                // The media library is told the old path is gone and the new path is scanned.
                // FileBackEvent then asks subscribers to reload the local list.
                MediaUtils.updateMediaLibraryDelete(context, audio.getUrl());
                ScanFile.scanFIle(context, audio.getUrl().substring(0, audio.getUrl().lastIndexOf("/") + 1) + binding.name.getText().toString() + binding.suffix.getText().toString());
                EventBus.getDefault().post(FileBackEvent.getInstance(true));
                dialog.dismiss();
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Rename for a server-side record. The full name, including any extension, is edited and sent
     * through MainRecordRename keyed by the audio's uid.
     */
    public static void show_audio_rename_cloud(Context context, Audio audio, Dialog bottomDialog) {
        final Dialog dialog = new Dialog(context);
        final DialogRenameCloudBinding binding = DialogRenameCloudBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);//设置点击其它地方不可消失
        dialog.show();
        binding.name.setText(audio.getName());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = audio.getName();
                if (binding.name.getText().toString().equals("")) {
                    show_alert(context, "文件名不能为空!");
                    return;
                }
                if (name.equals(binding.name.getText().toString())) {
                    dialog.dismiss();
                    return;
                }
                // A record without a uid gets no request; the dialog just closes with no message.
                if (audio.getUid() == null) {
                    dialog.dismiss();
                    return;
                }
                // On success, RecordEvent prompts subscribers to refresh and both dialogs close.
                // On failure only this dialog closes, leaving the caller's sheet open.
                new MainRecordRename(audio.getUid(), binding.name.getText().toString()) {
                    @Override
                    public void onSucceed(String message) {
                        EventBus.getDefault().post(RecordEvent.getInstance(true));
                        showToastTopSuccess("重命名成功!");
                        dialog.dismiss();
                        bottomDialog.dismiss();
                    }

                    @Override
                    public void onFails(String reason) {
                        dialog.dismiss();
                        showToastTopFail("命名失败!");
                    }
                }.execute();
            }
        });
    }

    /**
     * Contact permission explainer whose links open the two policy screens. Back and outside taps
     * cannot close it, so one of the two buttons has to be tapped.
     */
    public static void show_contact_request(Context context, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogContactRequestBinding binding = DialogContactRequestBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);//设置点击其它地方不可消失
        dialog.show();
        binding.app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, appprivacyActivity.class));
            }
        });
        binding.user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, userprivacyActivity.class));
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both buttons set isrequestcontact to true, so the explainer is marked as
                // answered whether or not the user agrees; only ok continues into yes.
                SharedPreferencesUtil.putBoolean("isrequestcontact", true);
                yes.onClick(v);
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreferencesUtil.putBoolean("isrequestcontact", true);
            }
        });
    }

    /**
     * Folder-name input. A name is accepted only when it is non-empty and free of the listed ASCII
     * and full-width punctuation. Rejections show an info toast and keep the dialog open.
     */
    public static void show_cloud_create_floder(Context context, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogCloudCreateFloderBinding binding = DialogCloudCreateFloderBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);//设置点击其它地方不可消失
        dialog.show();
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = binding.name.getText().toString();
                if (str.equals("")) {
                    showToastTopInfo("文件名不能为空!");
                    return;
                }
                // Dots and both slash kinds are checked first; any of them rejects the name before
                // the full-width character list is checked.
                if (str.contains(".") || str.contains("/") || str.contains("\\")) {
                    showToastTopInfo("文件夹名不能包含特殊符号!");
                    return;
                }
                if (str.contains("。") || str.contains("”") || str.contains("‘") || str.contains("!") || str.contains("！") || str.contains("`") || str.contains("，")) {
                    showToastTopInfo("文件夹名不能包含特殊符号!");
                    return;
                }
                // The accepted name reaches yes as the tag of the tapped view, and callers read it
                // with v.getTag(). yes runs before the dialog is dismissed.
                v.setTag(binding.name.getText().toString());
                yes.onClick(v);
                dialog.dismiss();
            }
        });
    }

    /**
     * Format conversion dialog for a local file. The user edits the base name and picks wav, mp3
     * or flac. The target path in the cache dir is passed to NoUiTask.httpTransformat, which
     * reports back through a view tagged with the Transformat result.
     */
    public static void show_audio_transfer(Activity context, Audio audio, Dialog wait) {
        final Dialog dialog = new Dialog(context);
        final DialogTransferAudioBinding binding = DialogTransferAudioBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 20);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);//设置点击其它地方不可消失
        dialog.show();
        File srcFile = new File(audio.getUrl());
        // The file name must contain a dot: nameWithoutExt is everything before the last one, so
        // rec.m4a gives rec.
        String nameWithoutExt = srcFile.getName().substring(0, srcFile.getName().lastIndexOf("."));
        Log.e("TAG", "show_audio_transfer: " + srcFile.getParent());
        String preSuffix = srcFile.getName().substring(srcFile.getName().lastIndexOf("."));
        // The wav button starts out marked as selected; the suffix text is changed only when a
        // format button is tapped.
        binding.formatWav.setSelected(true);
        binding.path.setText(nameWithoutExt);
        // One shared listener clears all three selections and then marks the tapped button, so
        // after any tap exactly one format is selected and the suffix label matches it.
        View.OnClickListener onformatclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.formatWav.setSelected(false);
                binding.formatMp3.setSelected(false);
                binding.formatFlac.setSelected(false);
                switch (v.getId()) {
                    case R.id.format_wav:
                        binding.formatWav.setSelected(true);
                        binding.suffix.setText(".wav");
                        break;
                    case R.id.format_mp3:
                        binding.formatMp3.setSelected(true);
                        binding.suffix.setText(".mp3");
                        break;
                    case R.id.format_flac:
                        binding.formatFlac.setSelected(true);
                        binding.suffix.setText(".flac");
                        break;
                }
            }
        };
        binding.formatWav.setOnClickListener(onformatclick);
        binding.formatMp3.setOnClickListener(onformatclick);
        binding.formatFlac.setOnClickListener(onformatclick);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target path is cache dir + edited name + current suffix text. An existing
                // file at that path is deleted first, so the conversion writes to an empty target.
                String savePath = FileUtil.getCacheDir(context) + binding.path.getText().toString() + binding.suffix.getText().toString();
                File realFile = new File(savePath);
                if (realFile.exists()) {
                    boolean no = realFile.delete();
                }
                dialog.dismiss();
                // This dialog closes before the task starts. A callback view whose tag is null is
                // treated as failure and reported with an alert; otherwise
                // AudioTransformatActivity opens.
                NoUiTask.get().httpTransformat(context, srcFile.getAbsolutePath(), savePath, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Transformat transformat = (Transformat) v.getTag();
                        if (transformat == null) {
                            show_alert(context, "查看失败,请重试");
                            return;
                        }
                        context.startActivity(new Intent(context, AudioTransformatActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Stop-recording confirmation. yes runs before dismiss here, and back or outside taps close
     * the dialog without calling it.
     */
    public static void show_stop_audio(Context context, String msg, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogRecordStopBinding binding = DialogRecordStopBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        binding.path.setText(msg);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes.onClick(v);
                dialog.dismiss();
            }
        });
    }

    /**
     * Privacy reminder: ok closes the dialog and then calls yes; no, back and outside taps close
     * it without calling yes.
     */
    public static void show_read_privacy(Context context, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogReadPrivacyBinding binding = DialogReadPrivacyBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        binding.userprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, userprivacyActivity.class));
            }
        });
        binding.appprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, appprivacyActivity.class));
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yes.onClick(v);
            }
        });
    }

    /**
     * Cancelable version of show_cancel_audio. Back or outside taps close the dialog and call
     * neither waiting.yes nor waiting.no, so callers must handle getting no callback at all.
     */
    public static void show_cancel_audio_canexit(Context context, String msg, onDialogWaiting waiting) {
        final Dialog dialog = new Dialog(context);
        final DialogCancelAudioBinding binding = DialogCancelAudioBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        binding.msg.setText(msg);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                waiting.no();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                waiting.yes();
            }
        });
    }

    /**
     * URL entry dialog. An empty field shows a fail toast and keeps the dialog open. Otherwise the
     * input is disabled, the keyboard hidden, the dialog closed, and the text passed to yes as the
     * tag of the done button.
     */
    public static void show_select_video_url(Activity context, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogAudioGetUrlBinding binding = DialogAudioGetUrlBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hideSoftKeyBoard works from the dialog's focused view, so it runs while the
                // dialog is still showing.
                hideSoftKeyBoard(dialog, context);
                dialog.dismiss();
            }
        });
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.url.getText().toString().equals("")) {
                    showToastTopFail("请输入Url网址!");
                    return;
                }
                // The field is disabled before its text is read for the tag, so the text cannot be
                // edited between the check and the hand-off.
                binding.url.setEnabled(false);
                hideSoftKeyBoard(dialog, context);
                dialog.dismiss();
                v.setTag(binding.url.getText().toString());
                yes.onClick(v);
            }
        });
        // Covers the exits that skip close and done, back press and outside tap, so the keyboard
        // is hidden on every way out.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                hideSoftKeyBoard(dialog, context);
            }
        });
    }

    /**
     * Target-format picker. index is the source format: 0 mp3, 1 wav, 2 flac. That row is hidden
     * so the source format cannot be picked again; -1 or any other value hides nothing. ok reports
     * 0, 1 or 2 through select.
     */
    public static void show_transformat_where(Activity context, int index, onSelect select) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogTransformatWhichBinding binding = DialogTransformatWhichBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // A one-element array holds the choice because anonymous listeners may only capture
        // effectively final locals. -1 means nothing has been picked yet, and ok refuses it with
        // an info toast.
        final int[] i = {-1};
        switch (index) {
            case 0:
                binding.mp3.setVisibility(View.GONE);
                break;
            case 1:
                binding.wav.setVisibility(View.GONE);
                break;
            case 2:
                binding.flac.setVisibility(View.GONE);
                break;
        }
        // Each tap clears every check mark, shows the tapped row's mark and records its code, so
        // the latest tap is the one that counts.
        View.OnClickListener onSelect = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mp3Done.setVisibility(View.GONE);
                binding.wavDone.setVisibility(View.GONE);
                binding.flacDone.setVisibility(View.GONE);
                switch (v.getId()) {
                    case R.id.mp3:
                        binding.mp3Done.setVisibility(View.VISIBLE);
                        i[0] = 0;
                        break;
                    case R.id.wav:
                        binding.wavDone.setVisibility(View.VISIBLE);
                        i[0] = 1;
                        break;
                    case R.id.flac:
                        binding.flacDone.setVisibility(View.VISIBLE);
                        i[0] = 2;
                        break;
                }
            }
        };
        binding.mp3.setOnClickListener(onSelect);
        binding.wav.setOnClickListener(onSelect);
        binding.flac.setOnClickListener(onSelect);
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i[0] == -1) {
                    showToastTopInfo("请选择目标格式!");
                    return;
                }
                select.onSelect(i[0]);
                bottomDialog.dismiss();
            }
        });
        // Layout params are applied after the listeners are wired. Only the width was set, so the
        // sheet keeps the layout's own height.
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Single-choice callback carrying a small integer code whose meaning each caller defines:
     * formats 0-2 in show_transformat_where and options 0-3 in show_realtime_where.
     */
    public interface onSelect {
        void onSelect(int i);
    }

    /**
     * Four-option bottom sheet whose height is given by the caller. select pre-highlights the
     * current option, 0 to 3 for rows nm, el, yy and sc. A tap reports the matching code through
     * select1 and closes the sheet at once, with no separate confirm.
     */
    public static void show_realtime_where(Activity context, int height, int select, onSelect select1) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogRealtimeWhereBinding binding = DialogRealtimeWhereBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = height;
        View.OnClickListener onSelect = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row is reset to the unselected color and loses its mark before the tapped
                // row gets the highlight color and mark.
                binding.normal.setTextColor(Color.parseColor("#ffabafd1"));
                binding.english.setTextColor(Color.parseColor("#ffabafd1"));
                binding.yue.setTextColor(Color.parseColor("#ffabafd1"));
                binding.sichuan.setTextColor(Color.parseColor("#ffabafd1"));
                binding.normalDone.setVisibility(View.GONE);
                binding.englishDone.setVisibility(View.GONE);
                binding.yueDone.setVisibility(View.GONE);
                binding.sichuanDone.setVisibility(View.GONE);
                switch (v.getId()) {
                    case R.id.nm:
                        binding.normal.setTextColor(Color.parseColor("#EC5E65"));
                        binding.normalDone.setVisibility(View.VISIBLE);
                        select1.onSelect(0);
                        break;
                    case R.id.el:
                        binding.english.setTextColor(Color.parseColor("#EC5E65"));
                        binding.englishDone.setVisibility(View.VISIBLE);
                        select1.onSelect(1);
                        break;
                    case R.id.yy:
                        binding.yue.setTextColor(Color.parseColor("#EC5E65"));
                        binding.yueDone.setVisibility(View.VISIBLE);
                        select1.onSelect(2);
                        break;
                    case R.id.sc:
                        binding.sichuan.setTextColor(Color.parseColor("#EC5E65"));
                        binding.sichuanDone.setVisibility(View.VISIBLE);
                        select1.onSelect(3);
                        break;
                }
                bottomDialog.dismiss();
            }
        };
        // A select value outside 0 to 3 leaves every row unhighlighted when the sheet opens.
        switch (select) {
            case 0:
                binding.normal.setTextColor(Color.parseColor("#EC5E65"));
                binding.normalDone.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.english.setTextColor(Color.parseColor("#EC5E65"));
                binding.englishDone.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.yue.setTextColor(Color.parseColor("#EC5E65"));
                binding.yueDone.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.sichuan.setTextColor(Color.parseColor("#EC5E65"));
                binding.sichuanDone.setVisibility(View.VISIBLE);
                break;
        }
        binding.nm.setOnClickListener(onSelect);
        binding.el.setOnClickListener(onSelect);
        binding.yy.setOnClickListener(onSelect);
        binding.sc.setOnClickListener(onSelect);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * @param target 目标对话框view
     * @param act    目标activity
     * @Description: 隐藏软键盘
     */
    public static void hideSoftKeyBoard(Dialog target, Context act) {
        // Does nothing when the dialog has no focused view. Otherwise that view's window token
        // tells InputMethodManager which window's keyboard to hide; HIDE_NOT_ALWAYS keeps a
        // keyboard that was shown with SHOW_FORCED.
        View view = target.getCurrentFocus();
        if (view != null) {//如果焦点view存在
            InputMethodManager imManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            imManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @param target 目标对话框view
     * @param act    目标activity
     * @Description: 隐藏软键盘
     */
    public static void hideSoftKeyBoard(DialogInput target, Context act) {
        // Same steps for a DialogInput; only its getCurrentFocus is used.
        View view = target.getCurrentFocus();
        if (view != null) {//如果焦点view存在
            InputMethodManager imManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            imManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Share sheet for a recording stored on the server. The wx, qq, url and ewm options first call
     * PostShare with the audio's URL, duration and name to get a share URL, under a loading dialog
     * that both outcomes dismiss. The audio and phone options work from a local copy instead.
     */
    public static void show_share(Activity context, Audio audio) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        final DialogShareBinding binding = DialogShareBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        // The wx helper is fetched once when the sheet opens and reused by the wx listener.
        WeChatShareUtils wx = WeChatShareUtils.getInstance(context);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_loading(context, "正在生成...", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog waitdialog) {
                        // The duration is sent as text by appending it to an empty string, so a
                        // duration of 93000 is sent as "93000".
                        new PostShare(audio.getUrl(), audio.getDuration() + "", audio.getName()) {
                            @Override
                            public void onSucceed(String url) {
                                waitdialog.dismiss();
                                // Success shares the returned URL as a link with the launcher icon
                                // as thumbnail; failure shows an alert.
                                wx.shareUrl(url, "示例应用", BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), "这里有一份录音文件分享给你，点击查看>", 0);
                            }

                            @Override
                            public void onFails(String reason) {
                                waitdialog.dismiss();
                                show_alert(context, "生成失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
        binding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_loading(context, "正在生成...", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog waitdialog) {
                        new PostShare(audio.getUrl(), audio.getDuration() + "", audio.getName()) {
                            @Override
                            public void onSucceed(String url) {
                                waitdialog.dismiss();
                                // The qq share is text only: the URL follows the message after a
                                // newline, and no bitmap is passed.
                                new ShareUtil(context).shareQQFriend("示例应用这里有一份录音文件分享给你，点击查看>", "示例应用这里有一份录音文件分享给你，点击查看>\n" + url, 0, null);
                            }

                            @Override
                            public void onFails(String reason) {
                                waitdialog.dismiss();
                                show_alert(context, "生成失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
        binding.url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_loading(context, "正在生成...", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog waitdialog) {
                        new PostShare(audio.getUrl(), audio.getDuration() + "", audio.getName()) {
                            @Override
                            public void onSucceed(String url) {
                                waitdialog.dismiss();
                                String shareUrl = "示例应用这里有一份录音文件分享给你，点击查看>\n" + url;
                                // The message and URL are joined with a newline and copied to the
                                // clipboard, and a done dialog then confirms the copy.
                                Tool.CopyToClipBoard(context, shareUrl);
                                show_done(context, "成功复制到粘帖板!", null);
                            }

                            @Override
                            public void onFails(String reason) {
                                waitdialog.dismiss();
                                show_alert(context, "生成失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
        binding.ewm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_loading(context, "正在生成...", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog waitdialog) {
                        new PostShare(audio.getUrl(), audio.getDuration() + "", audio.getName()) {
                            @Override
                            public void onSucceed(String url) {
                                // The QR code is drawn black on white at 500 by 500 pixels. The QR
                                // sheet is opened before the wait dialog is dismissed.
                                show_share_ewm(context, audio, Tool.createQRCodeBitmap(url, 500, 500, "UTF-8", "H", "5", Color.parseColor("#000000"), Color.parseColor("#ffffff")));
                                waitdialog.dismiss();
                            }

                            @Override
                            public void onFails(String reason) {
                                waitdialog.dismiss();
                                show_alert(context, "生成失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
        binding.audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // File sharing needs a login and then a user type other than "0"; the first check
                // that fails ends the tap with a prompt.
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    show_alert_vip(context);
                    return;
                }
                // The local file is found through the preference entry keyed by the audio's URL.
                // An empty entry, or an entry naming a missing file, ends with a fail toast.
                String path = SharedPreferencesUtil.getString(audio.getUrl(), "");
                if (path.equals("")) {
                    showToastTopFail("文件不存在!");
                    return;
                }
                File srcfile = new File(path);
                if (!srcfile.exists()) {
                    showToastTopFail("文件不存在!");
                    return;
                }
                // When the absolute path has no dot anywhere, directory names included, the file
                // is copied to the same path plus .zip and that copy is shared. For example,
                // /x/abc is shared as /x/abc.zip.
                if (!srcfile.getAbsolutePath().contains(".")) {
                    Tool.copyfile(srcfile, new File(srcfile.getAbsolutePath() + ".zip"));
                    path = srcfile.getAbsolutePath() + ".zip";
                }
                Tool.shareFile(context, path);
            }
        });
        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty FileUtil.getCached result starts a download into FileUtil.getWav().
                // Otherwise the local copy named in preferences is copied there. Both branches end
                // with a scanned file in the same folder.
                String savePath = FileUtil.getCached(audio.getUrl());
                if (savePath.equals("")) {
                    show_loading(context, "下载中...", new onDownLoadLoading() {
                        @Override
                        public void load(Dialog waitdialog) {
                            // The saved name is the URL text after its last slash, so a URL ending
                            // in /rec/b.wav saves as b.wav. The new file is then scanned so the
                            // media library lists it.
                            HttpClient.downloadFile(audio.getUrl(), FileUtil.getWav(), audio.getUrl().substring(audio.getUrl().lastIndexOf("/") + 1), new HttpCallback<File>() {
                                @Override
                                public void onFail(Exception e) {
                                    waitdialog.dismiss();
                                    show_alert(context, e.getMessage());
                                }

                                @Override
                                public void onSuccess(File file) {
                                    waitdialog.dismiss();
                                    ScanFile.scanFIle(context, FileUtil.getWav() + audio.getUrl().substring(audio.getUrl().lastIndexOf("/") + 1));
                                    show_done(context, "已保存在:" + file.getAbsolutePath(), null);
                                }
                            });
                        }
                    });
                    return;
                }
                // The copy destination uses the same after-last-slash name as the download branch.
                String path = FileUtil.getWav() + audio.getUrl().substring(audio.getUrl().lastIndexOf("/") + 1);
                File srcfile = new File(SharedPreferencesUtil.getString(audio.getUrl(), ""));
                Tool.copyfile(srcfile, new File(path));
                ScanFile.scanFIle(context, path);
                show_done(context, "已保存在:" + path, null);
            }
        });
    }

    /**
     * Upload confirmation. tvSure first calls yes, which show_floder_more uses to close its sheet,
     * then closes this dialog. It then uploads the file through PostFile under a fixed folder name
     * while a loading dialog stays up.
     */
    public static void show_upload(Activity context, Audio audio, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogUploadBinding binding = DialogUploadBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes.onClick(v);
                dialog.dismiss();
                show_loading(context, "上传中...", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog waitdialog) {
                        File srcFile = new File(audio.getUrl());
                        // The remote file name is the local file name. Success shows a done dialog
                        // and failure a fail toast, each after dismissing the loading dialog.
                        new PostFile("云端备份", srcFile.getName(), srcFile) {
                            @Override
                            public void onSucceed(String message) {
                                waitdialog.dismiss();
                                show_done(context, "成功上传至备份!", null);
                            }

                            @Override
                            public void onFails(String reason) {
                                waitdialog.dismiss();
                                showToastTopFail("上传失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Action sheet for a local recording. Cut, denoise, convert and share need a login; ring
     * setting, rename, upload and delete open their own dialogs. Upload, convert, share, a
     * carried-out rename and a completed delete also close this sheet.
     */
    public static void show_floder_more(Activity context, Audio audio) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogFloderMoreBinding binding = DialogFloderMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.cloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener given to show_upload closes this sheet as soon as the upload is
                // confirmed.
                show_upload(context, audio, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });
        binding.cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing user shows an info toast, sends the user to login and ends the tap.
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                File srcFile = new File(audio.getUrl());
                // The editor receives a one-item list holding the file's absolute path, with the
                // file name as display name.
                ArrayList<AudioInfo> audioInfoCache = new ArrayList<>();
                AudioInfo audioInfo = new AudioInfo(srcFile.getAbsolutePath());
                audioInfo.setAudioName(srcFile.getName());
                audioInfoCache.add(audioInfo);
                HAudioEdit.start(audioInfoCache, context);
            }
        });
        binding.setring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_ring(context, audio);
            }
        });
        binding.jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                File srcFile = new File(audio.getUrl());
                String name = srcFile.getName();
                show_loading(context, "正在上传~", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        // The loading dialog is handed to NoUiTask.httpDenoise along with the file
                        // and its name. The listener opens AudioDnoiseActivity when that task
                        // reports back through it.
                        NoUiTask.get().httpDenoise(context, dialog, 1, srcFile.getName(), srcFile, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, AudioDnoiseActivity.class));
                            }
                        });
                    }
                });
            }
        });
        binding.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                File srcFile = new File(audio.getUrl());
                // The source format is read from the end of the name without checking for a dot:
                // mp3 gives 0, wav 1, flac 2 and anything else -1. The picker hides the row for
                // that code.
                int index = -1;
                if (srcFile.getName().endsWith("mp3")) {
                    index = 0;
                } else if (srcFile.getName().endsWith("wav")) {
                    index = 1;
                } else if (srcFile.getName().endsWith("flac")) {
                    index = 2;
                }
                show_transformat_where(context, index, new onSelect() {
                    @Override
                    public void onSelect(int i) {
                        // The sheet closes as soon as a target is picked.
                        bottomDialog.dismiss();
                        String srcFileName = srcFile.getName().split("\\.")[0];
                        String suffix = "";
                        switch (i) {
                            case 0:
                                suffix = "mp3";
                                break;
                            case 1:
                                suffix = "wav";
                                break;
                            case 2:
                                suffix = "flac";
                                break;
                        }
                        // The output name is the current time in milliseconds plus the new
                        // extension, so each conversion writes to a fresh file in the cache dir.
                        String savePath = FileUtil.getCacheDir(context) + "/" + System.currentTimeMillis() + "." + suffix;
                        show_loading(context, "正在转换中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                // The local conversion through HAudioEdit runs first. Only when it
                                // succeeds is the new file uploaded with PostAudioTransformat,
                                // whose success opens AudioTransformatActivity.
                                HAudioEdit.audioTransfer(context, srcFile.getAbsolutePath(), savePath, new OnTransformCallBack() {
                                    @Override
                                    public void onProgress(int i) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        File file = new File(savePath);
                                        new PostAudioTransformat(file.getName(), file) {
                                            @Override
                                            public void onSucceed(Transformat transformat) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(context, AudioTransformatActivity.class);
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onFails(String reason) {
                                                dialog.dismiss();
                                                // The failure reason "size fail" opens
                                                // CloudSpaceActivity with showTip set; any other
                                                // reason is shown in a fail toast.
                                                if (reason.equals("size fail")) {
                                                    Intent intent = new Intent(context, CloudSpaceActivity.class);
                                                    intent.putExtra("showTip", true);
                                                    context.startActivity(intent);
                                                } else
                                                    showToastTopFail("转换任务已失败:" + reason);
                                            }
                                        }.execute();
                                    }

                                    // Local failure and cancel both close the loading dialog and
                                    // show a toast. onProgress is empty, so no progress is shown
                                    // during conversion.
                                    @Override
                                    public void onFail(int i) {
                                        dialog.dismiss();
                                        showToastTopFail("转换任务已失败!");
                                    }

                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                        showToastTopFail("转换任务已取消!");
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
        binding.rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is passed on so a carried-out rename closes it as well.
                show_audio_rename(context, audio, bottomDialog);
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                bottomDialog.dismiss();
                // Shares the local file path directly through Tool.shareFile.
                Tool.shareFile(context, audio.getUrl());
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_audio_delete(context, audio, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing file ends the delete with an alert and leaves the sheet open.
                        File file = new File(audio.getUrl());
                        if (!file.exists()) {
                            show_alert(context, "删除失败!");
                            return;
                        }
                        file.delete();
                        MediaUtils.updateMediaLibraryDelete(context, audio.getUrl());
                        // After deletion the shared AudioSearcher list is emptied and rebuilt from
                        // the context before FileBackEvent is posted, so subscribers reload from
                        // the rebuilt list.
                        AudioSearcher.get().list.clear();
                        AudioSearcher.get().init(context);
                        EventBus.getDefault().post(FileBackEvent.getInstance(true));
                        bottomDialog.dismiss();
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Action sheet for a recording stored on the server. It reuses the local-sheet layout with the
     * cloud and cc rows hidden. Local work uses the path recorded in preferences under the audio
     * URL, and falls back to the URL text when no entry exists.
     */
    public static void show_floder_cloud_more(Activity context, Audio audio) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogFloderMoreBinding binding = DialogFloderMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.cloud.setVisibility(View.GONE);
        binding.cc.setVisibility(View.GONE);
        binding.cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                // When no local copy is recorded, the URL string itself becomes the File path
                // handed to the editor.
                String localpath = SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl());
                File srcFile = new File(localpath);
                ArrayList<AudioInfo> audioInfoCache = new ArrayList<>();
                AudioInfo audioInfo = new AudioInfo(srcFile.getAbsolutePath());
                audioInfo.setAudioName(srcFile.getName());
                audioInfoCache.add(audioInfo);
                HAudioEdit.start(audioInfoCache, context);
            }
        });
        binding.setring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_ring(context, audio);
            }
        });
        binding.jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                // Denoise follows the same flow as the local sheet, fed with the resolved path.
                String localpath = SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl());
                File srcFile = new File(localpath);
                String name = srcFile.getName();
                show_loading(context, "正在上传~", new onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        NoUiTask.get().httpDenoise(context, dialog, 1, srcFile.getName(), srcFile, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, AudioDnoiseActivity.class));
                            }
                        });
                    }
                });
            }
        });
        binding.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                // Conversion follows the same flow as in show_floder_more, starting from the
                // locally resolved path.
                String localpath = SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl());
                File srcFile = new File(localpath);
                int index = -1;
                if (srcFile.getName().endsWith("mp3")) {
                    index = 0;
                } else if (srcFile.getName().endsWith("wav")) {
                    index = 1;
                } else if (srcFile.getName().endsWith("flac")) {
                    index = 2;
                }
                show_transformat_where(context, index, new onSelect() {
                    @Override
                    public void onSelect(int i) {
                        bottomDialog.dismiss();
                        String srcFileName = srcFile.getName().split("\\.")[0];
                        String suffix = "";
                        switch (i) {
                            case 0:
                                suffix = "mp3";
                                break;
                            case 1:
                                suffix = "wav";
                                break;
                            case 2:
                                suffix = "flac";
                                break;
                        }
                        String savePath = FileUtil.getCacheDir(context) + "/" + System.currentTimeMillis() + "." + suffix;
                        show_loading(context, "正在转换中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                HAudioEdit.audioTransfer(context, srcFile.getAbsolutePath(), savePath, new OnTransformCallBack() {
                                    @Override
                                    public void onProgress(int i) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        File file = new File(savePath);
                                        new PostAudioTransformat(file.getName(), file) {
                                            @Override
                                            public void onSucceed(Transformat transformat) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(context, AudioTransformatActivity.class);
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onFails(String reason) {
                                                dialog.dismiss();
                                                if (reason.equals("size fail")) {
                                                    Intent intent = new Intent(context, CloudSpaceActivity.class);
                                                    intent.putExtra("showTip", true);
                                                    context.startActivity(intent);
                                                } else
                                                    showToastTopFail("转换任务已失败:" + reason);
                                            }
                                        }.execute();
                                    }

                                    @Override
                                    public void onFail(int i) {
                                        dialog.dismiss();
                                        showToastTopFail("转换任务已失败!");
                                    }

                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                        showToastTopFail("转换任务已取消!");
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
        binding.rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the server rename keyed by uid instead of a file rename.
                show_audio_rename_cloud(context, audio, bottomDialog);
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                bottomDialog.dismiss();
                // Opens the link-based share sheet rather than sharing a local file.
                show_share(context, audio);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_audio_delete(context, audio, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any local copy is removed before the server request, so it is gone even
                        // if DeleteMainRecord later fails. The media library is updated for that
                        // path either way.
                        File file = new File(SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl()));
                        if (file.exists()) {
                            file.delete();
                        }
                        MediaUtils.updateMediaLibraryDelete(context, file.getAbsolutePath());
                        show_loading(context, "删除中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                // Both outcomes dismiss the loading dialog and this sheet; only
                                // success posts RecordEvent to refresh lists.
                                new DeleteMainRecord(audio.getUid()) {
                                    @Override
                                    public void onSucceed(String message) {
                                        dialog.dismiss();
                                        bottomDialog.dismiss();
                                        EventBus.getDefault().post(RecordEvent.getInstance(true));
                                        showToastTopSuccess("删除成功!");
                                    }

                                    @Override
                                    public void onFails(String reason) {
                                        dialog.dismiss();
                                        bottomDialog.dismiss();
                                        showToastTopFail("删除失败:" + reason);
                                    }
                                }.execute();
                            }
                        });
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Reduced sheet for a stored record that offers only rename, share and delete. Each one
     * follows the same flow as in show_floder_cloud_more.
     */
    public static void show_floder_separation_more(Activity context, Audio audio) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogFloderSeparationMoreBinding binding = DialogFloderSeparationMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_audio_rename_cloud(context, audio, bottomDialog);
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                bottomDialog.dismiss();
                show_share(context, audio);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_audio_delete(context, audio, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order as show_floder_cloud_more: the local copy is removed before
                        // the server delete.
                        File file = new File(SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl()));
                        if (file.exists()) {
                            file.delete();
                        }
                        MediaUtils.updateMediaLibraryDelete(context, file.getAbsolutePath());
                        show_loading(context, "删除中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                new DeleteMainRecord(audio.getUid()) {
                                    @Override
                                    public void onSucceed(String message) {
                                        dialog.dismiss();
                                        bottomDialog.dismiss();
                                        EventBus.getDefault().post(RecordEvent.getInstance(true));
                                        showToastTopSuccess("删除成功!");
                                    }

                                    @Override
                                    public void onFails(String reason) {
                                        dialog.dismiss();
                                        bottomDialog.dismiss();
                                        showToastTopFail("删除失败:" + reason);
                                    }
                                }.execute();
                            }
                        });
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * App share sheet. Both share buttons send a fixed app link and close the sheet right after
     * handing it over.
     */
    public static void show_share_app(Activity context) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        final DialogShareAppBinding binding = DialogShareAppBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        // The wx helper is fetched once when the sheet opens and reused by the wx button.
        WeChatShareUtils wx = WeChatShareUtils.getInstance(context);
        binding.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.shareUrl("http://www.recorder.example", "示例应用", BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), "这里有一份超级好用的录音App分享给你，点击查看>", 0);
                dialog.dismiss();
            }
        });
        binding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareUtil(context).shareQQFriend("这里有一份超级好用的录音App分享给你，点击查看>", "这里有一份超级好用的录音App分享给你，点击查看>\nhttp://www.recorder.example", 0, null);
                dialog.dismiss();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Ring-setting sheet with a preview play button and two set buttons. Each set button needs a
     * login, a user type other than "0" and write-settings permission.
     */
    public static void show_ring(Activity context, Audio audio) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogRingBinding binding = DialogRingBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // A null name shows a fixed placeholder title.
        binding.songName.setText(audio.getName() == null ? "Msong" : audio.getName());
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four cases. Playing this audio pauses it; playing another switches to this one;
                // stopped on this audio resumes; stopped on another starts this one. The icon is
                // set to match each outcome.
                if (AudioPlayer.get().isPlaying()) {
                    if (AudioPlayer.get().isPlayingthis(audio)) {
                        AudioPlayer.get().pausePlayer();
                        binding.play.setImageResource(R.mipmap.cut_play);
                    } else {
                        AudioPlayer.get().addAndPlay(audio);
                        binding.play.setImageResource(R.mipmap.cut_pause);
                    }
                } else {
                    if (AudioPlayer.get().isPlayingthis(audio)) {
                        AudioPlayer.get().playPause();
                        binding.play.setImageResource(R.mipmap.cut_pause);
                    } else {
                        AudioPlayer.get().addAndPlay(audio);
                        binding.play.setImageResource(R.mipmap.cut_pause);
                    }
                }
            }
        });
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    show_alert_vip(context);
                    return;
                }
                // Changing the system ringtone needs the WRITE_SETTINGS grant. Without it, a toast
                // explains and the system screen for this package opens, with the result delivered
                // to the activity under request code 200. The user has to tap again after
                // granting.
                if (!Settings.System.canWrite(context)) {
                    Toast.makeText(context, "为设置铃声,请允许我们获得相关权限后重试!", Toast.LENGTH_SHORT).show();
                    Intent write_settings_intent = new Intent(ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                    write_settings_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivityForResult(write_settings_intent, 200);
                } else {
                    Tool.setMyRingtone(context, audio);
                }
            }
        });
        binding.nl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    show_alert_vip(context);
                    return;
                }
                if (!Settings.System.canWrite(context)) {
                    Toast.makeText(context, "为设置铃声,请允许我们获得相关权限后重试!", Toast.LENGTH_SHORT).show();
                    Intent write_settings_intent = new Intent(ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                    write_settings_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivityForResult(write_settings_intent, 200);
                } else {
                    // Same checks as call, then Tool.setMyRingNl instead of setMyRingtone.
                    Tool.setMyRingNl(context, audio);
                }
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Delete-only sheet for an hc item. After confirmation the sheet closes and yes, which may be
     * null, receives the confirm button view.
     */
    public static void show_speech_more(Activity context, hc speech, View.OnClickListener yes) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogSpeechMoreBinding binding = DialogSpeechMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_delete(context, speech.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        if (yes != null)
                            yes.onClick(v);
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Opens separated stems in the editor. The record's namelist is a JSON array of file names.
     * The zip at path is extracted into the cache dir only when the stem folder is missing, and
     * every listed file must then exist inside that folder.
     */
    public static void separation_cut(Activity context, Dialog waitdialog, MainRecord mainrecord, String path) {
        List<String> stemNames = new Gson().fromJson(mainrecord.getNamelist(), new TypeToken<List<String>>() {
        }.getType());
        // The folder is named after the part of the first name before its first dash. Names
        // ["song-vocals.wav","song-bass.wav"] give the folder cacheDir+"song" and files such as
        // cacheDir+"song/song-vocals.wav". The list must hold at least one name.
        String sonpath = FileUtil.getCacheDir(context) + stemNames.get(0).split("-")[0];
        File sonfile = new File(sonpath);
        if (!sonfile.exists()) {
            try {
                // Extraction errors are only printed; the existence check in the loop then catches
                // any file that did not appear.
                ZipUtil.decompress(path, FileUtil.getCacheDir(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<AudioInfo> audioInfoCache = new ArrayList<>();
        int t = 0;
        for (String s : stemNames) {
            Log.e("TAG", "goPreView: " + sonpath + "/" + s);
            File file = new File(sonpath + "/" + s);
            // A missing stem deletes the whole folder, so the next attempt extracts again, then
            // closes the wait dialog and alerts. break stops the loop before the editor can open.
            if (!file.exists()) {
                Tool.deleteDirWihtFile(new File(sonpath));
                waitdialog.dismiss();
                show_alert(context, "打开失败，请尝试重试!");
                break;
            }
            ScanFile.scanFIle(context, sonpath + "/" + s);
            AudioInfo audioInfo = new AudioInfo(sonpath + "/" + s);
            audioInfo.setAudioName(s);
            audioInfoCache.add(audioInfo);
            t++;
            // t counts stems found. Only when it reaches the list size, after the last file has
            // passed its check, is the wait dialog closed, playback paused and the editor started
            // with all stems.
            if (t >= stemNames.size()) {
                waitdialog.dismiss();
                if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer();
                }
                HAudioEdit.start(audioInfoCache, context);
            }
        }
    }

    /**
     * Delete sheet for a denoise result. After confirmation, the local copy recorded under the
     * result URL is deleted and its entry blanked, then Deletejz removes the server record by uid.
     */
    public static void show_jz_more(Activity context, Dnoise dnoise) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogSpeechMoreBinding binding = DialogSpeechMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_delete(context, dnoise.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        //删除本地
                        if (!SharedPreferencesUtil.getString(dnoise.getResultUrl(), "").equals("")) {
                            // Runs only when a local path is recorded. The entry is set to ""
                            // after the delete, so later lookups treat the result as not
                            // downloaded.
                            File localFile = new File(SharedPreferencesUtil.getString(dnoise.getResultUrl(), ""));
                            if (localFile.exists()) {
                                localFile.delete();
                                MediaUtils.updateMediaLibraryDelete(context, localFile.getAbsolutePath());
                                SharedPreferencesUtil.putString(dnoise.getResultUrl(), "");
                            }
                        }
                        // The server delete runs whether or not a local copy existed. Its outcome
                        // is reported only by toast, and no event is posted.
                        show_loading(context, "正在加载中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                new Deletejz(dnoise.getUid()) {
                                    @Override
                                    public void onSucceed(String message) {
                                        dialog.dismiss();
                                        showToastTopSuccess("删除成功!");
                                    }

                                    @Override
                                    public void onFails(String reason) {
                                        dialog.dismiss();
                                        showToastTopFail("删除失败:" + reason);
                                    }
                                }.execute();
                            }
                        });
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Delete sheet for a transfer task. No local file is involved: after confirmation,
     * DeleteTransfer removes the task by uid.
     */
    public static void show_transfer_more(Activity context, VoiceTask voiceTask) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogSpeechMoreBinding binding = DialogSpeechMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_delete(context, voiceTask.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        show_loading(context, "正在加载中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                new DeleteTransfer(voiceTask.getUid()) {
                                    @Override
                                    public void onSucceed(String message) {
                                        dialog.dismiss();
                                        showToastTopSuccess("删除成功!");
                                    }

                                    @Override
                                    public void onFails(String reason) {
                                        dialog.dismiss();
                                        showToastTopFail("删除失败:" + reason);
                                    }
                                }.execute();
                            }
                        });
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Action sheet for a cloud-space file. A null URL hides download and open, leaving delete and
     * close. Download and delete need a login and a user type other than "0"; open needs neither.
     */
    public static void show_cloud_more(Activity context, OSSFile ossFile, View.OnClickListener yes) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogCloudMoreBinding binding = DialogCloudMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        if (ossFile.getUrl() == null) {
            binding.download.setVisibility(View.GONE);
            binding.open.setVisibility(View.GONE);
        }
        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                // Type "0" users get an info toast and are sent straight to VipActivity instead of
                // the upsell dialog.
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    showToastTopInfo("开通Vip,即可享受特权哟!");
                    context.startActivity(new Intent(context, VipActivity.class));
                    return;
                }
                // A preference entry naming a file still there marks it as already downloaded.
                // The entry is written only after a successful download, so a failed download can
                // be tried again.
                if (FileUtil.getCached(ossFile.getUrl()).equals("")) {
                    // The name passed to downloadFile keeps the slash, because substring starts at
                    // lastIndexOf("/"); a URL ending /b.wav gives "/b.wav". Both outcomes close
                    // the sheet.
                    HttpClient.downloadFile(ossFile.getUrl(), FileUtil.getDownload(), ossFile.getUrl().substring(ossFile.getUrl().lastIndexOf("/")), new HttpCallback<File>() {
                        @Override
                        public void onFail(Exception e) {
                            bottomDialog.dismiss();
                            showToastTopFail("下载失败:" + e.getMessage());
                        }

                        @Override
                        public void onSuccess(File file) {
                            bottomDialog.dismiss();
                            showToastTopSuccess("下载成功!");
                            // Storing the local path under the URL is what the already-downloaded
                            // check and the open button later rely on.
                            SharedPreferencesUtil.putString(ossFile.getUrl(), file.getAbsolutePath());
                        }
                    });
                } else {
                    bottomDialog.dismiss();
                    showToastTopSuccess("已经下载成啦!");
                }
            }
        });
        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview accepts only names ending in wav, mp3, flac or m4a, checked without the
                // dot.
                if (!ossFile.getName().endsWith("wav") && !ossFile.getName().endsWith("mp3") && !ossFile.getName().endsWith("flac") && !ossFile.getName().endsWith("m4a")) {
                    showToastTopInfo("文件无法在线预览!");
                    return;
                }
                Audio audio = new Audio();
                audio.setName(ossFile.getName());
                audio.setDuration(1L);
                // The player gets the local copy while it is there, otherwise the remote URL. The
                // duration is set to 1 as a placeholder length before playback.
                String cachedPath = FileUtil.getCached(ossFile.getUrl());
                audio.setUrl(cachedPath.equals("") ? ossFile.getUrl() : cachedPath);
                // The audio is queued only when the player is not already on it, so reopening a
                // playing file does not restart it. The player screen opens either way with
                // isOnline true.
                if (!AudioPlayer.get().isPlayingthis(audio)) {
                    AudioPlayer.get().addAndPlay(audio);
                }
                Intent intent = new Intent(context, AudioPlayerActivity.class);
                intent.putExtra("isOnline", true);
                context.startActivity(intent);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    showToastTopInfo("开通Vip,即可享受特权哟!");
                    context.startActivity(new Intent(context, VipActivity.class));
                    return;
                }
                show_delete(context, ossFile.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // yes runs before the sheet closes and receives the confirm view; the
                        // deletion itself is left to the caller.
                        yes.onClick(v);
                        bottomDialog.dismiss();
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Delete sheet for an AudioGet item. It follows the same local-copy-then-server order as
     * show_jz_more, using DeleteAudioGet.
     */
    public static void show_audioget_more(Activity context, AudioGet audioGet) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final DialogSpeechMoreBinding binding = DialogSpeechMoreBinding.inflate(LayoutInflater.from(context));
        bottomDialog.setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_delete(context, audioGet.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        //删除本地
                        if (!SharedPreferencesUtil.getString(audioGet.getResultUrl(), "").equals("")) {
                            File localfile = new File(SharedPreferencesUtil.getString(audioGet.getResultUrl(), ""));
                            if (localfile.exists()) {
                                localfile.delete();
                                MediaUtils.updateMediaLibraryDelete(context, localfile.getAbsolutePath());
                                SharedPreferencesUtil.putString(audioGet.getResultUrl(), "");
                            }
                        }
                        show_loading(context, "正在加载中~", new onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                new DeleteAudioGet(audioGet.getUid()) {
                                    @Override
                                    public void onSucceed(String message) {
                                        dialog.dismiss();
                                        showToastTopSuccess("删除成功!");
                                    }

                                    @Override
                                    public void onFails(String reason) {
                                        dialog.dismiss();
                                        showToastTopFail("删除失败:" + reason);
                                    }
                                }.execute();
                            }
                        });
                    }
                });
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Preview dialog for a recording at path. full forwards to yes before closing, and play state
     * is driven by the AudioPreview widget.
     */
    public static void show_record_preview(Activity activity, String path, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(activity);
        final DialogRecordPreviewBinding binding = DialogRecordPreviewBinding.inflate(LayoutInflater.from(activity));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(activity) - Tool.dpToPx(activity, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Screen density from the default display is passed to the preview widget through
        // setDensity.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // path must contain "HlRecord". The label is "/scard/HlRecord" plus the text after its
        // first occurrence, so ".../HlRecord/sub/a.wav" shows as "/scard/HlRecord/sub/a.wav".
        binding.path.setText("/scard/HlRecord" + path.split("HlRecord")[1]);
        binding.full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes.onClick(v);
                dialog.dismiss();
            }
        });
        binding.preview.setPath(path).setDensity(metrics.density).startPreView();
        binding.playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.preview.onPlay(1);
            }
        });
        // The icon follows the play state the widget reports, not the taps on the button.
        binding.preview.addOnPlayPauseListener(new AudioPreview.onPlayPauseListener() {
            @Override
            public void isPlaying(boolean is) {
                if (is) {
                    binding.playPause.setImageResource(R.mipmap.cut_pause);
                } else {
                    binding.playPause.setImageResource(R.mipmap.cut_play);
                }
            }
        });
        // Every way of closing, whether button, back or outside tap, ends in onDestroy on the
        // preview widget.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.preview.onDestroy();
            }
        });
    }

    /**
     * Preview of an incoming share that shows who shared it, the file name and a playable preview.
     * mport closes the dialog and calls yes, and every close destroys the preview widget.
     */
    public static void show_share_preview(Activity activity, String path, String name, String filename, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(activity);
        final DialogSharePreviewBinding binding = DialogSharePreviewBinding.inflate(LayoutInflater.from(activity));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(activity) - Tool.dpToPx(activity, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The sender name is wrapped in fixed text before and after it.
        binding.who.setText("来自" + name + "的分享");
        binding.name.setText(filename);
        binding.preview.setPath(path).setDensity(metrics.density).startPreView();
        binding.playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.preview.onPlay(1);
            }
        });
        binding.preview.addOnPlayPauseListener(new AudioPreview.onPlayPauseListener() {
            @Override
            public void isPlaying(boolean is) {
                if (is) {
                    binding.playPause.setImageResource(R.mipmap.cut_pause);
                } else {
                    binding.playPause.setImageResource(R.mipmap.cut_play);
                }
            }
        });
        // mport closes the dialog before calling yes; the dismiss listener below then releases the
        // preview.
        binding.mport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yes.onClick(v);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.preview.onDestroy();
            }
        });
    }

    /**
     * Informational dialog with only an ok button that closes it.
     */
    public static void show_audio_task(Context context) {
        final Dialog dialog = new Dialog(context);
        final DialogAudioTaskBinding binding = DialogAudioTaskBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Result dialog with a caller-labelled ok button. data is attached as the ok view's tag before
     * yes runs, so yes reads it with v.getTag(). Outside taps do not close it.
     */
    public static void show_task_done(Context context, String yest, Object data, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogTaskDoneBinding binding = DialogTaskDoneBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        binding.ok.setText(yest);
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                v.setTag(data);
                yes.onClick(v);
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Completion notice that outside taps cannot close. yes may be null, in which case ok just
     * closes.
     */
    public static void show_done(Context context, String msg, View.OnClickListener yes) {
        final Dialog dialog = new Dialog(context);
        final DialogDoneBinding binding = DialogDoneBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        binding.msg.setText(msg);
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (yes != null) {
                    yes.onClick(v);
                }
            }
        });
    }

    /**
     * Loading dialog that cannot be closed by back or outside taps and hands itself to
     * downLoadLoading.load right after show. Dismissing it is left to the loader, and
     * downLoadLoading must not be null.
     */
    public static void show_download_loading(Context context, onDownLoadLoading downLoadLoading) {
        final Dialog dialog = new Dialog(context);
        final DialogDownloadLoadingBinding binding = DialogDownloadLoadingBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        downLoadLoading.load(dialog);
    }

    /**
     * Like show_download_loading, but it shows msg and accepts a null loader. With a null loader
     * nothing in this method ever closes the dialog.
     */
    public static void show_loading(Context context, String msg, onDownLoadLoading downLoadLoading) {
        final Dialog dialog = new Dialog(context);
        final DialogDownloadLoadingBinding binding = DialogDownloadLoadingBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 60);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        binding.msg.setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The loader is called after show(), so it receives a dialog that is already on screen.
        if (downLoadLoading != null)
            downLoadLoading.load(dialog);
    }

    /**
     * Hands the loading dialog to the work it covers, so that work can dismiss it when it
     * finishes.
     */
    public interface onDownLoadLoading {
        void load(Dialog dialog);
    }

    /**
     * Stem picker for source separation. Each check box is tagged with its stem key. ok gathers
     * the keys of the checked boxes, in the fixed box order, into a list passed to listener as the
     * tag of the ok view.
     */
    public static void show_separation_which(Context context, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context);
        final DialogSeparationWhichBinding binding = DialogSeparationWhichBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        dialog.setContentView(binding.getRoot());//在代码中设置
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams(); // 获取当前控件的布局对象
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置高度
        params.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 20);// 设置宽度
        binding.getRoot().setLayoutParams(params); // 将设置好的布局参数应用到控件中
        // The over-scroll decorator is applied only below API 31 (VERSION_CODES.S); from that
        // level on the scroller keeps the platform's own overscroll.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The tags are the keys sent to the listener, set here independently of the box labels.
        binding.vocal.setTag("vocals");
        binding.accomp.setTag("accomp");
        binding.leadbackacc.setTag("leadbackacc");
        binding.lead.setTag("leadvocals");
        binding.string.setTag("string");
        binding.piano.setTag("piano");
        binding.guitar.setTag("eguitar");
        binding.brass.setTag("brassstring");
        binding.drums.setTag("drums");
        binding.woodguitar.setTag("aguitar");
        binding.bass.setTag("bass");
        // The order of the adds fixes the order of keys in the result: checking bass and vocal
        // yields ["vocals","bass"].
        List<AppCompatCheckBox> boxes = new ArrayList<>();
        boxes.add(binding.vocal);
        boxes.add(binding.accomp);
        boxes.add(binding.leadbackacc);
        boxes.add(binding.lead);
        boxes.add(binding.string);
        boxes.add(binding.piano);
        boxes.add(binding.guitar);
        boxes.add(binding.brass);
        boxes.add(binding.drums);
        boxes.add(binding.woodguitar);
        boxes.add(binding.bass);
        // One list instance lives for the whole dialog and is cleared at the start of every ok
        // tap. A tap with nothing checked leaves it empty and keeps the dialog open.
        List<String> list = new ArrayList<>();
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                boolean no = true;
                for (AppCompatCheckBox box : boxes) {
                    if (box.isChecked()) {
                        list.add((String) box.getTag());
                        no = false;
                    }
                }
                if (no) {
                    DialogAlert.showToastTopFail("请选择您要分离的音源!");
                    return;
                }
                v.setTag(list);
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        // Outside taps are ignored, but back closes the dialog without calling listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }

    public interface DialogSelectListener {
        void onDone();
    }
}
