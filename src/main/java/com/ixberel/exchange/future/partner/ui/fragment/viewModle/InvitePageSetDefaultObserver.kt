package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

/** Once a code is made the default, the invite page reloads. */
class InvitePageSetDefaultObserver(private val vm: InvitePageVm, exceptionManager: ExceptionManager) :
    WebRequestObserver<String>(exceptionManager) {
    override fun onResult(result: String?) {
        vm.refresh()
    }
}
