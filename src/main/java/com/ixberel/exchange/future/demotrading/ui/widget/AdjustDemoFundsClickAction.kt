/*
 * Handles clicks in the adjust-demo-funds dialog. For kind 0 it reads the typed amount, clamps it
 * against sandbox asset and limit data from the user repository, and posts it as a signed string
 * to the sandbox addBalance endpoint. Tab index 0 adds funds and any other index withdraws, sent
 * with a leading minus.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.DlgAdjustDemoFundsBinding
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.demotrading.data.entity.DemoTradingAddBalanceReq
import com.ixberel.exchange.future.demotrading.data.entity.DemoUserBalanceLimit

// kind 0: submit button of the adjust dialog, any other kind: close icon
internal class AdjustDemoFundsClickAction(
    private val dialog: AdjustDemoFundsDialog,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (kind) {
            // dialog.run makes the dialog's members, such as selectedIndex, mBinding and
            // mUserRepo, the receivers for the whole submit path.
            0 -> dialog.run {
                val addAmount = if (0 == selectedIndex) {
                    // Empty or unparsable input counts as 0.0, so it submits a zero adjustment.
                    val amount = (mBinding as DlgAdjustDemoFundsBinding).amountInput.value.toDoubleOrNull() ?: 0.0
                    val maxAmount = (mUserRepo.userManager.getAssetDataStore().sandbox.value as PerpAsset?)
                        ?.total_margin_balance?.toDoubleOrNull() ?: 0.0
                    val more = (mUserRepo.userManager.getDemoTradingDataStore().copyState.value as DemoUserBalanceLimit?)
                        ?.sandboxMaxMarginBalance?.toDoubleOrNull() ?: 0.0
                    // Example: limit 10000 and current total margin balance 7000 give 3000, so a
                    // typed 5000 is sent as 3000.0; a balance above the limit gives a negative
                    // value, clamped to 0.
                    val canadd = more - maxAmount

                    // Adding is capped at the room left below the sandbox margin limit
                    val limit = if (canadd < 0.0) 0.0 else canadd
                    val add = if (amount > limit) {
                        limit
                    } else {
                        amount
                    }
                    // Double.toString yields text such as "3000.0".
                    add.toString()
                } else {
                    // A missing asset gives 0.0 here, so a withdrawal then sends "-0.0".
                    val maxAmount =
                        (mUserRepo.userManager.getAssetDataStore().sandbox.value as PerpAsset?)?.available_funds ?: 0.0
                    val amount = (mBinding as DlgAdjustDemoFundsBinding).amountInput.value.toDoubleOrNull() ?: 0.0
                    // Withdrawing is capped at the available funds
                    if (amount > maxAmount) {
                        "-${maxAmount}"
                    } else {
                        "-${amount}"
                    }
                }
                val req = DemoTradingAddBalanceReq(addAmount)
                val repository = demoTradingRepository
                val request = WebRequest<DemoTradingAddBalanceReq?>(req)
                // The request's method and the URL path name the same endpoint.
                request.method = "private/sandbox/asset/addBalance"
                val url = repository.mUrlManager.buildApiUrl("private/sandbox/asset/addBalance")
                // The response is passed to DemoFundsObserver with this dialog.
                repository.api.addDemoBalance(url, request)
                    .compose(mObservableHelper.lifecycleTransformer(this, null))
                    .subscribe(AdjustDemoFundsDialog.DemoFundsObserver(this, mExceptionManager))
            }

            else -> dialog.closeDialog()
        }
    }

}
