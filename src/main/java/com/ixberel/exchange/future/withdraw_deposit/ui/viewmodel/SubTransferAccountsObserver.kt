/*
 * Handles the account list returned by the transfer-account request that getTransferAccounts
 * starts, copies it into the view model's accountList, and chooses the source account
 * (selfAccount) and the target account (targetAccount). The profile's type picks one of two
 * branches. A profile of type "subaccount" takes itself as source and the first returned account
 * as target on every response. Any other profile chooses both only on the first response, because
 * accountsLoaded guards that step. Both branches then request the balance through updateAsset when
 * a source exists, and show caret icons only when more than one account came back.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean

class SubTransferAccountsObserver(private val viewModel: SubTransferFragmentViewModle, exceptionManager: ExceptionManager) :
    WebRequestObserver<ArrayList<SubTransferAccountBean>>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(result: ArrayList<SubTransferAccountBean>?) {

        // A missing profile, or one that is not a QryUserInfoRsp, counts as not a subaccount and
        // takes the first branch.
        val isSubAccount =
            (viewModel.userAccountDataStore.userManager.getUserProfileDataStore().data.value as? QryUserInfoRsp)?.type == "subaccount"
        // temp and temp1 are the toNickname and fromNickname fields, which are filled once the
        // selection is settled.
        val temp = viewModel.toNickname
        val temp1 = viewModel.fromNickname
        if (!isSubAccount) {
            viewModel.accountList.clear()
            result?.let {
                viewModel.accountList.addAll(it)
            }

            // Later responses refresh accountList but keep the earlier selfAccount, targetAccount
            // and nicknames.
            if (!viewModel.accountsLoaded) {
                viewModel.accountsLoaded = true
                val userId =
                    (viewModel.userAccountDataStore.userManager.getUserProfileDataStore().data.value as? QryUserInfoRsp)?.id
                viewModel.accountList.forEach {
                    if (it.id.equals(userId, ignoreCase = true)) {
                        viewModel.selfAccount = it
                    }
                    // A preselected id is kept only when it names an account other than the user's
                    // own, so the user cannot pick themselves as the target.
                    if (viewModel.selectedAccountId?.equals(it.id, ignoreCase = false) == true &&
                        !it.id.equals(userId, ignoreCase = true)
                    ) {
                        viewModel.targetAccount = it
                        viewModel.selectedAccountId = it.id
                    }
                }
                // Example: userId "A", accounts [A, B, C] and selectedAccountId null gives
                // selfAccount A and target B, and selectedAccountId becomes "B".
                if (userId.equals(
                        viewModel.selectedAccountId,
                        ignoreCase = true
                    ) || viewModel.selectedAccountId.isNullOrEmpty()
                ) {
                    // default the target to the first account that is not the current user
                    viewModel.accountList.firstOrNull { it.id != userId }?.let {
                        viewModel.targetAccount = it
                        viewModel.selectedAccountId = it.id
                    }
                }
                temp1.set(viewModel.selfAccount?.nick_name)
                temp.set(viewModel.targetAccount?.nick_name)
            }
        } else {
            viewModel.accountList.clear()
            result?.let {
                viewModel.accountList.addAll(it)
            }
            // The source is built from the profile's id and username, not from the list, so it is
            // never null here and updateAsset always runs for subaccounts.
            viewModel.selfAccount = SubTransferAccountBean().apply {
                (viewModel.userAccountDataStore.userManager.getUserProfileDataStore().data.value as? QryUserInfoRsp)?.id?.let {
                    id = it
                }

                (viewModel.userAccountDataStore.userManager.getUserProfileDataStore().data.value as? QryUserInfoRsp)?.username?.let {
                    nick_name = it
                }
            }

            // An empty list leaves the earlier target and both nicknames unchanged.
            if (viewModel.accountList.isNotEmpty()) {
                viewModel.targetAccount = viewModel.accountList[0]
                viewModel.selectedAccountId = viewModel.targetAccount?.id
                temp1.set(viewModel.selfAccount?.nick_name ?: "")
                temp.set(viewModel.targetAccount?.nick_name ?: "")
            }
        }


        if (viewModel.selfAccount != null) {
            viewModel.updateAsset()
        }

        if (viewModel.accountList.size > 1) {
            viewModel.fromIcon.set(R.drawable.income_caret)
            viewModel.toIcon.set(R.drawable.income_caret)
        } else {
            viewModel.fromIcon.set(null)
            viewModel.toIcon.set(null)
        }

    }

}
