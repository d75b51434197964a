// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// progress and outcome of HAEAudioExpansion.transformAudio, reported on the main thread.
package com.huawei.hms.audioeditor.sdk;

public interface OnTransformCallBack {
    void onProgress(int progress);

    void onFail(int errorCode);

    void onSuccess(String outPath);

    void onCancel();
}
