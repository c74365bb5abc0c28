/*
 * Observes the result of a favourite add or remove request. On success, isChecked picks the added
 * or removed message, and the user's favourite list is then queried again so it reflects the
 * change. On failure, the base observer handles the error first, then its message is shown as an
 * error tip.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CollectChangeObserver(private val isChecked:Boolean,private val fragment: CopyTradeFragment, manager: ExceptionManager) : WebRequestObserver<String>(manager) {
    override fun onSuccess(rsp: String?) {
        if (isChecked) {
            fragment.mMessageShowUtil.showTip(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.trade_favo_add_success),
                NoticeTipType.SUCCESS
            )
        } else {
            fragment.mMessageShowUtil.showTip(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.trade_favo_remove_success),
                NoticeTipType.SUCCESS
            )
        }
        // This runs after the tip on every success, whichever way isChecked points.
        fragment.mUserRepo.qryUserFavoList()
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        fragment.mMessageShowUtil.showTip(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onComplete() {
        super.onComplete()
    }


}
