/*
 * Forwards each edited price-field value into the bound view model's amountInput, and does nothing
 * while no view model is bound.
 */
package com.ixberel.exchange.generated.callback

import com.ixberel.exchange.databinding.ActivityStuCopySetBindingImpl
import com.ixberel.exchange.views.PriceEditTextNew

class AfterTextChange(val binding: ActivityStuCopySetBindingImpl) : PriceEditTextNew.AfterTextChange {

    interface Listener

    override fun onValueChanged(editable: String) {
        binding.viewModel?.amountInput = editable
    }
}
