/*
 * Handles clicks in the close-position dialog, and the action code given at construction picks the
 * behaviour: 0 switches the order between market and limit pricing, 1 checks the price and amount
 * fields and hands them to the dialog's callback, and any other code just closes the dialog. The
 * listener keeps no state of its own. It reads and writes the dialog's orderPriceType, binding
 * views and helpers, so the price type set by action 0 decides which checks action 1 applies. As a
 * Function1<View, Unit>, an instance can be used as a (View) -> Unit lambda.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.utils.StringsManager

class ClosePositionClickListener(val dialog: CopyTradeClosePositionDialogNew, val action: Int): Function1<View, Unit> {
    override fun invoke(v: View) {
        when(action){
            0 -> {
                // toggles between market and limit close
                if (dialog.orderPriceType == PriceType.PriceType_market){
                    // Switching to limit makes the price field editable, shows its label and sets
                    // the limit-close hint.
                    dialog.mBinding.priceEdit.isEnabled = true
                    dialog.mBinding.labelText6.visibility = View.VISIBLE
                    dialog.mBinding.priceEdit.setHintText(14, dialog.stringsManager.getOnlineString(dialog.context,
                        com.ixberel.exchange.R.string.close_limit,4))
                    // Prefills the limit price with the last price from the perpetual market data
                    // stored under the instrument's key, formatted to the instrument's price
                    // accuracy. If there is no entry, the field is left empty.
                    val marketData: MarketData? = dialog.mMarketManager.perpetualManager.marketDataMap[dialog.instrument.marketDataKey]
                    if (marketData != null) {
                        dialog.mBinding.priceEdit.setText(dialog.stringsManager.showWithAccuracy(dialog.instrument.priceAccuracy, marketData.lastPrice))
                    } else {
                        dialog.mBinding.priceEdit.setText("")
                    }

                    // The flag is changed only after the field is filled. orderTypes[1] labels the
                    // confirm button for limit and orderTypes[0] for market, so orderTypes must
                    // hold at least two entries.
                    dialog.orderPriceType = PriceType.PriceType_limit
                    dialog.mBinding.confirmText.text = StringsManager.capitalize(dialog.orderTypes[1])
                }else{
                    // Switching to market disables, clears and unlabels the price field, so action
                    // 1 later passes an empty price string for market closes.
                    dialog.mBinding.priceEdit.isEnabled = false
                    dialog.mBinding.labelText6.visibility = View.GONE
                    dialog.mBinding.priceEdit.setText("")
                    dialog.mBinding.priceEdit.setHintText(14, dialog.stringsManager.getOnlineString(dialog.context,
                        com.ixberel.exchange.R.string.close_market,4))
                    dialog.orderPriceType = PriceType.PriceType_market
                    dialog.mBinding.confirmText.text = StringsManager.capitalize(dialog.orderTypes[0])
                }
                // Called after either branch, once orderPriceType and the price field hold their
                // new values.
                dialog.updateEstimatedValue()

            }
            1 -> {
                // The checks run in order and stop at the first failure: an empty price counts
                // only for limit orders, then an empty amount, then an amount that parses to zero.
                // Each failure shows a notice tip and leaves the dialog open.
                if (dialog.orderPriceType == PriceType.PriceType_limit  && dialog.mBinding.priceEdit.value.isEmpty()){
                    dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(), dialog.stringsManager.getOnlineString(dialog.context, 2131954598), NoticeTipType.NOTICE)
                }else if (dialog.mBinding.amountEdit.value.isEmpty()) {
                    dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(), dialog.stringsManager.getOnlineString(dialog.context, 2131954590), NoticeTipType.NOTICE)
                }else if ((dialog.mBinding.amountEdit.value.toDouble())==0.0){
                    dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(), dialog.stringsManager.getOnlineString(dialog.context, 2131954590), NoticeTipType.NOTICE)
                }else{
                    // Only input that passes every check reaches the callback, which gets the raw
                    // price and amount strings plus the price type. The dialog is dismissed after
                    // the callback returns.
                    dialog.callBack.onPositionClosed(dialog.mBinding.priceEdit.value,dialog.mBinding.amountEdit.value,dialog.orderPriceType)
                    dialog.hideKeyboardAndDismiss()
                }
            }
            else -> {
                // Any action other than 0 or 1 closes the dialog without calling back.
                dialog.hideKeyboardAndDismiss()
            }
        }
    }
}
