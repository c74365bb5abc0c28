/*
 * Resets the order entry form after an order submission, whether it succeeds or fails.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class MakeOrderObserver(private val frg: TeacherOrderEntryFrg, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {

    override fun onComplete() {

    }

    /**
     * On success the inputs, the amount fields and the input fields are all cleared.
     */
    override fun onResult(t: Any?) {

        frg.resetInputs()
        frg.resetAmountFields(true)
        frg.clearInputFields()


    }

    /**
     * On error the base handling runs first; then the inputs and amounts are reset without calling
     * clearInputFields, and the message is shown as an error tip.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.resetInputs()
        frg.resetAmountFields(true)
        frg.messageShowManager.showTipForCode(frg.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
