package com.solrinor.hlrecord.util;

import android.util.Log;

/**
 * Purchase conversion report for the ad/analytics side after a paid order. That service is not
 * part of this build and nothing may leave the machine, so the report is a log line only.
 */
public class Activate {
    /**
     * @param amount the paid amount in fen, e.g. "16800"
     */
    public void orders(String amount) {
        Log.i("Activate", "purchase conversion: " + amount);
    }
}
