/*
 * Whenever the amount field changes, this revalidates the amount and then refreshes the submit
 * state. Validation comes first because the submit check reads its error flag.
 */
package com.ixberel.exchange.future.earn.viewmodel

import androidx.databinding.Observable

class EarnSubscriptionViewModelSummaryCallback(
    private val viewModel: EarnSubscriptionViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        viewModel.validateAmount()
        viewModel.updateSubmitEnabled()
    }
}
