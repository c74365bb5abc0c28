/*
 * Moves the user between main-screen tabs by posting a tab index to `MainActivity.tabSwitchEvent`
 * and staging the target instrument and order direction in static holders on the trade fragments.
 * The `open*` functions only post these values. The `start*` functions also launch MainActivity
 * from the given context. Each instrument holder is created on first use and then changed in
 * place, so passing a null instrument keeps the previous selection. The indexes used are 2 for
 * perpetual, 3 for spot, 4 for copy and 5 for assets.
 */
package com.ixberel.exchange.navigation

import android.content.Context
import android.content.Intent
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument

object MainNavigator {

    fun openAssetTab() {
        // `postValue` sets the value on the main thread later, not at once.
        MainActivity.tabSwitchEvent.postValue(5)
        // Posts 0 only when the value differs from 0, so observers are not notified again with the
        // same value.
        if (AssetTabMainFragment.refreshEvent.value != 0) {
            AssetTabMainFragment.refreshEvent.postValue(0)
        }
    }

    fun openCopyTab(index: Int) {
        MainActivity.tabSwitchEvent.postValue(4)
        // Posts only when the index changes, which avoids notifying observers again with the same
        // index.
        if (CopyMainFragment.copyIndex.value != index) {
            CopyMainFragment.copyIndex.postValue(index)
        }
    }

    fun openCopyTrade(instrument: Instrument?, dir: MakeOrderDir) {
        MainActivity.tabSwitchEvent.postValue(4)
        instrument?.let {
            // The holder is built once; after that its fields are overwritten, so any code holding
            // the existing object sees the new instrument and direction.
            if (CopyMainFragment.mTradeCopyInstrumentLiveData == null) {
                CopyMainFragment.mTradeCopyInstrumentLiveData = LiveDataInstrument(instrument).apply { direction = dir }
            } else {
                CopyMainFragment.mTradeCopyInstrumentLiveData!!.instrument = instrument
                CopyMainFragment.mTradeCopyInstrumentLiveData?.direction = dir
            }
        }
        // Selects sub-tab 1 even when `instrument` is null.
        if (CopyMainFragment.copyIndex.value != 1) {
            CopyMainFragment.copyIndex.postValue(1)
        }
    }

    fun openPerpetualTrade(instrument: Instrument?) {
        // The direction is always Buy here, whereas `startPerpetualTrade` takes a `dir` parameter.
        val dir = MakeOrderDir.Buy
        MainActivity.tabSwitchEvent.postValue(2)
        instrument?.let {
            if (PerpetualTradeFragment.liveInstrument == null) {
                PerpetualTradeFragment.liveInstrument = LiveDataInstrument(instrument).apply { direction = dir }
            } else {
                PerpetualTradeFragment.liveInstrument!!.instrument = instrument
                PerpetualTradeFragment.liveInstrument?.direction = dir
            }
        }
    }

    fun startPerpetualTrade(ctx: Context, instrument: Instrument?,dir: MakeOrderDir = MakeOrderDir.Buy) {
        MainActivity.tabSwitchEvent.postValue(2)
        instrument?.let {
            if (PerpetualTradeFragment.liveInstrument == null) {
                PerpetualTradeFragment.liveInstrument = LiveDataInstrument(instrument).apply { direction = dir }
            } else {
                PerpetualTradeFragment.liveInstrument!!.instrument = instrument
                PerpetualTradeFragment.liveInstrument?.direction = dir
            }
        }

        // The tab and instrument are already posted, and LiveData hands its latest value to new
        // observers, so MainActivity can pick them up once it observes.
        val intent = Intent(ctx, MainActivity::class.java)
        ctx.startActivity(intent)
    }

    /**
     * Like `startSpotTrade` without launching the activity, and with the direction fixed to Buy.
     */
    fun openSpotTrade(instrument: Instrument?) {
        MainActivity.tabSwitchEvent.postValue(3)
        instrument?.let {
            if (SpotTradeFragment.liveInstrument == null) {
                SpotTradeFragment.liveInstrument = LiveDataInstrument(instrument).apply { direction = MakeOrderDir.Buy }
            } else {
                SpotTradeFragment.liveInstrument!!.instrument = instrument
                SpotTradeFragment.liveInstrument?.direction = MakeOrderDir.Buy
            }
        }
    }

    fun startSpotTrade(ctx: Context, instrument: Instrument?,dir: MakeOrderDir = MakeOrderDir.Buy) {
        MainActivity.tabSwitchEvent.postValue(3)
        instrument?.let {
            if (SpotTradeFragment.liveInstrument == null) {
                SpotTradeFragment.liveInstrument = LiveDataInstrument(instrument).apply { direction = dir }
            } else {
                SpotTradeFragment.liveInstrument!!.instrument = instrument
                SpotTradeFragment.liveInstrument?.direction = dir
            }
        }
        val intent = Intent(ctx, MainActivity::class.java)
        ctx.startActivity(intent)
    }

    fun startMain(ctx: Context) {
        ctx.startActivity(Intent(ctx, MainActivity::class.java))
    }

    /**
     * Alias for `startMain`.
     */
    fun openMain(ctx: Context) = startMain(ctx)
    /**
     * Alias for `openCopyTab`.
     */
    fun openCopyTrading(index: Int) = openCopyTab(index)

    /**
     * Does not post `tabSwitchEvent`; the tab travels as the "mainIndex" extra and the target as
     * "target", which may be null.
     */
    fun startMainAtTab(ctx: Context, index: Int,target: String?) {
        val intent = Intent(ctx, MainActivity::class.java)
        intent.putExtra("target", target)
        intent.putExtra("mainIndex", index)
        ctx.startActivity(intent)
    }
}
