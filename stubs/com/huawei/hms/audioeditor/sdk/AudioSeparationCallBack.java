// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// progress and outcome of HAELocalAudioSeparationFile, reported on the main thread.
package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.sdk.bean.SeparationBean;

import java.util.List;

public interface AudioSeparationCallBack {
    /**
     * One stem written.
     */
    void onResult(SeparationBean separationBean);

    /**
     * All stems written, in the order asked for.
     */
    void onFinish(List<SeparationBean> list);

    /**
     * @param errorCode 8011: the audio is shorter than 10 s; other codes: see HuaweiAudioEditor
     */
    void onFail(int errorCode);

    void onCancel();
}
