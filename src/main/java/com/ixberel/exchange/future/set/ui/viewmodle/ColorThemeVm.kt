/*
 * Holds the selected color mode as four radio flags and restores it from MMKV when the view model
 * is created. The view calls setColorMode with firstLoad false when the user picks a mode. That
 * call also stores the mode's value under colorModeKey and posts two events, addressed to
 * ColorPreferenceAct, so the change reaches other screens.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.ui.activity.ColorPreferenceAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ColorThemeVm @Inject constructor(
    val mmkvUtil: MMKVUtil,
    @ApplicationContext context: Context,
) : BaseViewModel() {
    /**
     * After setColorMode runs, at most one of these four flags is true: the flag whose mode equals
     * the argument.
     */
    val rbChecked = ObservableField(false)
    val brChecked = ObservableField(false)
    val grChecked = ObservableField(false)
    val rgChecked = ObservableField(false)

    init {
        // A missing key reads as 0 before parsing. Passing firstLoad = true sets only the flags,
        // so a fresh screen neither writes the value back nor posts the recreate events.
        ColorManager.ColorMode.parseOfInt(mmkvUtil.getIntOrDefault(0, MMKVUtil.colorModeKey)).apply {
            setColorMode(this, true)
        }
    }

    fun setColorMode(colorMode: ColorManager.ColorMode, firstLoad: Boolean) {
        rbChecked.set(colorMode == ColorManager.ColorMode.RB)
        brChecked.set(colorMode == ColorManager.ColorMode.BR)
        grChecked.set(colorMode == ColorManager.ColorMode.GR)
        rgChecked.set(colorMode == ColorManager.ColorMode.RG)
        if (!firstLoad) {
            // The new value is stored before either event is posted. The float-market event
            // carries changeCount = 2.
            mmkvUtil.put(colorMode.value, MMKVUtil.colorModeKey)
            eventManager.postEvent(RecreateActivityEvent(this::class.java, ColorPreferenceAct::class.java.name))
            eventManager.postEvent(FloatMarketChangedEvent(this::class.java, ColorPreferenceAct::class.java.name).also { it.changeCount = 2 })
        }
    }

    companion object
}
