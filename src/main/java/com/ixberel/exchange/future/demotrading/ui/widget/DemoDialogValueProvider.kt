/*
 * Each kind expects one dialog class for the fragment, and a mismatched kind raises
 * ClassCastException at the cast. Kinds 0, 2 and 3 return a two-item list of online strings from
 * that dialog's strings manager. Kinds 1, 4, 5 and every other value return the ColorManager for
 * the dialog's context.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.manager.ColorManager

// Supplies lazily created tab titles or color managers for the demo trading dialogs, chosen by kind
class DemoDialogValueProvider(
    private val fragment: MyBaseDialogFragment<*>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every kind above 5 falls into the else branch, so any unknown kind is treated as
        // DemoTradeFastClosePositionPop.
        return when (kind) {
            0 -> {
                val dialog = fragment as AdjustDemoFundsDialog
                listOf(
                    dialog.stringsManager.getOnlineString(dialog.context, 2131952310),
                    dialog.stringsManager.getOnlineString(dialog.context, 2131952314),
                )
            }

            1 -> {
                // requireContext throws if the dialog is not attached to a context.
                val context = (fragment as DemoReversalPositionDialog).requireContext()
                ColorManager.getInstance(context)
            }

            2 -> {
                val dialog = fragment as DemoTradeAdjustLeverageNewDialog
                listOf(
                    dialog.stringsManager.getOnlineString(dialog.context, 2131951738),
                    dialog.stringsManager.getOnlineString(dialog.context, 2131951742),
                )
            }

            3 -> {
                val dialog = fragment as DemoTradeChangeMarginDialog
                listOf(
                    dialog.stringsManager.getOnlineString(dialog.context, 2131954660),
                    dialog.stringsManager.getOnlineString(dialog.context, 2131954772),
                )
            }

            4 -> {
                val context = (fragment as DemoTradeChangeMarginModeDialog).requireContext()
                ColorManager.getInstance(context)
            }

            5 -> {
                val context = (fragment as DemoTradeClosePositionDialogNew).requireContext()
                ColorManager.getInstance(context)
            }

            else -> {
                val context = (fragment as DemoTradeFastClosePositionPop).requireContext()
                ColorManager.getInstance(context)
            }
        }
    }
}
