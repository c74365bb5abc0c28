/*
 * Stores the fetched retain config on the view model, where KycRetainDialogObserver falls back to
 * it. A null result clears any earlier value.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity

class KycInitRetainObserver(
    private val model: KycFirstStepViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<RetainEntity>(exceptionManager) {

    override fun onResult(result: RetainEntity?) {
        model.retainEntity = result
    }
}
