/*
 * Turns clicks on a trading panel's views into panel actions. The two order buttons (clickType 0
 * and 1) place an order only after the panel's amount check. Other branches reset the amount field
 * to typed input, run a delayed UI task, or open the margin-mode dialog. The last branch opens a
 * leverage dialog, choosing copy-trade or perpetual by mIsfrom. Every action works on the panel
 * passed in and needs hostActivity for anything that shows UI.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.widget.LinearLayout
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UiTaskRunnable
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog

// Click handler for the views of TradingInterfacePanel; clickType selects which view was clicked.
class TradingPanelClickAction(
    val panel: TradingInterfacePanel,
    val clickType: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (clickType) {
            0 -> {
                p1 as LinearLayout
                // Nothing happens unless isAmountValid returns true. The boolean passed to
                // placeOrder is the only difference between clickType 0 and 1.
                if (panel.isAmountValid()) {
                    panel.placeOrder(true)
                }
            }

            1 -> {
                p1 as LinearLayout
                if (panel.isAmountValid()) {
                    panel.placeOrder(false)
                }
            }

            2 -> {
                p1 as CustomTextView
                // Both the percent label and the amount text are cleared before showOnlyFirst, so
                // no earlier percentage or amount carries over.
                panel.percentView.text = ""
                panel.amountInput.setText("")
                ViewUtils.showOnlyFirst(panel.amountInput, panel.percentView)
                // Focus is enabled in both modes so the keyboard can attach to the amount field.
                panel.amountInput.isFocusable = true
                panel.amountInput.isFocusableInTouchMode = true
                CommonUtilsOfSystem.showSoftKeyboard(panel.amountInput)
            }

            3 -> {
                p1 as CustomTextView
                val activity = panel.hostActivity
                if (activity != null) {
                    CommonUtilsOfSystem.hideSoftKeyboard(activity)
                    // The keyboard is hidden first, then UiTaskRunnable with code 3 is posted on
                    // unitView with a 100 ms delay. With no host activity, neither happens.
                    panel.unitView.postDelayed(
                        UiTaskRunnable(3, panel, activity),
                        100
                    )
                }
            }

            4 -> {
                p1 as CustomTextView
                panel.showMarginModeDialog()
            }

            else -> {
                // This branch covers clickType 5 and any other value not matched above.
                p1 as CustomTextView
                val activity = panel.hostActivity
                if (activity != null) {
                    CommonUtilsOfSystem.hideSoftKeyboard(activity)
                    // The activity is read again for the login check. If ensureLoggedIn returns
                    // false, no dialog opens.
                    val currentActivity = panel.hostActivity
                    if (currentActivity != null && panel.mUserSessionManager.userManager.ensureLoggedIn(currentActivity)) {
                        // mIsfrom equal to 2 selects the copy-trade dialog, which also requires a
                        // port id.
                        val isCopyOrder = panel.mIsfrom == 2
                        if (isCopyOrder) {
                                if (panel.hasPortId() && panel.currentInstrument?.instrument_name != null) {
                                    val disposable2 = CopyTradeAdjustLeverageNewDialog(
                                        panel.mPortID!!,
                                        panel.currentInstrument?.instrument_name!!,
                                        null,
                                        null,
                                        CopyLeverageChangeCallback(panel, activity)
                                    )
                                    disposable2.show(activity.supportFragmentManager, "")
                                }
                        } else {
                            // The perpetual dialog is skipped while the leverage text is null or
                            // exactly "-", or while the instrument or its name is missing.
                            if (panel.leverageText.text != null && "-" != panel.leverageText.text && panel.currentInstrument != null && panel.currentInstrument!!.instrument_name != null) {
                                val disposable = PerpTradeAdjustLeverageNewDialog(
                                    panel.currentInstrument!!.instrument_name!!,
                                    null,
                                    PerpLeverageChangeCallback(panel, activity)
                                )
                                disposable.show(activity.supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
        }
    }
}
