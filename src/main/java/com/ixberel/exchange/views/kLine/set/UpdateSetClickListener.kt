/*
 * A single click listener class serves two screens and picks its action from the integer type
 * given at construction. Types 0 to 2 treat the owner as an UpdateSetPop and close it, reset its
 * indicator's colours and rows, or confirm the edited rows and colours into MMKV and the shared
 * KPaintConfigManager. Any other type treats the owner as a ChangeKLinePeriodDialog and restores
 * its default periods. The owner's class must match the type, or the cast throws
 * ClassCastException.
 */
package com.ixberel.exchange.views.kLine.set

import android.view.View
import com.google.gson.Gson
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.periodSettingKey
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager

class UpdateSetClickListener (private val owner: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                (owner as UpdateSetPop).dismiss()
            }
            1 -> {
                val self = owner as UpdateSetPop
                // paintConfig is lazy, so the config object is created here if this is its first
                // use.
                val cfg = self.paintConfig.value as KPaintConfigManager
                // Each of the eight branches passes true to the colour call for that indicator's
                // lines. An indicator outside these branches keeps its colours.
                when (self.indicator) {
                    ChartIndicator.MA -> {
                        cfg.applyMaColors(true)
                    }
                    ChartIndicator.EMA -> {
                        cfg.applyEmaColors(true)
                    }
                    ChartIndicator.Boll -> {
                        cfg.putColors(
                            KPaintConfigManager.getColorPair("BOLL", true),
                            KPaintConfigManager.getColorPair("Mid",true),
                            KPaintConfigManager.getColorPair("low",true),
                            KPaintConfigManager.getColorPair("Mult",true),
                        )
                    }
                    ChartIndicator.VOLUME -> {
                        cfg.applyVolumeMaColors(true)
                    }
                    ChartIndicator.MACD -> {
                        cfg.putColors(
                            KPaintConfigManager.getColorPair("FastLength",true),
                            KPaintConfigManager.getColorPair("SlowLength",true),
                            KPaintConfigManager.getColorPair("SignaLength",true),
                        )
                    }
                    ChartIndicator.RSI -> {
                        cfg.applyRsiColors(true)
                    }
                    ChartIndicator.WR -> {
                        cfg.applyWrColors(true)
                    }
                    ChartIndicator.KDJ -> {
                        cfg.putColors(
                            KPaintConfigManager.getColorPair("Length",true),
                            KPaintConfigManager.getColorPair("MA_D",true),
                            KPaintConfigManager.getColorPair("MA_J",true),
                        )
                    }
                    else -> {}
                }
                val sk = UpdateSetPop.indicatorKeys[self.indicator] ?: ""
                self.items.clear()
                // Re-reads the stored list for this indicator instead of using the in-memory rows,
                // then copies each entry's defaultValue and defaultIsCheck over its current value
                // and check state.
                val json = MMKVUtil.getInstance().getString(sk)
                val type = UpdateSetPopDefaultDataType().type
                val s: ArrayList<KLineSetEntity> = self.gson.fromJson(json, type)
                for (item in s) {
                    item.value = item.defaultValue
                    item.isCheck = item.defaultIsCheck
                }
                // The rows were cleared above and are refilled here. The adapter then redraws, and
                // the reset list is written back under the same key.
                self.items.addAll(s)
                self.adapter.notifyDataSetChanged()
                MMKVUtil.getInstance().put(self.gson.toJson(self.items), sk)
            }
            2 -> {
                val self = owner as UpdateSetPop
                val sk = UpdateSetPop.indicatorKeys[self.indicator] ?: ""
                // Any row whose value is 0 is unchecked before saving, so a row with value 0 and
                // isCheck true is saved with isCheck false.
                self.items.forEach {
                    if (it.value == 0) {
                        it.isCheck = false
                    }
                }
                MMKVUtil.getInstance().put(self.gson.toJson(self.items), sk)
                // Only non-zero adapter colours are applied. Each one goes into the live colorMap
                // and is stored under "key_indicator_color" plus its key, so a 0 entry leaves the
                // existing colour in place.
                self.adapter.indicatorColors.forEach { (k, v) ->
                    if (v != 0) {
                        (self.paintConfig.value as KPaintConfigManager).colorMap[k] = v
                        MMKVUtil.getInstance().put(v, "key_indicator_color$k")
                    }
                }
                self.dismiss()
            }
            else -> {
                // Fallback branch: restores the period dialog's defaults with the same steps as
                // position 12 in PeriodDialogClickAction.
                val dialog = owner as ChangeKLinePeriodDialog
                val defaultSetJson = Gson().toJson(dialog.defaultPeriods)
                MMKVUtil.getInstance().put(defaultSetJson, periodSettingKey)
                dialog.gotoPeriodSetListener.onPeriodChanged()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
