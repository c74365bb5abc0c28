/*
 * Fills AddAddressViewModle's token list from a coin config response and picks the starting token.
 * Only the first response element's token_config_list is used. A new address gets a token
 * automatically only when exactly one exists. When a saved address or record is being edited, the
 * observer prefills the address and chain label and selects the token whose chain matches.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp

class CoinConfigObserver(exp: ExceptionManager,private val viewModel: AddAddressViewModle,

):
    WebRequestObserver<ArrayList<QryCoinConfigRsp>>(exp) {
    /**
     * On failure, the view model's list and selection are left as they were.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
    }

    override fun onResult(result: ArrayList<QryCoinConfigRsp>?) {
        viewModel.setLoading(false)

        // The list is cleared before the null check, so a null or empty result leaves it empty.
        viewModel.tokenConfigList.clear()
        if (!result.isNullOrEmpty()) {
            viewModel.tokenConfigList.addAll(result[0].token_config_list)
        }

        if (viewModel.editingAddress == null && viewModel.editingRecord == null) {
            if (viewModel.tokenConfigList.isNotEmpty()) {
                // With two or more tokens the selection is reset to none; an empty list changes
                // nothing.
                if (viewModel.tokenConfigList.size > 1) {
                    viewModel.setTokenConfig(null)
                } else {
                    viewModel.setTokenConfig(viewModel.tokenConfigList[0])
                }
            }
        } else {
            viewModel.editingAddress?.let { address ->
                viewModel.addressField.set(address.address)
                viewModel.mainChainShowField.set(address.main_chain_show)
                // This looks for a token with the edited chain; if none exists, the token
                // selection is skipped.
                val token = viewModel.tokenConfigList.firstOrNull { it.main_chain == viewModel.editingAddress?.main_chain } ?: return@let
                viewModel.selectedToken = token
                viewModel.mainChain = token.main_chain
                // setTokenConfig then replaces the chain label with the token's main_chain_show,
                // so the address's own label stays only when no token matches.
                viewModel.setTokenConfig(viewModel.selectedToken)
            }

            // If both editingAddress and editingRecord are set, this block runs second and its
            // values win; the memo is filled only when a matching token is found.
            viewModel.editingRecord?.let { record ->
                viewModel.addressField.set(record.addr)
                viewModel.mainChainShowField.set(record.main_chain_show)
                val token = viewModel.tokenConfigList.firstOrNull { it.main_chain == record.mainChain } ?: return@let
                viewModel.selectedToken = token
                viewModel.mainChain = record.mainChain
                viewModel.memoField.set(record.memo)
                viewModel.setTokenConfig(viewModel.selectedToken)
            }
        }
    }
}
