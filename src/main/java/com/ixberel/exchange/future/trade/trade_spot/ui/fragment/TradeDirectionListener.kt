/*
 * Switches the spot order form between buying and selling when the direction radio group changes:
 * clears typed input, records the direction on the fragment, restyles both radio buttons and
 * rebuilds the form for the current price type.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.widget.RadioGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir

class TradeDirectionListener(
    val fragment: SpotTradeFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Input is cleared before the id is checked, so an unmatched id still empties the fields
        // and refreshes the hint and balance.
        fragment.resetTradeInput()
        when (checkedId) {
            R.id.tradeBuy -> {
                // 买入（BUY）
                fragment.tradeDirection = MakeOrderDir.Buy
                // The chosen side's button gets style 1 and the other 0; the sell branch passes
                // the mirror pair.
                fragment.stringsManager.setTradeButtonStyle(
                    fragment.requireContext(),
                    fragment.binding.firstRadioButton,
                    1
                )
                fragment.stringsManager.setTradeButtonStyle(
                    fragment.requireContext(),
                    fragment.binding.secondRadioButton,
                    0
                )
                // Rebuilds the form with priceType, which the order-type pop-up sets, so direction
                // and order type are applied together.
                fragment.updateTradeUi(fragment.tradeDirection, fragment.priceType)
            }
            R.id.tradeSell -> {
                // 卖出（SELL）
                fragment.tradeDirection = MakeOrderDir.Sell
                fragment.stringsManager.setTradeButtonStyle(
                    fragment.requireContext(),
                    fragment.binding.firstRadioButton,
                    0
                )
                fragment.stringsManager.setTradeButtonStyle(
                    fragment.requireContext(),
                    fragment.binding.secondRadioButton,
                    1
                )
                fragment.updateTradeUi(fragment.tradeDirection, fragment.priceType)
            }
        }
        // 刷新价格提示
        if (fragment.binding.firstCurrencyEditText.isFocused)
            fragment.refreshPriceHint()
        // 刷新价格提示
        if (fragment.binding.firstCurrencyEditText.isFocused || fragment.binding.secondCurrencyEditText.isFocused)
            fragment.refreshPriceHint()
        // 刷新可用余额显示
        fragment.updateAvailableBalance()
    }
}
