/*
 * Lists the chart indicators as tappable rows and, for a chosen indicator, loads its saved
 * parameter rows from MMKV and shows them in an UpdateSetPop. onCreate applies the theme, inflates
 * the layout and wires each row to an IndicatorSelectAction. showIndicatorSettings refills the
 * shared entities list from the indicator's stored JSON and hands that same list to a new popup
 * centered on the window. No popup is shown when no JSON is stored under the indicator's key.
 */
package com.ixberel.exchange.views.kLine.set

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityKlineIndexSetBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KLineIndexConfigAct : Hilt_KLineIndexConfigAct() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityKlineIndexSetBinding
    val entities = ArrayList<KLineSetEntity>()
    val gson = Gson()
    /**
     * A getter, so MMKVUtil.getInstance() is called on every access instead of being cached.
     */
    private val mmkvStore get() = MMKVUtil.getInstance()


    fun showIndicatorSettings(type: ChartIndicator) {
        // The same list instance is reused for every popup, so clearing it first drops the rows
        // left from the previous indicator.
        entities.clear()

        // Pairs the editable flag with the storage key; BOLL, MACD and KDJ pass false as
        // isEditable to the popup.
        val (isEditable, storageKey) = when (type) {
            ChartIndicator.MA -> true to "kchart_ma"
            ChartIndicator.EMA -> true to "kchart_ema"
            ChartIndicator.BOLL -> false to "kchart_boll"
            ChartIndicator.MACD -> false to "kchart_macd"
            ChartIndicator.WR -> true to "kchart_wr"
            ChartIndicator.VOL -> true to "kchart_volume"
            ChartIndicator.KDJ -> false to "kchart_kdj"
            ChartIndicator.RSI -> true to "kchart_rsi"
            else -> true to ""
        }

        // A missing key returns early, leaving entities empty and showing nothing.
        val defaultJson = mmkvStore.getString(storageKey) ?: return
        // The TypeToken keeps the List element type, which Gson would otherwise lose to erasure.
        entities.addAll(
            gson.fromJson(
                defaultJson,
                object : TypeToken<List<KLineSetEntity>>() {}.type
            )
        )

        UpdateSetPop(
            this,
            type,
            entities,
            isEditable
        ).apply {
            showAtLocation(
                window.decorView,
                Gravity.CENTER,
                0,
                0
            )
            // Resizes the popup for the keyboard and keeps the keyboard hidden when the popup
            // opens.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, so the inflated views pick it up.
        CommonUtilsOfSystem.applyColorTheme(this)

        binding = ActivityKlineIndexSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            // Each row passes the position IndicatorSelectAction reads as its own indicator
            // (3 VOLUME, 4 MACD, 5 RSI, 6 KDJ, 7 WR), not its place on screen.
            setDebouncedClickListener(binding.llMa, IndicatorSelectAction(this@KLineIndexConfigAct, 0))
            setDebouncedClickListener(binding.llEma, IndicatorSelectAction(this@KLineIndexConfigAct, 1))
            setDebouncedClickListener(binding.llBoll, IndicatorSelectAction(this@KLineIndexConfigAct, 2))
            setDebouncedClickListener(binding.llMacd, IndicatorSelectAction(this@KLineIndexConfigAct, 4))
            setDebouncedClickListener(binding.llWr, IndicatorSelectAction(this@KLineIndexConfigAct, 7))
            setDebouncedClickListener(binding.llVol, IndicatorSelectAction(this@KLineIndexConfigAct, 3))
            setDebouncedClickListener(binding.llKdj, IndicatorSelectAction(this@KLineIndexConfigAct, 6))
            setDebouncedClickListener(binding.llRsi, IndicatorSelectAction(this@KLineIndexConfigAct, 5))
        }
        UIUtils.setupWindowInsets(binding.root)
    }
}
