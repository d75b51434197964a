/*
 * Starts the app's background audio jobs (stem separation, denoise, format conversion,
 * transcription, speech synthesis and audio extraction) and turns each result into UI feedback.
 * Where local work is needed, HAudioEdit runs it first, and then an executor object posts the
 * request and reports back through its onSucceed/onFails overrides. Results reach the caller
 * through the View.OnClickListener, usually with the result object set as the clicked View's tag,
 * or through a task-done dialog. Failures become toasts, and the "size fail" and "duration" error
 * strings open a VIP, cloud-space or voice-time page depending on whether the stored user type is
 * "0". The singleton from get() needs init(context) first, because the callbacks build Views and
 * Intents from that context.
 */
package com.solrinor.hlrecord.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.AudioGet;
import com.solrinor.hlrecord.bean.Dnoise;
import com.solrinor.hlrecord.bean.Separate;
import com.solrinor.hlrecord.bean.Transformat;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.executor.audioget.PostAudioGetLocal;
import com.solrinor.hlrecord.executor.audioget.PostAudioGetUrl;
import com.solrinor.hlrecord.executor.jz.PostAudioDnoise;
import com.solrinor.hlrecord.executor.mainrecord.MainRecordTransfer;
import com.solrinor.hlrecord.executor.separate.AddSeparation;
import com.solrinor.hlrecord.executor.transfer.PostAudioTransfer;
import com.solrinor.hlrecord.executor.transformat.PostAudioTransformat;
import com.solrinor.hlrecord.executor.tts.GenerateSpeech;
import com.solrinor.hlrecord.ui.activity.CloudSpaceActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.ui.activity.VoiceTimeActivity;
import com.huawei.hms.audioeditor.sdk.AudioSeparationCallBack;
import com.huawei.hms.audioeditor.sdk.OnTransformCallBack;
import com.huawei.hms.audioeditor.sdk.bean.SeparationBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-job state of its own; the instance only carries the context, and job tracking lives
 * in the static fields.
 */
public class NoUiTask {
    /**
     * Set by init; used to build listener Views and Intents, and as the launcher for VIP pages in
     * branches where the caller's activity may already be gone.
     */
    public  Context context;
    /**
     * These static fields hold the task currently in flight for each kind; Separation, the
     * first httpDenoise and the audio extractions reset runningSeparate, runningDnoise and
     * runningAudioGet to null on every outcome so a new task can start.
     */
    public static VoiceTask runningVoiceTask;
    public static Transformat runningTransformat;
    public static Separate runningSeparate;
    public static AudioGet runningAudioGet;
    public static Dnoise runningDnoise;
    private static NoUiTask instance;

    private NoUiTask() {
    }

