/*
 * WebRequestObserver for a GetUserInRiskInfo response that passes the given ExceptionManager to
 * its base class and overrides onResult and onComplete.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.future.home.data.entity.GetUserInRiskInfo

class RiskPositionObserver(manager: ExceptionManager) :
    WebRequestObserver<GetUserInRiskInfo>(manager) {
    override fun onResult(result: GetUserInRiskInfo?) {
    }

    override fun onComplete() {
    }
}
