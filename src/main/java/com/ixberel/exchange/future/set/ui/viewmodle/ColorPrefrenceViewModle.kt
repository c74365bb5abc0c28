/*
 * Lets the user pick one of four colour modes and persists the choice in MMKV. The init block
 * applies the stored mode to the four flags without saving or recreating anything. Each later
 * selection saves the new mode and then posts a recreate event and a FloatMarketChangedEvent.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.ui.activity.ColorPrefrenceActivity
import com.ixberel.exchange.manager.ColorManager.ColorMode
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ColorPrefrenceViewModle @Inject constructor(
    private val mmkvUtil: MMKVUtil,
    @ApplicationContext val ctx: Context
) :
    BaseViewModel() {
    /**
     * selectColorPreference sets all four flags in one pass, so at most one of them is true at a
     * time.
     */
    val rbContent = ObservableField<Boolean>(false)   //红蓝
    val brContent = ObservableField<Boolean>(false)   //蓝红
    val grContent = ObservableField<Boolean>(false)   //绿红
    val rgContent = ObservableField<Boolean>(false)   //红绿

    init {
        // If nothing is stored yet, the mode defaults to RB.
        val anInt = mmkvUtil.getIntValue("orangex_color_mode", ColorMode.RB.value)
        // isInit is true here, so restoring the saved mode neither writes it back nor triggers
        // recreate during construction.
        selectColorPreference(ColorMode.parseOfInt(anInt),true)

    }

    fun brRL() {
        selectColorPreference(ColorMode.BR)
    }

    fun rbRL() {
        selectColorPreference(ColorMode.RB)
    }
    fun rgRL() {
        selectColorPreference(ColorMode.RG)
    }

    fun grRL() {
        selectColorPreference(ColorMode.GR)
    }

    private fun selectColorPreference(mode: ColorMode,isInit : Boolean = false) {
        rbContent.set(mode == ColorMode.RB)
        brContent.set(mode == ColorMode.BR)
        grContent.set(mode == ColorMode.GR)
        rgContent.set(mode == ColorMode.RG)
        // On user selection the mode is saved before recreate posts its events, so the stored
        // value is already updated when those events are sent.
        if (!isInit){
            mmkvUtil.saveValue("orangex_color_mode", mode.value)
            recreate()
        }
    }

    fun recreate() {
        // The activity recreate request goes out first, followed by the float-market change.
        val event = RecreateActivityEvent(ColorPrefrenceViewModle::class.java, ColorPrefrenceActivity::class.java.name)
        eventManager.postEvent(event)
        val event1 = FloatMarketChangedEvent(
            ColorPrefrenceViewModle::class.java,
            ColorPrefrenceActivity::class.java.name
        )
        // The type is set before this second event is posted.
        event1.setType(2)
        eventManager.postEvent(event1)

    }
}
