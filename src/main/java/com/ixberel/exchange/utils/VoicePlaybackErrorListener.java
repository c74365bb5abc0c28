/*
 * Handles a MediaPlayer error during voice playback. It logs the what and extra codes, releases
 * the player captured at construction and clears VoiceUtils.mediaPlayer.
 */
package com.ixberel.exchange.utils;

import android.media.MediaPlayer;

import com.ixberel.exchange.base.util.LogUtil;

public final class VoicePlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer mediaPlayer;

    public VoicePlaybackErrorListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer player, int what, int extra) {
        VoiceUtils voiceUtils = VoiceUtils.instance;
        LogUtil.logDebug("VoiceUtils", "Playback error: what=" + what + ", extra=" + extra);
        this.mediaPlayer.release();
        VoiceUtils.mediaPlayer = null;
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
