package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

/** Answer to ending a portfolio from the leader's active list: a non-null reply reloads the list. */
class EndPortfolioObserver(private val vm: ActiveProjectManagementVm, exceptionManager: ExceptionManager) : WebRequestObserver<String>(exceptionManager) {
    override fun onResult(data: String?) {
        if (data != null) vm.loadData()
    }
}
