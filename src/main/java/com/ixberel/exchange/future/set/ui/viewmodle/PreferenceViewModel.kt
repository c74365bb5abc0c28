/*
 * Backs a settings screen of on/off switches for tips (spot, perp, all), voice (spot, perp, all),
 * vibrate and an overall preference, exposing each as an ObservableField for data binding. Initial
 * flags are read from the shared PreferenceManager when the fields are built, and the init block
 * then picks each description string from those flags. Each handler below runs only on a pressed
 * view, writes the new flag to PreferenceManager first, and then updates the bound flag. The
 * handlers that have a description field also swap its string, using the resource ending in
 * close_desc when checked and the one ending in open_desc when unchecked.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.manager.PreferenceManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PreferenceViewModel @Inject constructor(@ApplicationContext val ctx: Context): BaseViewModel() {

    /**
     * Shared instance; the ObservableFields below copy its stored flags once, at construction, and
     * the handlers write back into it.
     */
    val mPreferenceManager: PreferenceManager = PreferenceManager.getInstance()

    var isTipSpotSwitch = ObservableField(mPreferenceManager.isTipSpotSwitch())
    /**
     * The strings given here are only starting values: initLocalData replaces every description
     * field before construction ends.
     */
    var isTipSpotSwitchText = ObservableField(ctx.getString(R.string.perference_tip_spot_open_desc))
    var isTipPerpSwitchShow = ObservableField(mPreferenceManager.isTipPerpSwitchShow())
    var isTipPerpSwitchShowText = ObservableField(ctx.getString(R.string.perference_tip_perp_open_desc))
    var isTipAllSwitchShow = ObservableField(mPreferenceManager.isTipAllSwitchShow())
    var isTipAllSwitchShowText = ObservableField(ctx.getString(R.string.perference_tip_close_desc))

    var isVoiceSpotSwitchShow = ObservableField(mPreferenceManager.isVoiceSpotSwitchShow())
    var isVoiceSpotSwitchShowText = ObservableField(ctx.getString(R.string.perference_voice_spot_open_desc))
    var isVoicePerpSwitchShow = ObservableField(mPreferenceManager.isVoicePerpSwitchShow())
    var isVoicePerpSwitchShowText = ObservableField(ctx.getString(R.string.perference_tip_perp_open_desc))
    var isVoiceAllSwitchShow = ObservableField(mPreferenceManager.isVoiceAllSwitchShow())
    var isVoiceAllSwitchShowText = ObservableField(ctx.getString(R.string.perference_voice_close_desc))

    var isVibrateSwitchShow = ObservableField(mPreferenceManager.isVibrateSwitchShow())

    /**
     * Unlike the other flags, this one has no paired description field, so AllSwitchChange only
     * persists and mirrors it.
     */
    var isPreferenceAll = ObservableField(mPreferenceManager.isPreferenceAll())

    /**
     * Follows the same flag as isVoiceAllSwitchShowText and is set to the same string in both
     * places it changes, so two views can bind separate fields to one state.
     */
    var voiceAllDesText = ObservableField(ctx.getString(R.string.perference_voice_close_desc))
    /**
     * The only description for vibrate; vibrateSwitch and initLocalData both set it from
     * isVibrateSwitchShow.
     */
    var vibrateAllDescText = ObservableField(ctx.getString(R.string.perference_vibrate_open_desc))


    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the field declarations it reads, or it would see uninitialized fields.
     */
    init {
        initLocalData()
    }

    fun AllSwitchChange(v: View,isChecked: Boolean){
        // The checked state also changes when code sets it, for example when a binding pushes a
        // new value; isPressed is true only during a touch, so those changes do not write the
        // value back.
        if (v.isPressed){
            mPreferenceManager.setPreferenceAll(isChecked)
            isPreferenceAll.set(isChecked)
        }
    }

    //语音总开关
    fun voiceAllTitleSwitch(v: View,isChecked: Boolean){
        // Turning the switch on, isChecked is true: the flag is stored as true, both
        // voiceAllDesText and isVoiceAllSwitchShowText get perference_voice_close_desc, and the
        // spot and perp voice flags stay unchanged.
        if (v.isPressed){
            mPreferenceManager.setVoiceAllSwitch(isChecked)
            isVoiceAllSwitchShow.set(isChecked)
            if (isChecked){
                voiceAllDesText.set(ctx.getString(R.string.perference_voice_close_desc))
                isVoiceAllSwitchShowText.set(ctx.getString(R.string.perference_voice_close_desc))
            }else{
                voiceAllDesText.set(ctx.getString(R.string.perference_voice_open_desc))
                isVoiceAllSwitchShowText.set(ctx.getString(R.string.perference_voice_open_desc))
            }

        }
    }

    //现货语音开关
    fun voiceSpotSwitch(v: View,isChecked: Boolean){
        if (v.isPressed){
            // Storage is written before the observable so that the saved value already matches
            // whatever the view shows.
            mPreferenceManager.setVoiceSpotSwitch(isChecked)
            isVoiceSpotSwitchShow.set(isChecked)
            if (isChecked){
                isVoiceSpotSwitchShowText.set(ctx.getString(R.string.perference_voice_spot_close_desc))
            }else{
                isVoiceSpotSwitchShowText.set(ctx.getString(R.string.perference_voice_spot_open_desc))
            }

        }
    }

    //提醒总开关
    fun tipAllTitleSwitchOnCheck(v: View, isChecked: Boolean){
        // The tip spot and tip perp flags are left as they are; this only stores and mirrors the
        // overall tip flag.
        if (v.isPressed){
            mPreferenceManager.setTipAllSwitch(isChecked)
            isTipAllSwitchShow.set(isChecked)
            if (isChecked){
                isTipAllSwitchShowText.set(ctx.getString(R.string.perference_tip_close_desc))
            }else{
                isTipAllSwitchShowText.set(ctx.getString(R.string.perference_tip_open_desc))
            }
        }
    }

    fun tipSpotSwitch(v: View,isChecked: Boolean){
        // Unchecking gives isChecked false, which stores false, sets isTipSpotSwitch to false and
        // picks perference_tip_spot_open_desc.
        if (v.isPressed){
            mPreferenceManager.setTipSpotSwitch(isChecked)
            isTipSpotSwitch.set(isChecked)
            if (isChecked){
                isTipSpotSwitchText.set(ctx.getString(R.string.perference_tip_spot_close_desc))
            }else{
                isTipSpotSwitchText.set(ctx.getString(R.string.perference_tip_spot_open_desc))
            }
        }
    }

    fun tipPerpSwitch(v: View,isChecked: Boolean){
        // Same guard, store-then-mirror order and close/open text choice as tipSpotSwitch, applied
        // to the perp tip flag.
        if (v.isPressed){
            mPreferenceManager.setTipPerpSwitch(isChecked)
            isTipPerpSwitchShow.set(isChecked)
            if (isChecked){
                isTipPerpSwitchShowText.set(ctx.getString(R.string.perference_tip_perp_close_desc))
            }else{
                isTipPerpSwitchShowText.set(ctx.getString(R.string.perference_tip_perp_open_desc))
            }
        }
    }

    /**
     * Applies the same checked-to-"close" and unchecked-to-"open" mapping used by the switch
     * handlers, for the switches whose text has a stored state. It runs once, at construction.
     */
    private fun initLocalData() {
        // Comparing with == true treats a null flag as unchecked, so it gets the open description.
        if (isTipSpotSwitch.get() == true) {
            isTipSpotSwitchText.set(ctx.getString(R.string.perference_tip_spot_close_desc))
        } else {
            isTipSpotSwitchText.set(ctx.getString(R.string.perference_tip_spot_open_desc))
        }

        if (isTipPerpSwitchShow.get() == true) {
            isTipPerpSwitchShowText.set(ctx.getString(R.string.perference_tip_perp_close_desc))
        }else{
            isTipPerpSwitchShowText.set(ctx.getString(R.string.perference_tip_perp_open_desc))
        }

        if (isTipAllSwitchShow.get() == true) {
             isTipAllSwitchShowText.set(ctx.getString(R.string.perference_tip_close_desc))
        }else{
             isTipAllSwitchShowText.set(ctx.getString(R.string.perference_tip_open_desc))
        }

        if (isVoiceSpotSwitchShow.get() == true) {
             isVoiceSpotSwitchShowText.set(ctx.getString(R.string.perference_voice_spot_close_desc))
        }else{
             isVoiceSpotSwitchShowText.set(ctx.getString(R.string.perference_voice_spot_open_desc))
        }

        if (isVoicePerpSwitchShow.get() == true) {
             isVoicePerpSwitchShowText.set(ctx.getString(R.string.perference_voice_perp_close_desc))
        }else{
             isVoicePerpSwitchShowText.set(ctx.getString(R.string.perference_voice_perp_open_desc))
        }

        // Both voice-all text fields are set together here, matching what voiceAllTitleSwitch does
        // on a press.
        if (isVoiceAllSwitchShow.get() == true) {
             isVoiceAllSwitchShowText.set(ctx.getString(R.string.perference_voice_close_desc))
             voiceAllDesText.set(ctx.getString(R.string.perference_voice_close_desc))
        }else{
             isVoiceAllSwitchShowText.set(ctx.getString(R.string.perference_voice_open_desc))
             voiceAllDesText.set(ctx.getString(R.string.perference_voice_open_desc))
        }

        if (isVibrateSwitchShow.get() == true) {
             vibrateAllDescText.set(ctx.getString(R.string.perference_vibrate_close_desc))
        }else{
             vibrateAllDescText.set(ctx.getString(R.string.perference_vibrate_open_desc))
        }
    }

    fun voicePerpSwitch(v: View,isChecked: Boolean){
        // Perp voice counterpart of voiceSpotSwitch; its text uses the voice_perp resources, the
        // same pair chosen in initLocalData.
        if (v.isPressed){
            mPreferenceManager.setVoicePerpSwitch(isChecked)
            isVoicePerpSwitchShow.set(isChecked)
            if (isChecked){
                isVoicePerpSwitchShowText.set(ctx.getString(R.string.perference_voice_perp_close_desc))
            }else{
                isVoicePerpSwitchShowText.set(ctx.getString(R.string.perference_voice_perp_open_desc))
            }

        }
    }

    fun vibrateSwitch(v: View,isChecked: Boolean){
        // vibrateSwitch writes its text to vibrateAllDescText, the only description field tied to
        // the vibrate flag.
        if (v.isPressed){
            mPreferenceManager.setVibrateSwitch(isChecked)
            isVibrateSwitchShow.set(isChecked)
            if (isChecked){
                vibrateAllDescText.set(ctx.getString(R.string.perference_vibrate_close_desc))

            }else{
                vibrateAllDescText.set(ctx.getString(R.string.perference_vibrate_open_desc))
            }
        }
    }
}
