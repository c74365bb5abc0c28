/*
 * Handles taps for DemoTradeOpenOrderTpslDialog, chosen by kind. Every path first hides the soft
 * keyboard through OrderDetailUtils. Kinds 0 and 1 then clear the stop-loss or take-profit input.
 * Kind 2 and any other value post a DelayedRunnable that opens the percent or price dropdown 200
 * ms later.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * 点击处理（收起键盘后清空输入或延迟弹出下拉）
 */
class HighlightClickListener(
    private val dialog: DemoTradeOpenOrderTpslDialog,
    private val view: View,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 need p1 to be an ImageView; otherwise the cast throws
                // ClassCastException before the keyboard is hidden.
                val imageView = p1 as ImageView
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", dialog.requireActivity())
                dialog.binding!!.stopLossInput.setText("")
            }

            1 -> {
                val imageView = p1 as ImageView
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", dialog.requireActivity())
                dialog.binding!!.takeProfitInput.setText("")
            }

            2 -> {
                val textView = p1 as CustomTextView
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", dialog.requireActivity())
                // The dropdown opens 200 ms after the keyboard-hide call, not at once;
                // DelayedRunnable kind 0 selects the percent list.
                dialog.binding!!.percentLabel.postDelayed(
                    DelayedRunnable(
                        dialog,
                        0
                    ), 200
                )
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, needs a CustomTextView, and posts
                // DelayedRunnable kind 1 for the price list.
                val textView = p1 as CustomTextView
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", dialog.requireActivity())
                dialog.binding!!.priceLabelText.postDelayed(
                    DelayedRunnable(
                        dialog,
                        1
                    ), 200
                )
            }
        }
    }
}
