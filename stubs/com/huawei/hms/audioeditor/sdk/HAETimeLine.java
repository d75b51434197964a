// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// the editor's timeline. Every file opened in the editor gets its own lane starting at 0, so the
// timeline lasts as long as the longest file (read from its WAV header). Times are milliseconds.
package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.sdk.lane.HAEAudioLane;

import java.util.List;

public class HAETimeLine {
    private final List<HAEAudioLane> lanes;
    private final long duration;
    private volatile long currentTime;

    HAETimeLine(List<HAEAudioLane> lanes, long duration) {
        this.lanes = lanes;
        this.duration = duration;
    }

    /**
     * The play position.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    void setCurrentTime(long time) {
        currentTime = Math.max(0, Math.min(time, duration));
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return 0;
    }

    public long getEndTime() {
        return duration;
    }

    public List<HAEAudioLane> getAllAudioLane() {
        return lanes;
    }
}
