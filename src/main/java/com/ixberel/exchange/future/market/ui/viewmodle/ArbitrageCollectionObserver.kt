/*
 * Turns a web request's reply into updates on the list view model: every outcome hides loading,
 * errors show a notice, and an ok reply reloads the data.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ArbitrageCollectionObserver(
    private val vm: ArbitrageListViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String?>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showLoading(false)
        vm.showError(errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onResult(data: String?) {
        vm.showLoading(false)
        // The match ignores case, so "OK" also reloads; a null reply or any other text only hides
        // loading.
        if (data.equals("ok", ignoreCase = true)) {
            vm.getData()
        }
    }
}
