/*
 * Callbacks AudioPlayer sends to registered listeners on track changes, start, pause, progress,
 * buffering, preparation and list updates.
 */
package com.solrinor.hlrecord.service;

import com.solrinor.hlrecord.bean.Audio;

public interface OnPlayerEventListener {

    void onChange(Audio music);

    void onPlayerStart();

    void onPlayerPause();

    void onPublish(int progress);

    void onBufferingUpdate(int percent);

    void prepareComplete();

    void  OnListUpdate();

}
