/*
 * Reruns the view model's submit check whenever the agreement flag changes; it is registered in
 * init and removed in clearData.
 */
package com.ixberel.exchange.future.earn.viewmodel

import androidx.databinding.Observable

class EarnSubscriptionSubmitCallback(
    private val viewModel: EarnSubscriptionViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        viewModel.updateSubmitEnabled()
    }
}
