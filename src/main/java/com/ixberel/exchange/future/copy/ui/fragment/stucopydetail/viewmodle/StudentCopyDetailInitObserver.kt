/*
 * Connects a request whose payload is ignored to StudentCopyDetailVm: any result reloads the list
 * from page one, and a failure is shown as an error notice.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class StudentCopyDetailInitObserver(private val vm:StudentCopyDetailVm,manager:ExceptionManager):WebRequestObserver<Any?>(manager) {
    override fun onResult(data: Any?) {
        vm.onRefresh()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showError(errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onComplete() {
    }

}
