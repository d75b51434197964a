/*
 * Carries a selected Reader in a final field; getInstance is the only way to create one, since the
 * constructor is private.
 */
package com.solrinor.hlrecord.event;

import com.solrinor.hlrecord.bean.Reader;

public class EventSelectReader {
    public final Reader reader;

    public static EventSelectReader getInstance(Reader reader) {
        return new EventSelectReader(reader);
    }

    private EventSelectReader(Reader reader) {
        this.reader = reader;
    }
}
