/*
 * Answers taps from the order book widget on the spot trade screen. In limit mode a tapped price
 * is formatted to the instrument's price accuracy and put into the price field. A text view shown
 * in place of the field then plays a slide-up animation. A close request opens the order book
 * detail screen for the current instrument.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView

class OrderBookViewCallback(private val fragment: SpotTradeFragment) : OrderBookColumnView.ViewCallBack {

    override fun onGotoDetail() {

    }

    override fun onPriceClick(price: String) {
        // The literal "--" is dropped before any comparison or formatting.
        if (price == "--") {
            return
        }
        // Taps are ignored outside limit mode, and NumberUtils must report the price as greater
        // than -1, so "0" passes and "-1" does not.
        if (fragment.priceType == PriceType.PriceType_limit && NumberUtils.isGreaterThanStrings(price, "-1")) {
            var tempPrice=price
            fragment.binding.secondCurrencyEditText.setText(fragment.binding.secondCurrencyEditText.mStringManager.showWithAccuracy(fragment.currentInstrument?.priceAccuracy, tempPrice))
            // The formatting is repeated with the same inputs so the text view and
            // SetPriceAnimator get the same string as the field.
            tempPrice=fragment.binding.secondCurrencyEditText.mStringManager.showWithAccuracy(fragment.currentInstrument?.priceAccuracy, tempPrice)
            fragment.binding.secondCurrencyEditText.visibility = View.GONE
            fragment.binding.eleventhCustomTextView.visibility = View.VISIBLE
            fragment.binding.eleventhCustomTextView.text=tempPrice
            val shake = AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.slide_out_up
            )
            shake.repeatCount = 1
            shake.setInterpolator(AccelerateDecelerateInterpolator())
            shake.setAnimationListener(SetPriceAnimator(fragment,tempPrice))
            fragment.binding.eleventhCustomTextView.startAnimation(shake)
            fragment.refreshPriceHint()
            // Puts the cursor at the end of the field's value after the hint has been refreshed.
            fragment.binding.secondCurrencyEditText.setSelection(fragment.binding.secondCurrencyEditText.value.length)
        }
    }

    override fun onCloseRequested() {
        // With no current instrument nothing opens; otherwise the instrument is passed under the
        // extra key "Instrument".
        fragment.currentInstrument?.let{
            val intent= Intent(fragment.requireContext(), OrderBookInfoAct::class.java)
            intent.putExtra("Instrument",it)
            fragment.requireContext().startActivity(intent)
        }
    }
}
