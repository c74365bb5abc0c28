package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

/** Once a link is made the default, the list is reloaded so the default moves to the top. */
class InviteCodeSetDefaultObserver(private val vm: MyInviteCodeListVm, exceptionManager: ExceptionManager) :
    WebRequestObserver<String>(exceptionManager) {
    override fun onResult(result: String?) {
        vm.refresh()
    }
}
