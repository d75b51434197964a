/*
 * Carries the isRecording argument of getInstance in the final field is, set once by the private
 * constructor.
 */
package com.solrinor.hlrecord.event;

public class RecordEvent {
    public final boolean is;

    public static RecordEvent getInstance(boolean isRecording) {
        return new RecordEvent(isRecording);
    }

    private RecordEvent(boolean isRecording) {
        this.is = isRecording;
    }
}
