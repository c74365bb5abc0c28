/*
 * Handles the result of an address-edit request. On success it reloads the address list without a
 * loading event. On failure it runs the base error handling and then posts an error message event
 * routed to the address edit activity.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils

class AddressEditErrorObserver(
    private val viewModel: AddressEditViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager = exceptionManager) {
    override fun onResult(data: Any?) {

        viewModel.loadData(false)

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        val event = OrderDetailUtils.createShowMessageEvent(
            errorData.errorMessage,
            "msg",
            viewModel.viewModelClass,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
        // The target is a literal fully qualified name, so it must be kept in step with
        // AddressEditAct if that class is moved or renamed.
        event.target =
            "com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct"
        viewModel.eventManager.postEvent(event)

    }

}
