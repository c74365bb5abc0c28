/*
 * A click handler for the close-position dialog. Mode 0 shows a drop-down of price types under the
 * first label. Mode 1 checks the price and amount fields before passing them to the dialog's
 * callBack. Any other mode hides the keyboard and dismisses. It reads the dialog's binding, lists
 * and state through apply, so the dialog's views must exist when the click arrives.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import com.ixberel.exchange.utils.StringsManager

// mode 0: open the price type picker, 1: validate and confirm, otherwise: close
class ClosePositionClickHandler(private val dialog: TradeClosePositionPopNew, private val mode: Int) : (Any) -> Unit {
    override fun invoke(clickedView: Any) {
        when (mode) {
            0 -> {
                dialog.apply {
                    // The drop-down is as wide as labelText1 and starts from the dialog's current
                    // priceTypeList and selectedPriceTypeItem.
                    val pop = SelectItemSupendPop(
                        requireContext(),
                        mStringManager,
                        priceTypeList,
                        selectedPriceTypeItem,
                        mBinding.labelText1.width,
                        SelectItemContentType.TYPE_CONTENT,
                        true
                    )
                    pop.showDropDown(requireActivity(), mBinding.labelText1)
                    // Item selection in the picker is handled by PopCallbackDispatcher in mode 11.
                    pop.callback = PopCallbackDispatcher(this, 11)
                }
            }

            1 -> {
                dialog.apply {
                    // The checks run in order and stop at the first failure, showing a notice tip
                    // and leaving the dialog open. An empty price fails only for limit orders, so
                    // a market order may leave it blank.
                    if (priceType == PriceType.PriceType_limit && mBinding.priceEdit.value.isEmpty()) {
                        mMessageShowUtil.showTipForCode(
                            requireActivity(),
                            stringsManager.getOnlineString(context,R.string.m04041),
                            NoticeTipType.NOTICE
                        )

                    }else if (StringsManager.isNullOrEmpty(mBinding.amountEdit.value)){
                        mMessageShowUtil.showTipForCode(
                            requireActivity(),
                            stringsManager.getOnlineString(context,R.string.m04033),
                            NoticeTipType.NOTICE
                        )
                    }else if (mBinding.amountEdit.value.toDouble() == 0.0){
                        // An amount such as "0.00" parses to 0.0 and gets the same message as an
                        // empty amount.
                        mMessageShowUtil.showTipForCode(
                            requireActivity(),
                            stringsManager.getOnlineString(context,R.string.m04033),
                            NoticeTipType.NOTICE
                        )
                    }
                    else {
                        // The callback runs only after every check passes. It receives the raw
                        // field strings and the selected price type, and the dialog closes after
                        // it returns.
                        callBack.onClosePosition(
                            mBinding.priceEdit.value,
                            mBinding.amountEdit.value,
                            priceType
                        )
                        hideKeyboardAndDismiss()
                    }
                }
            }

            else -> {
                dialog.apply {
                    hideKeyboardAndDismiss()
                }
            }
        }

    }
}
