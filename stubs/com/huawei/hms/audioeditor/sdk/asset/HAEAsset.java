// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// one audio file placed on a lane of the editor's timeline.
package com.huawei.hms.audioeditor.sdk.asset;

public class HAEAsset {
    private final String path;

    public HAEAsset(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
