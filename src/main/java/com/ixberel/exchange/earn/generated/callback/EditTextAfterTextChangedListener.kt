/*
 * Copies each new text of the subscription amount field into the bound view model, then checks the
 * amount and works out whether submit is enabled; with no view model bound it does nothing.
 */
package com.ixberel.exchange.earn.generated.callback

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.earn.databinding.ActEarnSubscriptionBindingImpl

class EditTextAfterTextChangedListener(private val binding: ActEarnSubscriptionBindingImpl) :
    com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener {

    override fun onAfterTextChanged(it: String?) {
        binding.viewModel?.apply {
            LogUtil.logMessage("subscriptionAmountTextChange====$it")
            // Sets the hint only when it differs from the new text, so an unchanged hint gets no
            // set call.
            if(amountHint.get()!=it) amountHint.set(it)
            amount.set(it)
            // The amount is stored first so that validation and the submit state both see the new
            // value.
            validateAmount()
            updateSubmitEnabled()

        }
    }


    interface Listener

}