    /**
     * Creates the instance lazily; synchronized so that two threads making the first call still
     * share one object. The returned instance has a null context until init is called.
     */
    public synchronized static NoUiTask get() {
        if (instance == null) {
            instance = new NoUiTask();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void Separation(Activity activity, String id, String audiopath, String outdir, String outname, List<String> instruments, View.OnClickListener listener) {
        // The quota check runs before any local work: when used space exceeds the limit, nothing
        // is separated and the running marker is cleared so a later attempt can start.
        if (SharedPreferencesUtil.getUser().getUseSpace() > SharedPreferencesUtil.getUser().getSpaceLimit()) {
            runningSeparate = null;
            // User type "0" gets a toast and the VIP page; every other type opens the cloud-space
            // page with the showTip extra set.
            if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                Intent intent = new Intent(context, VipActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, CloudSpaceActivity.class);
                intent.putExtra("showTip", true);
                activity.startActivity(intent);
            }
            return;
        }
        // Hands the separation of audiopath into the requested instruments, written under outdir,
        // to HAudioEdit; all follow-up work happens in the callback below.
        HAudioEdit.delivier(audiopath, outdir, outname, instruments, new AudioSeparationCallBack() {
            @Override
            public void onResult(SeparationBean separationBean) {
            }

            @Override
            public void onFinish(List<SeparationBean> list) {
                //执行压缩
                File source = new File(outdir);
                // Path built by plain concatenation, so outname "song1" gives the cache dir string
                // followed directly by "song1.zip".
                File zip_out = new File(FileUtil.getCacheDir(activity) + outname + ".zip");
                Zip.Z(outdir,zip_out.toString());
                ArrayList<String> outList = new ArrayList<>();
                // Only bare file names go into the JSON sent to the server, not full paths.
                for (SeparationBean bean : list) outList.add(new File(bean.getOutAudioPath()).getName());
                // The duration is read from the first output track; if that file is missing, the
                // duration is sent as an empty string.
                File accum_file = new File(list.get(0).getOutAudioPath());
                // Size text formatted from the zip's byte length, taken after zipping so it
                // describes the uploaded archive.
                String size_limit= Tool.getFileSize(zip_out.length());
                String duration= "";
                if (accum_file.exists()) {
                    duration = Tool.getAudioFileVoiceTime(accum_file.getAbsolutePath()) / 1000 + "";
                }
                // Deleting outdir has to come after zipping and after the duration read, because
                // both need the track files on disk.
                Tool.deleteDirWihtFile(source);
                // Uploads the zip together with the instrument list and the track names, both as
                // JSON strings.
                new AddSeparation(id, zip_out.getName(), zip_out, new Gson().toJson(instruments), new Gson().toJson(outList),duration, size_limit) {
                    @Override
                    public void onSucceed(Separate separate) {
                        // Both outcomes clear the marker and delete the local zip, so neither
                        // outcome leaves the archive in the cache.
                        NoUiTask.runningSeparate = null;
                        zip_out.delete();
                        // The listener call and the toast are posted to the UI thread; the View's
                        // tag carries the Separate so the caller can tell success from the
                        // untagged failure Views.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                View view = new View(context);
                                view.setTag(separate);
                                if (listener != null) {
                                    listener.onClick(view);
                                }
                                DialogAlert.showToastTopSuccess("分离任务已提交，请稍候查看!");
                            }
                        });

                    }

                    @Override
                    public void onFails(String error) {
                        NoUiTask.runningSeparate = null;
                        zip_out.delete();
                        // Failure notifies with an untagged View (tag null), before any quota
                        // redirect or toast.
                        if (listener != null) listener.onClick(new View(context));
                        // "size fail" is the server's quota answer and gets the same redirect as
                        // the local check at the top.
                        if (error.equals("size fail")) {
                            if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                                Intent intent = new Intent(activity, VipActivity.class);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, CloudSpaceActivity.class);
                                intent.putExtra("showTip", true);
                                activity.startActivity(intent);
                            }
                        } else {
                            DialogAlert.showToastTopFail("分离任务已失败" + error);
                        }
                    }
                }.execute();
            }

            @Override
            public void onCancel() {
                // Cancellation clears the marker and notifies the listener but shows no message.
                NoUiTask.runningSeparate = null;
                if (listener != null) listener.onClick(new View(context));
            }

            @Override
            public void onFail(int error) {
                NoUiTask.runningSeparate = null;
                if (listener != null) listener.onClick(new View(context));
                // SDK codes 8011, 8015, 8016 and 8017 get their own messages; any other code is
                // appended to a generic failure toast.
                switch (error) {
                    case 8011:
                        DialogAlert.showToastTopFail("音频时长应大于10s");
                        break;
                    case 8015:
                        DialogAlert.showToastTopFail("存储卡挂载异常");
                        break;
                    case 8016:
                        DialogAlert.showToastTopFail("请清理文件");
                        break;
                    case 8017:
                        DialogAlert.showToastTopFail("请检查是否有读写权限");
                        break;
                    default:
                        DialogAlert.showToastTopFail("分离任务已失败:" + error);
                        break;
                }
            }
        });
    }

    /**
     * The listener is called without a null check and only on success, so it must be non-null; on
     * failure it is never called.
     */
    public void httpDenoise(final Activity activity, int id, String name ,File source, View.OnClickListener listener) {
        new PostAudioDnoise(id, name , source){

            @Override
            public void onSucceed(Dnoise dnoise) {
                NoUiTask.runningDnoise = null;
                View view = new View(context);
                // The Dnoise result rides on the View's tag.
                view.setTag(dnoise);
                listener.onClick(view);
                DialogAlert.showToastTopSuccess("降噪任务已提交，请稍候查看!");
            }

            @Override
            public void onFails(String error) {
                NoUiTask.runningDnoise = null;
                if (error.equals("size fail")) {
                    // Unlike the other VIP launches, this one sets the showTipSpace extra.
                    if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                        Intent intent=new Intent(activity, VipActivity.class);
                        intent.putExtra("showTipSpace",true);
                        activity.startActivity(intent);
                    }else {
                        Intent intent = new Intent(activity, CloudSpaceActivity.class);
                        intent.putExtra("showTip",true);
                        activity.startActivity(intent);
                    }
                } else {
                    DialogAlert.showToastTopFail("降噪任务已失败:" + error);
                }
            }
        }.execute();
    }
    /**
     * Same as the variant above, but dismisses the caller's dialog on both outcomes and leaves
     * runningDnoise untouched.
     */
    public void httpDenoise(final Activity activity, Dialog dialog ,int id, String name ,File source, View.OnClickListener listener) {
        // Both dialog and listener must be non-null, since each outcome uses them unchecked.
        new PostAudioDnoise(id, name , source){
            @Override
            public void onSucceed(Dnoise dnoise) {
                dialog.dismiss();
                View view = new View(context);
                view.setTag(dnoise);
                listener.onClick(view);
                DialogAlert.showToastTopSuccess("降噪任务已提交，请稍候查看!");
            }

            @Override
            public void onFails(String error) {
                dialog.dismiss();
                if (error.equals("size fail")) {
                    if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                        // No extra is put on this VIP launch, unlike the first variant's
                        // showTipSpace.
                        Intent intent=new Intent(activity, VipActivity.class);
                        activity.startActivity(intent);
                    }else {
                        Intent intent = new Intent(activity, CloudSpaceActivity.class);
                        intent.putExtra("showTip",true);
                        activity.startActivity(intent);
                    }
                } else {
                    DialogAlert.showToastTopFail("降噪任务已失败:" + error);
                }
            }
        }.execute();
    }

    public void httpTransformat(Activity activity ,String source_path,String out,View.OnClickListener listener) {
        // Converts source_path locally into the file at out; the upload below starts only after
        // the conversion succeeds.
        HAudioEdit.audioTransfer(activity,source_path,out,new OnTransformCallBack() {
            @Override
            public void onSuccess(String s) {
                // The converted file is uploaded under its own file name.
                File file=new File(out);
                new PostAudioTransformat(file.getName(),file) {
                    @Override
                    public void onSucceed(Transformat transformat) {
                        if(transformat != null){
                            // Stores the local output path under the server's result string as
                            // key, so the converted file can later be found from that result;
                            // skipped when the result object is null.
                            SharedPreferencesUtil.putString(transformat.getResult(),out);
                        }
                        // The task-done dialog needs a live activity; otherwise a toast is shown
                        // instead. The listener is only handed to that dialog and is never called
                        // directly here.
                        if (!activity.isDestroyed()) {
                           DialogAlert.show_task_done(activity,"查看",transformat,listener);
                        }else {
                            DialogAlert.showToastTopSuccess("转换任务已成功,可前往查看!");
                        }
                    }

                    @Override
                    public void onFails(String error) {
                        if (error.equals("size fail")) {
                            if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                                // The VIP page is launched from the stored context rather than the
                                // activity.
                                Intent intent=new Intent(context, VipActivity.class);
                                NoUiTask.this.context.startActivity(intent);
                            }else {
                                // For other user types, the cloud-space page opens only if the
                                // activity still exists; otherwise a toast stands in.
                                if (!activity.isDestroyed()){
                                    Intent intent = new Intent(activity, CloudSpaceActivity.class);
                                    intent.putExtra("showTip",true);
                                    activity.startActivity(intent);
                                }else {
                                    DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                                }
                            }
                        } else {
                            DialogAlert.showToastTopFail("转换任务已失败:" + error);
                        }
                    }
                }.execute();
            }

            @Override
            public void onFail(int i) {
                // Conversion failure and cancel only show toasts; no upload happens and the
                // listener is not called.
                DialogAlert.showToastTopFail("转换任务已失败!");
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onCancel() {
                DialogAlert.showToastTopFail("转换任务已取消!");
            }
        });
    }

    //上传服务器
    public void httpTransfer(final Activity activity, Dialog dialog, String name, File source, View.OnClickListener listener) {
        // Uploads source under name for transcription.
        new PostAudioTransfer(name, source) {
            @Override
            public void onSucceed(VoiceTask voiceTask) {
                View view = new View(activity);
                // On success the VoiceTask rides on the tag. The dialog is left open here; only
                // the failure path dismisses it.
                view.setTag(voiceTask);
                listener.onClick(view);
                DialogAlert.showToastTopSuccess("转写任务已提交,请稍候查看!");
            }

            @Override
            public void onFails(String error) {
                dialog.dismiss();
                if (error.equals("size fail")) {

                    if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                        DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                        Intent intent = new Intent(context, VipActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the launch work even when the stored context
                        // is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        NoUiTask.this.context.startActivity(intent);
                    } else {
                        if (!activity.isDestroyed()) {
                            Intent intent = new Intent(activity, CloudSpaceActivity.class);
                            intent.putExtra("showTip", true);
                            activity.startActivity(intent);
                        } else {
                            DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                        }
                    }
                } else if (error.equals("duration")) {
                    if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                        DialogAlert.showToastTopFail("您的转文字时长不足,请充值后继续!");
                        Intent intent = new Intent(context, VipActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        NoUiTask.this.context.startActivity(intent);
                    } else {
                        if (!activity.isDestroyed()) {
                            Intent intent = new Intent(activity, VoiceTimeActivity.class);
                            intent.putExtra("showTip", true);
                            activity.startActivity(intent);
                        } else {
                            DialogAlert.showToastTopFail("您的转文字时长不足,请充值后继续!");
                        }
                    }
                } else {
                    // Any other error string is appended to the failure toast; the listener is not
                    // called on any failure here.
                    DialogAlert.showToastTopFail("转写失败!" + error);
                }
            }
        }.execute();
    }

    //上传服务器  record
    public void httpRecordTransfer(final Activity activity, Dialog dialog, String name, View.OnClickListener listener) {
        // One untagged View is shared by every listener call in this method, so the listener
        // cannot tell success from failure by the tag.
        final View view = new View(activity);
        new MainRecordTransfer(name) {
            @Override
            public void onSucceed(String s) {
                // The server's string result is not passed on; the listener only learns that the
                // job finished.
                listener.onClick(view);
                DialogAlert.showToastTopSuccess("转写任务已提交,请稍候查看!");
            }

            @Override
            public void onFails(String error) {
                // On "size fail" the method returns after the redirect or toast, without calling
                // the listener or dismissing the dialog.
                if (error.equals("size fail")) {
                    if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                        DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                        Intent intent = new Intent(context, VipActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        NoUiTask.this.context.startActivity(intent);
                    } else {
                        if (!activity.isDestroyed()) {
                            Intent intent = new Intent(activity, CloudSpaceActivity.class);
                            intent.putExtra("showTip", true);
                            activity.startActivity(intent);
                        } else {
                            DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                        }
                    }
                    return;
                } else if (error.equals("duration")) {
                    // On "duration", type "0" and the destroyed-activity case return early. Only a
                    // non-"0" user with a live activity dismisses the dialog, opens the voice-time
                    // page and falls through to the listener.
                    if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                        DialogAlert.showToastTopFail("您的时长不足,请充值后继续!");
                        Intent intent = new Intent(context, VipActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        NoUiTask.this.context.startActivity(intent);
                        return;
                    } else {
                        if (!activity.isDestroyed()) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, VoiceTimeActivity.class);
                            intent.putExtra("showTip", true);
                            activity.startActivity(intent);
                        } else {
                            DialogAlert.showToastTopFail("您的时长不足,请充值后继续!");
                            return;
                        }
                    }
                } else {
                    // Other errors are shown as the raw error text and then also reach the
                    // listener below.
                    DialogAlert.showToastTopFail(error);
                }
                // Reached only in two cases: the live-activity "duration" branch for non-"0"
                // users, and the generic error branch. For example, error "duration" with user
                // type "1" and a live activity dismisses the dialog, opens VoiceTimeActivity and
                // then calls the listener.
                listener.onClick(view);
            }
        }.execute();
    }

    //文字合成语音
    public void httpHc(final Activity activity, String source, String person, String sp, String vol, String stf, String stn, View.OnClickListener listener) {
        // The "submitted" toast is shown before the request runs, so it appears even if the
        // request later fails.
        DialogAlert.showToastTopSuccessActivity(activity, "已提交云端,稍后可查看!");
        new GenerateSpeech(source, person, sp, vol, stf, stn) {
            @Override
            public void onSucceed(hc speechItem) {
                // The result is handled on the UI thread, and the dialog is shown only if the
                // activity still exists.
                activity.runOnUiThread(() -> {
                    if (!activity.isDestroyed()) {
                        DialogAlert.show_task_done(activity, "查看", speechItem,listener);
                    } else {
                        DialogAlert.showToastTopSuccess("语音合成任务已成功,可前往查看!");
                    }
                });
            }

            @Override
            public void onFails(String error) {
                if (error.equals("size fail")) {
                    // Here the live-activity check comes before the user-type check, so a type "0"
                    // user with a live activity sees the cloud-space page, not the VIP page.
                    if (!activity.isDestroyed()) {
                        Intent intent = new Intent(activity, CloudSpaceActivity.class);
                        intent.putExtra("showTip",true);
                        activity.startActivity(intent);
                    } else {
                        if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                            Intent intent=new Intent(context, VipActivity.class);
                            NoUiTask.this.context.startActivity(intent);
                        }else {
                            DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                        }
                    }
                } else {
                    // Failure toasts go through the activity's UI thread.
                    activity.runOnUiThread(() -> DialogAlert.showToastTopFail("语音合成任务已失败:" + error));
                }
            }
        }.execute();
    }


    public void httpAudioGetLocal(Activity activity,String oldName,File source,View.OnClickListener listener){
        DialogAlert.showToastTopSuccessActivity(activity, "已提交云端,稍后可查看!");
        // Uploads the local file with its old name; both outcomes go through the shared handlers
        // below, so local and link extractions behave the same.
        new PostAudioGetLocal(oldName, source) {
            @Override
            public void onSucceed(AudioGet audioGet) {
                audioGetDone(activity, audioGet, listener);
            }

            @Override
            public void onFails(String error) {
                audioGetFailed(activity, error);
            }
        }.execute();
    }

    //url
    public void httpAudioGetUrl(Activity activity,String url,View.OnClickListener listener){
        // The server fetches the link itself; the outcome is reported as for a local video.
        DialogAlert.showToastTopSuccessActivity(activity, "已提交云端,稍后可查看!");
        new PostAudioGetUrl(url) {
            @Override
            public void onSucceed(AudioGet audioGet) {
                audioGetDone(activity, audioGet, listener);
            }

            @Override
            public void onFails(String error) {
                audioGetFailed(activity, error);
            }
        }.execute();
    }

    /** An audio extraction (local video or link) has finished. */
    private void audioGetDone(Activity activity, AudioGet audioGet, View.OnClickListener listener) {
        // The marker is cleared before any UI work, whatever the activity state.
        NoUiTask.runningAudioGet = null;
        if (!activity.isDestroyed()) {
            // Shows the dialog with the result and listener if the activity is alive; otherwise
            // only a toast, and the listener is not used.
            DialogAlert.show_task_done(activity, "查看", audioGet,listener);
        } else {
            DialogAlert.showToastTopSuccess("音频提取任务已成功,可前往查看!");
        }
    }

    /** An audio extraction (local video or link) has failed; "size fail" is the cloud space. */
    private void audioGetFailed(Activity activity, String error) {
        NoUiTask.runningAudioGet = null;
        if (error.equals("size fail")) {
            // The order matches httpHc: a live activity always gets the cloud-space page, and the
            // user type matters only once the activity is destroyed.
            if (!activity.isDestroyed()) {
                Intent intent = new Intent(activity, CloudSpaceActivity.class);
                intent.putExtra("showTip",true);
                activity.startActivity(intent);
            } else {
                if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                    Intent intent=new Intent(context, VipActivity.class);
                    NoUiTask.this.context.startActivity(intent);
                }else {
                    DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                }
            }
        } else {
            DialogAlert.showToastTopFail("音频提取任务已失败:" + error);
        }
    }

}
