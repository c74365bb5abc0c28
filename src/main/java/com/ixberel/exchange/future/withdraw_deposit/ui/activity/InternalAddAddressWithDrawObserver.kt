/*
 * Observes a string-result web request and closes the add-address screen only when the result is
 * exactly "ok"; null or any other value leaves it open.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

class InternalAddAddressWithDrawObserver(private val activity:InternalAddAddressAct,exceptionManager: ExceptionManager):
    WebRequestObserver<String>(exceptionManager) {
    override fun onResult(t: String?) {
        super.onResult(t)
        if(t=="ok" ){activity.finish()}
    }
    /**
     * Left empty, without calling the base implementation.
     */
    override fun onComplete() {}
}
