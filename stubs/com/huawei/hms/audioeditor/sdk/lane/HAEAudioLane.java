// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// one lane of the editor's timeline; lanes play at the same time, so they are mixed.
package com.huawei.hms.audioeditor.sdk.lane;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;

import java.util.ArrayList;
import java.util.List;

public class HAEAudioLane {
    private final List<HAEAsset> assets = new ArrayList<>();

    public HAEAudioLane(HAEAsset asset) {
        assets.add(asset);
    }

    public List<HAEAsset> getAssets() {
        return assets;
    }
}
