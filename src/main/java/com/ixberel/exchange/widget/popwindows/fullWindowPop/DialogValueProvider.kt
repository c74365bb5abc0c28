/*
 * Produces a value on demand for one of several dialogs, with caseIndex choosing both the dialog
 * type that the fragment is cast to and the result. Cases 0 to 2 return a country adapter or the
 * ColorManager instance. Case 3, case 4 and every other index dismiss the dialog and return Unit.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.future.login.ui.adapter.AllCountryAdapter
import com.ixberel.exchange.manager.ColorManager

class DialogValueProvider(
    private val fragment: MyBaseDialogFragment<*>,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                fragment as SelectCountryDialog
                AllCountryAdapter(fragment.mConfigManager.countryList)
            }

            1 -> {
                fragment as ShareOrderDialog
                ColorManager.getInstance(fragment.requireContext())
            }

            2 -> {
                fragment as SharePortfolioPnlCodeDialog
                ColorManager.getInstance(fragment.requireContext())
            }

            3 -> {
                fragment as VerifyForThreeCodeDialog
                // The cancel callback, if set, runs before dismissNow.
                fragment.onCancelCallback?.invoke()
                fragment.dismissNow()
            }

            4 -> {
                fragment as VerifyForWithdrawDialog
                fragment.dismissNow()
            }

            else -> {
                fragment as VerifyTwoCodeNewDialog
                fragment.dismissNow()
            }
        }
    }
}
