/*
 * Wraps one shared java.util.Random to return floats in [min, max) or [0, max) and ints in [0,
 * max).
 */
package com.solrinor.hlrecord.widget.RecordWave;

public class Random{
    private static final java.util.Random RANDOM = new java.util.Random();

    public float getRandom(float min,float max) {
        return min+RANDOM.nextFloat()*(max - min);
    }

    public float getRandom(float max) {
        return RANDOM.nextFloat() * max;
    }

    public int getRandom(int max) {
        return RANDOM.nextInt(max);
    }

}
