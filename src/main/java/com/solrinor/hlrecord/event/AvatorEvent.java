/*
 * Wraps a User in a final field; instances come only from getInstance because the constructor is
 * private.
 */
package com.solrinor.hlrecord.event;

import com.solrinor.hlrecord.bean.User;

public class AvatorEvent {
    public final User user;

    public static AvatorEvent getInstance(User user){
        return new AvatorEvent(user);
    }

    private AvatorEvent(User user){
        this.user = user;
    }
}
