/*
 * Drives the close-position dialog, with the constructor's mode choosing what a click does. Mode 0
 * switches the order between market and limit price. It updates the dialog's priceType, the price
 * field, its label and the confirm button text, then refreshes the estimate. Mode 1 checks the
 * price and amount and shows a tip for the first problem it finds. If both pass, it sends price,
 * amount and priceType to the dialog's callback and closes. Because mode 1 reads the priceType
 * that mode 0 set, a market order is submitted with the empty price field that mode 0 leaves
 * behind.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.utils.StringsManager

class ClosePositionAction(private val dialog: DemoTradeClosePositionDialogNew,private val mode: Int) : (Any) -> Unit {
    override fun invoke(view: Any) {
     when(mode){
        0->{
            // If the order is currently market, it becomes limit; otherwise it becomes market.
            if (dialog.priceType == PriceType.PriceType_market) {
                dialog.mBinding.priceEdit.isEnabled = true
                dialog.mBinding.labelText6.visibility = View.VISIBLE
                dialog.mBinding.priceEdit.setLabelWithSize(
                    14,
                    StringsManager.getOnlineString(
                        dialog.stringsManager, dialog.context,
                        R.string.limit_price,
                        4
                    )
                )
                // The last price is looked up by the instrument's marketDataKey; if there is no
                // entry, the price field is cleared instead.
                val marketData1 =
                    dialog.mMarketManager.marketDataHolder.marketDataMap[dialog.instrument.marketDataKey]
                marketData1?.let { marketData ->
                    dialog.mBinding.priceEdit.setText(
                        dialog.stringsManagerInstance.showWithAccuracy(
                            dialog.instrument.priceAccuracy,
                            marketData.lastPrice
                        )
                    )
                } ?: run {
                    dialog.mBinding.priceEdit.setText("")
                }
                //切换成限价,修改数据和ui
                dialog.priceType = PriceType.PriceType_limit
                dialog.stringsManagerInstance
                // Limit uses orderTypes[1] and market uses orderTypes[0], so orderTypes needs at
                // least two entries.
                dialog.mBinding.confirmText.text =
                    StringsManager.capitalize(dialog.orderTypes[1])
            } else {
                // For market price, the price field is disabled and emptied, so the user cannot
                // type a price.
                dialog.mBinding.priceEdit.isEnabled = false
                dialog.mBinding.labelText6.visibility = View.GONE
                dialog.mBinding.priceEdit.setText("")
                dialog.mBinding.priceEdit.setLabelWithSize(
                    14,
                    StringsManager.getOnlineString(
                        dialog.stringsManager, dialog.context,
                        R.string.market_price,
                        4
                    )
                )
                //切换成市价,修改数据和ui
                dialog.priceType = PriceType.PriceType_market
                dialog.stringsManagerInstance
                dialog.mBinding.confirmText.text =
                    StringsManager.capitalize(dialog.orderTypes[0])
            }
            // This runs after priceType is changed, so the estimate is worked out for the new
            // price type.
            dialog.updateEstimateText()
        }
        1->{
            // The price is only required for limit orders; a market order skips this check with
            // its empty price field.
            if (PriceType.PriceType_limit == dialog.priceType && dialog.mBinding.priceEdit.value.length == 0) {
                dialog.messageShowManager.showTipForCode(
                    dialog.requireActivity(),
                    StringsManager.getOnlineString(
                        dialog.stringsManager, dialog.context,
                        R.string.teams_input_price, 4
                    ), NoticeTipType.NOTICE
                )
            } else {
                dialog.stringsManagerInstance
                // An empty amount stops the submission with the same input-number tip as a zero
                // amount.
                if (StringsManager.isNullOrEmpty(dialog.mBinding.amountEdit.value)) {
                    dialog.messageShowManager.showTipForCode(
                        dialog.requireActivity(),
                        StringsManager.getOnlineString(
                            dialog.stringsManager, dialog.context,
                            R.string.teams_input_number, 4
                        ), NoticeTipType.NOTICE
                    )
                } else {
                    if (dialog.mBinding.amountEdit.value.toDouble() == 0.0
                    ) {
                        dialog.messageShowManager.showTipForCode(
                            dialog.requireActivity(),
                            StringsManager.getOnlineString(
                                dialog.stringsManager, dialog.context,
                                R.string.teams_input_number, 4
                            ), NoticeTipType.NOTICE
                        )
                    } else {
                        // Price and amount are passed as raw field text, so a market order sends
                        // an empty price string.
                        dialog.callback.onClosePosition(
                            dialog.mBinding.priceEdit.value,
                            dialog.mBinding.amountEdit.value,
                            dialog.priceType
                        )
                        dialog.dismissDialog()
                    }
                }
            }
        }else->{
            // Any mode other than 0 or 1 closes the dialog without submitting.
            dialog.dismissDialog()
        }
    }
    }
}
