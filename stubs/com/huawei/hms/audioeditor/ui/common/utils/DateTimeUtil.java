// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: its time formatting.
package com.huawei.hms.audioeditor.ui.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /**
     * Milliseconds as "mm:ss" (minutes go past 59 for long audio): 75000 gives "01:15".
     */
    public static String formatLocalTimeShort(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The current local time for file names, e.g. "20240501123045".
     */
    public static String getTimeNow2() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date());
    }
}
