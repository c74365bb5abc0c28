/*
 * Click handling for SelectSingleAndBilateralDailog, where the action code picks the button: 0
 * cancels, 1 confirms, 2 selects the bilateral price option and any other code selects the single
 * price option. The two selecting branches keep the options mutually exclusive and show only the
 * matching content panel, and confirm reads that selection state.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View

class SelectSingleAndBilateralClickListener(val dialog: SelectSingleAndBilateralDailog, val action: Int): Function1<View, Unit> {
    override fun invoke(v: View) {
        when(action){
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                // Confirm reports 0 for bilateral and 1 for single. If neither option is selected,
                // no event is sent, but the dialog still closes.
                if (dialog.mBinding.bilateralPriceRb.isSelected){
                    dialog.eventListener.onSingleAndBilateralSelected(0)
                }else if (dialog.mBinding.singlePriceRb.isSelected){
                    dialog.eventListener.onSingleAndBilateralSelected(1)
                }
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                dialog.mBinding.bilateralPriceRb.isSelected = true
                dialog.mBinding.singlePriceRb.isSelected = false
                dialog.mBinding.bilateralPriceContent.visibility = View.VISIBLE
                dialog.mBinding.singlePriceContent.visibility = View.GONE
            }
            else -> {
                dialog.mBinding.singlePriceRb.isSelected = true
                dialog.mBinding.bilateralPriceRb.isSelected = false
                dialog.mBinding.bilateralPriceContent.visibility = View.GONE
                dialog.mBinding.singlePriceContent.visibility = View.VISIBLE
            }
        }
    }
}
