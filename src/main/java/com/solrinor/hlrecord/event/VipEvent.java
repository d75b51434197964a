/*
 * Carries one int, stats, set once through getInstance and the private constructor.
 */
package com.solrinor.hlrecord.event;

public class VipEvent {
    public final int stats;
    public static VipEvent getInstance(int stats) {
        return new VipEvent(stats);
    }

    private VipEvent(int stats) {
        this.stats = stats;
    }
}
