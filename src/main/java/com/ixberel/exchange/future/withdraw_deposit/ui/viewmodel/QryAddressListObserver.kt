/*
 * Flags in the view model whether any saved withdraw address matches the record being shown.
 * Address and main chain are compared case-insensitively. Memo is added to the match only when the
 * record has one. A null response or null data leaves isEmpty unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp

class QryAddressListObserver(private val viewModel: RecordWithdrawDetailsViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<AssetAddressQryRsp>(exceptionManager) {
    override fun onResult(rsp: AssetAddressQryRsp?) {
        with(viewModel) {
            rsp?.data?.let { data ->
                val memo = recordItem?.memo
                // When the record has no memo, the saved entry's memo is ignored, so an address
                // saved with a memo still counts as a match.
                val resultArray = if (memo.isNullOrEmpty()) {
                    data.filter { it.address.equals(recordItem?.addr, true) && it.main_chain.equals(recordItem?.mainChain, true) }
                } else {
                    data.filter { it.address.equals(recordItem?.addr, true) && it.main_chain.equals(recordItem?.mainChain, true) && it.memo.equals(recordItem?.memo, true) }
                }
                isEmpty.set(resultArray.isEmpty())
            }
        }
    }
}
