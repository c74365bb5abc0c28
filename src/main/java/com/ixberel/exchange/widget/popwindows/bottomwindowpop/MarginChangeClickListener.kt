/*
 * Handles clicks in CopyTradeChangeMarginDialog, chosen by mode. The max action copies the amount
 * shown in labelText9 into amountEdit. The confirm action hides the keyboard, prefixes the entered
 * amount with a minus sign when marginMode is not 0, passes it to callBack and closes. With empty
 * input or no callBack, it shows the marginTips notice and refocuses the field instead. Any other
 * mode just closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.app.Activity
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.databinding.PopChangeMarginBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

/**
 * These are the mode values for the constructor; any mode other than these two closes the dialog
 * on click.
 */
const val MARGIN_CHANGE_MAX_CLICK_LISTENER = 0
const val MARGIN_CHANGE_CONFIRM_SETTING_CLICK_LISTENER = 1
class MarginChangeClickListener(
    private val marginChange: CopyTradeChangeMarginDialog,
    private val mode: Int
): View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            MARGIN_CHANGE_MAX_CLICK_LISTENER -> {
                // Both branches copy the same text, so marginMode does not change the max result.
                if (marginChange.marginMode == 0) {
                    (marginChange.mBinding as PopChangeMarginBinding).amountEdit.setText(
                        (marginChange.mBinding as PopChangeMarginBinding).labelText9.text.toString()
                    )
                } else {
                    (marginChange.mBinding as PopChangeMarginBinding).amountEdit.setText(
                        (marginChange.mBinding as PopChangeMarginBinding).labelText9.text.toString()
                    )
                }
            }

            MARGIN_CHANGE_CONFIRM_SETTING_CLICK_LISTENER -> {
                if (marginChange.callBack != null) {
                    // The keyboard is hidden only while the fragment still has a view.
                    marginChange.view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(marginChange.requireContext(), it) }
                    if (!StringsManager.isNullOrEmpty((marginChange.mBinding as PopChangeMarginBinding).amountEdit.value)) {
                        marginChange.callBack!!.onValueSelected(
                            arrayOf(
                                if (marginChange.marginMode == 0) {
                                    ""
                                } else {
                                    "-"
                                }, (marginChange.mBinding as PopChangeMarginBinding).amountEdit.value
                            ).joinToString("")
                        )
                        // dismissDialog runs only after a value was sent; on empty input the
                        // dialog stays open.
                        marginChange.dismissDialog()
                    } else {
                        // The tip needs an Activity found from the context. If none is found, the
                        // tip is skipped but focus still moves to the amount field.
                        var act: Activity? = CommonUtilsOfSystem.findActivity(marginChange.requireContext())
                        if (act != null) {
                            marginChange.mMessageShowUtil.showTipForCode(
                                act,
                                marginChange.stringsManager.getOnlineString(
                                    marginChange.context,
                                    R.string.marginTips,
                                    4
                                ),
                                NoticeTipType.NOTICE
                            )
                        }
                        (marginChange.mBinding as PopChangeMarginBinding).amountEdit.requestFocus()

                    }
                } else {
                    // Without a callBack, the same marginTips notice appears as for empty input,
                    // so the user sees no difference between the two cases.
                    var act: Activity? = CommonUtilsOfSystem.findActivity(marginChange.requireContext())
                    if (act != null) {
                        marginChange.mMessageShowUtil.showTipForCode(
                            act,
                            marginChange.stringsManager.getOnlineString(
                                marginChange.context,
                                R.string.marginTips,
                                4
                            ),
                            NoticeTipType.NOTICE
                        )
                    }
                    (marginChange.mBinding as PopChangeMarginBinding).amountEdit.requestFocus()

                }
            }

            else -> {
                marginChange.dismissDialog()
            }
        }
    }
}
