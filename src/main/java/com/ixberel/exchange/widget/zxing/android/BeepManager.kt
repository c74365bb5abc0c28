package com.ixberel.exchange.widget.zxing.android

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator

/** Short beep when a code has been read; the tone generator lives from resume to pause. */
class BeepManager(private val activity: Activity) {
    private var tone: ToneGenerator? = null

    fun updatePrefs() {
        if (tone == null) tone = try { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80) } catch (e: RuntimeException) { null }
    }

    fun playBeepSoundAndVibrate() {
        tone?.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
    }

    fun close() {
        tone?.release()
        tone = null
    }
}
