/*
 * Saves the copy-trading account info fetched after login into the user's copy-trading data store.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp

class GetAccountDataObserver(
    private val viewModel: LoginViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<GetAccountInfoRsp>(exceptionManager) {

    override fun onResult(t: GetAccountInfoRsp?) {
        t?.let {
            with(viewModel){
                // Uses the lifecycle owner's lifecycleScope, so the update's coroutine work is
                // cancelled when that lifecycle is destroyed. A null result writes nothing.
                userAccountStore.userManager.getCopyTradingDataStore().updateCopyInfo(lifecycleOwner.lifecycleScope,it)
            }
        }
    }
}
