/*
 * Plays short trade and deposit sounds through one shared MediaPlayer, so each new sound stops and
 * releases the one before it. play and play2 pick the context and check both the per-sound switch
 * and the global notifications switch before handing off to playByBeep2. That method builds,
 * prepares and starts a fresh player. Its completion and error listeners release the player and
 * clear the shared field only while the field still points at it. stopPlayback tears down whatever
 * player is current and leaves the field null.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.manager.PreferenceManager
import com.ixberel.exchange.utils.DataSaveUtils.VOICE_CLOSE_POSITIONS_ENABLED
import com.ixberel.exchange.utils.DataSaveUtils.VOICE_DEPOSIT_ENABLED
import com.ixberel.exchange.utils.DataSaveUtils.VOICE_OPEN_POSITIONS_ENABLED

object VoiceUtils {
    private const val TAG = "VoiceUtils"
    /**
     * Exposes the object as a static field for Java callers.
     */
    @JvmField val instance = this
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Fallback context for play2 when no context is passed. While it is null, play() only logs and
     * returns.
     */
    var appContext: BaseLaunchAppCore? = null
    private val preferenceManager: PreferenceManager by lazy { PreferenceManager.getInstance() }

    private fun logError(message: String, e: Throwable?) {
        // With an exception the log reads "message - detail", using "No error details" when the
        // exception has no message. Without one, only the message is logged.
        val errorMsg = e?.let { "$message - ${it.message ?: "No error details"}" } ?: message
        LogUtil.logDebug(TAG, errorMsg)
        e?.printStackTrace()
    }

    fun play(type: VoiceType) = play2(type, null)

    fun play2(type: VoiceType, context: Context?) {
        LogUtil.logDebug(TAG, "VoiceUtils play() called with type: $type")
        val effectiveContext = context ?: appContext
        if (effectiveContext == null) {
            LogUtil.logDebug(TAG, "No valid context available for playback")
            return
        }
        // Each sound type in declaration order has its own on/off switch
        when (type.ordinal) {
            0 -> {
                // Each switch counts as on when it was never saved, and both it and notifications
                // must be on for the sound to play.
                if (preferenceManager.getMmkvUtil().getBooleanOrDefault(VOICE_OPEN_POSITIONS_ENABLED, true) && preferenceManager.isNotificationsEnabled()) {
                    playByBeep2(type, effectiveContext)
                }
            }

            1 -> {
                if (preferenceManager.getMmkvUtil().getBooleanOrDefault(VOICE_CLOSE_POSITIONS_ENABLED, true) && preferenceManager.isNotificationsEnabled()) {
                    playByBeep2(type, effectiveContext)
                }
            }

            2 -> {
                if (preferenceManager.getMmkvUtil().getBooleanOrDefault(VOICE_DEPOSIT_ENABLED, true) && preferenceManager.isNotificationsEnabled()) {
                    playByBeep2(type, effectiveContext)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs on the caller's thread and blocks there while prepare() loads the clip.
     */
    private fun playByBeep2(type: VoiceType, context: Context) {
        LogUtil.logDebug(TAG, "playByBeep() called with type: $type")
        // 停止当前播放的音频
        mediaPlayer?.let { player ->
            try {
                // 检查播放器是否在播放
                if (player.isPlaying) {
                    player.stop()
                }
            } catch (e: IllegalStateException) {
                logError("Error stopping previous playback", e)
            } finally {
                player.release() // 无条件释放资源
            }
        }
        mediaPlayer = null // 确保引用被清除
        try {
            // The field is set as soon as the player exists, so the catch below can release a
            // player that fails during setDataSource or prepare.
            mediaPlayer = MediaPlayer().also { mediaPlayer = it }.apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                // Only VoiceDeposit has its own clip, and every other type shares the open/close
                // clip.
                val resId = when (type) {
                    VoiceType.VoiceDeposit -> R.raw.voice_desposit
                    else -> R.raw.voice_open_close
                }

                // The descriptor may be closed once setDataSource returns, so use closes it
                // straight away.
                context.resources.openRawResourceFd(resId).use { afd ->
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }

                setVolume(1f, 1f)
                prepare() // 同步准备
                start()

                setOnCompletionListener { player ->
                    player.release()
                    // The check leaves the field alone if it already points at a newer player
                    // started by a later call.
                    if (mediaPlayer == this) {
                        mediaPlayer = null
                    }
                }

                setOnErrorListener { player, what, extra ->
                    logError(
                        "onError: what=$what, extra=$extra",
                        RuntimeException("MediaPlayer error")
                    )
                    player.release()
                    if (mediaPlayer == this) {
                        mediaPlayer = null
                    }
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well.
                    true
                }
            }
        } catch (e: Exception) {
            // Any failure here, such as a missing resource or a prepare error, releases the
            // half-built player and leaves no current player.
            LogUtil.logError("playByBeep", e)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    fun stopPlayback() {
        LogUtil.logDebug(TAG, "Stopping all playback")
        // Release runs even when stop throws, so the player is freed in every case.
        mediaPlayer?.let { player ->
            try {
                if (player.isPlaying) {
                    player.stop()
                }
            } catch (e: IllegalStateException) {
                logError("Error stopping media player", e)
            } finally {
                player.release()
            }
        }
        mediaPlayer = null
    }
}
