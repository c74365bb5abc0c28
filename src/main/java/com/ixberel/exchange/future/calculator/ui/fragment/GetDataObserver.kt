/*
 * Applies the leverage-position response that ProfitLossCalcFragment.getData requests. onResult
 * replaces the fragment's positions, blanks the price and quantity inputs, formats them with the
 * instrument's tick and accuracy, sizes the leverage seek bar from the first tier, and ends with
 * updateLeverage. onComplete dismisses the loading dialog that getData showed.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.showVolume

class GetDataObserver (private val fragment: ProfitLossCalcFragment,manager:ExceptionManager): WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(manager) {
    override fun onComplete() {
        fragment.dismissLoadingDialog()
    }

    override fun onResult(dataModel: ArrayList<PerpetualleveragePositionRsp>?) {
        fragment.positions.clear()
        // A null response leaves positions empty, so maxLeverage and the seek bar keep their
        // previous settings.
        fragment.positions.addAll(dataModel ?: emptyList())
        fragment.binding!!.targetPriceEdit.setText("")
        fragment.binding!!.priceEdit.setText("")
        fragment.binding!!.currencyEdit.setText("")
        fragment.binding!!.calculateText.isEnabled = false
        // Without an instrument the inputs stay blank and updateLeverage is skipped.
        val instrument = fragment.instrument ?: return
        fragment.binding!!.targetPriceEdit.updatePrice(instrument.priceTick, instrument.priceAccuracy)
        fragment.binding!!.priceEdit.updatePrice(instrument.priceTick, instrument.priceAccuracy)
        fragment.binding!!.currencyEdit.setAcurrency(instrument.volumeAccuracy)
        fragment.binding!!.volumeUnitText.text = instrument.volumeUnit
        fragment.binding!!.priceUnitText.text = instrument.priceUnit
        fragment.binding!!.resultText.text = instrument.priceUnit
        fragment.binding!!
            .targetPriceEdit
            .setHintText(12,fragment.mStringManager.showWithAccuracy(instrument.priceAccuracy,"0"))
        fragment.binding!!
            .priceEdit
            .setHintText(12,fragment.mStringManager.showWithAccuracy(instrument.priceAccuracy,"0"))
        fragment.binding!!
            .currencyEdit
            .setHint(showVolume(instrument,fragment.mStringManager,"0"))
        if (fragment.positions.isNotEmpty()) {
            // The first tier's leverage is taken as the maximum, so this relies on the order of
            // the response.
            val maxLeverage = fragment.positions.first().leverage
            fragment.maxLeverage = maxLeverage
            fragment.binding!!.leverageSeekBar.setMax(maxLeverage.toFloat())
            // With fewer than 5 levels the bar gets maxLeverage - 1 ticks, e.g. 3 gives 2;
            // otherwise it gets 5.
            if (maxLeverage<5)
                fragment.binding!!.leverageSeekBar.setTickCount(maxLeverage-1)
            else
                fragment.binding!!.leverageSeekBar.setTickCount(5)
            fragment.binding!!.inputEdit.setHint("1X - ${maxLeverage}X")
        }
        // Runs after maxLeverage is set, so the stored leverage is clamped to the new maximum.
        fragment.updateLeverage(instrument)
    }
}
