/*
 * Opens the audio editor SDK's clip screen on a list of picked audio files, with fixed custom menu
 * ids and the wav folder as the export path. It also passes two SDK calls straight through, one
 * for format conversion and one for track separation. start builds the launch option and hands it
 * to the SDK. It then copies the option's start mode, draft id, save-draft flag and selection list
 * into intent extras and starts the activity. No helper keeps state of its own; conversion and
 * separation results come back only through the callbacks passed in.
 */
package com.solrinor.hlrecord.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.AudioSeparationCallBack;
import com.huawei.hms.audioeditor.sdk.HAEAudioExpansion;
import com.huawei.hms.audioeditor.sdk.HAELocalAudioSeparationFile;
import com.huawei.hms.audioeditor.sdk.OnTransformCallBack;
import com.huawei.hms.audioeditor.ui.api.AudioEditorLaunchOption;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.huawei.hms.audioeditor.ui.common.a;
import com.huawei.hms.audioeditor.ui.common.utils.e;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;

public class HAudioEdit {
    public static void start(ArrayList<AudioInfo> infos, Activity activity) {
        // FileUtil.getWav creates the wav folder when it is absent, so the export path exists
        // before the editor opens.
        String output = FileUtil.getWav();
        ArrayList<Integer> custom_esdkmenu = getMenuList();  //一级自定义菜单
        ArrayList<Integer> custom_csdkmenu = getSecondMenuList(); //二级自定义菜单
        AudioEditorLaunchOption.Builder builder = new AudioEditorLaunchOption.Builder()
                .setCustomMenuList(custom_esdkmenu)
                .setSecondMenuList(custom_csdkmenu)
                .setFilePaths(infos)
                .setExportPath(output);
        SafeIntent intent = new SafeIntent(new Intent());
        AudioEditorLaunchOption option = builder.build();
        a.b().a(option); //把启动参数交给SDK
        if (option != null) {
            //SDK UI 开启模式
            intent.putExtra("start_mode", option.f());
            //草稿箱ID
            intent.putExtra("draftId", option.a());
            //保存草稿标记,true:表示保存草稿,false:表示不保存草稿
            intent.putExtra("saveDraft", option.h());
            e.a().a(activity, option.g());
            // A non-empty draft id replaces the save-draft extra put just above with true, since
            // putExtra with the same key overwrites the earlier value.
            if (!TextUtils.isEmpty(option.a())) {
                // 表示通过草稿方式打开
                intent.putExtra("saveDraft", true);
            }
            //多选文件列表结果
            if (option.c() != null) {
                // The extra is added only when the option carries a selection list, so the key is
                // absent otherwise.
                intent.putParcelableArrayListExtra("select_result", option.c());
            }
            e.a().a(activity, option.g());
        }
        // The target class is set whether or not option was null, so the clip screen still opens
        // in that case, just without extras.
        intent.setClass(activity, AudioClipsActivity.class);
        activity.startActivity(intent);
    }

    // 一级自定义菜单
    public static ArrayList getMenuList() {
        // A new list is built on each call, holding the two first-level ids in this order; start
        // reads the raw ArrayList as ArrayList<Integer>.
        ArrayList<Integer> customMenuList = new ArrayList<>();
        customMenuList.add(100);
        customMenuList.add(101);
        return customMenuList;
    }

    //二级菜单中自定义菜单
    public static ArrayList getSecondMenuList() {
        // A fresh list on each call, holding nine ids in order: 200 to 207, then 211.
        ArrayList<Integer> secondMenuList = new ArrayList<>();
        secondMenuList.add(200);
        secondMenuList.add(201);
        secondMenuList.add(202);
        secondMenuList.add(203);
        secondMenuList.add(204);
        secondMenuList.add(205);
        secondMenuList.add(206);
        secondMenuList.add(207);
        secondMenuList.add(211);
        return secondMenuList;
    }

    //音频转换
    public static void audioTransfer(Context context, String fileJson, String filePath, OnTransformCallBack callBack) {
        // Arguments go unchanged to the SDK singleton; nothing is returned here, so callers learn
        // the outcome only through callBack.
        HAEAudioExpansion.getInstance().transformAudio(context, fileJson, filePath, callBack);
    }

    //分轨
    public static void delivier(String input, String type, String output, List instruments, AudioSeparationCallBack callBack) {
        // The instrument list is set on the shared instance just before the task is started with
        // it, so these two calls keep this order.
        HAELocalAudioSeparationFile instance = HAELocalAudioSeparationFile.getInstance();
        instance.setInstruments(instruments);
        instance.startSeparationTask(input, type, output, callBack);
    }
}
