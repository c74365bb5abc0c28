/*
 * Handles the before-unbind check started from the Google row in ThirdPartyBindingVm.initAdapter.
 * On success it posts an unlink dialog event for that row. On error it hands the code to
 * showBindingCodeDialog.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyBean
import com.ixberel.exchange.presentation.viewevents.UnlinkDialogEvent
import androidx.window.area.a_2

class UnBindObserver(
    private val vm: ThirdPartyBindingVm,
    private val bean: ThirdPartyBean,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        val vmClass = vm.vmClass
        val event = UnlinkDialogEvent()
        event.fromClass = vmClass
        event.targetName = vm.activityName
        // The dialog shows the bound account's email as its message and the provider name as its
        // title. actionInvoker is built from the same bean and vm.
        event.message = bean.providerUserEmail
        event.title = bean.thirdpartyName
        event.actionInvoker = a_2(17, bean, vm)
        vm.eventManager.postEvent(event)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Passes the bean's providerUserEmail rather than an email from errorData, so the 2013 and
        // 2014 dialogs show the address stored on the row.
        ThirdPartyBindingVm.showBindingCodeDialog(
            vm,
            errorData.code,
            bean.providerUserEmail
        )
    }

}
