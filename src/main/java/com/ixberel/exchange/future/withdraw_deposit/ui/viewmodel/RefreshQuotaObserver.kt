/*
 * Shows the personal convert quota as remaining over total, both passed through showSeparated,
 * with a fixed USDT unit.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.PersonalConvertQuota

class RefreshQuotaObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<PersonalConvertQuota>(exceptionManager) {
    private val viewModel = viewModel
    override fun onResult(data: PersonalConvertQuota?) {
        data?.let {
            // The text reads "<remaining>/<total> USDT", and a null body keeps the old text.
            viewModel.quotaText.set(
                viewModel.mStringManager.run {
                    showSeparated(it.remainingPersonalConvertQuota) + "/" +
                            showSeparated(it.allPersonalConvertQuota) + " " + "USDT"
                }
            )
        }
    }
}
