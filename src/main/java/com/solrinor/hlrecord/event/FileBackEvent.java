/*
 * Carries one boolean, stored in the field is; each instance is built by getInstance through the
 * private constructor.
 */
package com.solrinor.hlrecord.event;

public class FileBackEvent {
    public final boolean is;

    public static FileBackEvent getInstance(boolean isBack) {
        return new FileBackEvent(isBack);
    }

    private FileBackEvent(boolean isBack) {
        this.is = isBack;
    }
}
