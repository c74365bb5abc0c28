/*
 * Backs a preference settings screen. init copies the stored color mode and order-confirmation
 * flag into observable fields that a bound layout can show. User actions become events posted on
 * eventManager, sent from this view model on behalf of PrefrenceSetActivity. Until init runs, the
 * fields keep their defaults: the ic_rb drawable and true.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.ui.activity.ColorPrefrenceActivity
import com.ixberel.exchange.future.set.ui.activity.FloatMarketActivity
import com.ixberel.exchange.future.set.ui.activity.PrefrenceSetActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PrefrenceSetViewModel @Inject constructor(
    private val mmkvUtil: MMKVUtil,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {
    /**
     * Holds ic_rb until init runs, and init replaces it only for the four listed modes.
     */
    var colorPrefrecenIv = ObservableField<Drawable>(ctx.getDrawable(R.drawable.ic_rb))
    val fromClass = PrefrenceSetViewModel::class.java
    val toClass = PrefrenceSetActivity::class.java.name
    val isNeedSure = ObservableField(true)
    fun init() {
        // When no mode is stored, the RB value is used, so the icon matches the field's default.
        val value = mmkvUtil.getIntValue("orangex_color_mode", ColorManager.ColorMode.RB.value)
        val colorMode = ColorManager.ColorMode.parseOfInt(value)
        when(colorMode){
            ColorManager.ColorMode.BR -> colorPrefrecenIv.set(ctx.getDrawable(R.drawable.ic_br))
            ColorManager.ColorMode.RB -> colorPrefrecenIv.set(ctx.getDrawable(R.drawable.ic_rb))
            ColorManager.ColorMode.RG -> colorPrefrecenIv.set(ctx.getDrawable(R.drawable.ic_rg))
            ColorManager.ColorMode.GR -> colorPrefrecenIv.set(ctx.getDrawable(R.drawable.ic_gr))
            else -> {}
        }
        // Of the three keys that mainSetListener writes, only this one is read back here.
        isNeedSure.set(mmkvUtil.getBooleanValye("orangex_makeOrderNeedSure"))
    }

    fun showMessageEvent(msg: String,noticeTipType: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg,noticeTipType)
        event.to = toClass
        eventManager.postEvent(event)
    }

    /**
     * One switch sets all three confirmation keys to the same value, so they can't be toggled
     * separately from this screen.
     */
    fun mainSetListener(isCheckd: Boolean) {
        mmkvUtil.saveValue("orangex_ConvertMakeSure", isCheckd)
        mmkvUtil.saveValue("orangex_AutoMarginMakeSure", isCheckd)
        mmkvUtil.saveValue("orangex_makeOrderNeedSure",isCheckd)
    }

    fun gotoFloatWindowSet(){
        startActivity(FloatMarketActivity::class.java)
    }

    fun colorChange(){
        startActivity(ColorPrefrenceActivity::class.java)
    }

    /**
     * The parameter shadows the toClass property: this.toClass names the activity that sends the
     * event, and the parameter is the destination.
     */
    fun startActivity(toClass: Class<*>) {
        val event = StartActivityEvent(
            fromClass,
            this.toClass,
            toClass
        )
        eventManager.postEvent(event)
    }

}
