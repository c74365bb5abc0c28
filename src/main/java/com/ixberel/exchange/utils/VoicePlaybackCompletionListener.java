/*
 * Cleans up after voice playback ends. It logs the completion, releases the MediaPlayer captured
 * at construction and clears the shared VoiceUtils.mediaPlayer reference.
 */
package com.ixberel.exchange.utils;

import android.media.MediaPlayer;

import com.ixberel.exchange.base.util.LogUtil;

public final class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public VoicePlaybackCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        VoiceUtils voiceUtils = VoiceUtils.instance;
        LogUtil.logDebug("VoiceUtils", "Playback completed");
        // The player given to the constructor is released, not the callback argument, so both must
        // be the same object.
        this.mediaPlayer.release();
        // The reference is cleared only after release, so no one can reach a released player
        // through VoiceUtils.
        VoiceUtils.mediaPlayer = null;
    }
}
