/*
 * Completes an action once the user passes verification, as a callback that receives the
 * VerifyCallbackData. Only the two public constructors create it, setting kind to 0 for saving an
 * on-chain address edit or 1 for submitting a withdrawal. Both paths add the ticket to the params
 * map when the verify type is enabled. Each then sends the map through the view model's store,
 * bound to its lifecycle owner, and hands the outcome to a dedicated observer along with the
 * stored data, extra and event.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData

/**
 * data and extra are typed Any? and cast back in invoke, so each must match the constructor that
 * set kind: two lists for kind 0, and make-sure data plus recipient info for kind 1.
 */
class VerifyCallbackHandler private constructor(
    val kind: Int,
    val params: HashMap<String, Any?>,
    val event: VerifyThreeCodeEvent,
    val viewModel: BaseViewModel,
    val data: Any?,
    val extra: Any?
) : (Any?) -> Unit {
    constructor(
        viewModel: AddressOnchainEditViewModle,
        params: HashMap<String, Any?>,
        event: VerifyThreeCodeEvent,
        addressList: List<*>,
        extraList: List<*>
    ) : this(0, params, event, viewModel, addressList, extraList)

    constructor(
        params: HashMap<String, Any?>,
        viewModel: WithdrawMainFragmentViewModle,
        makeSure: WithDrawMakeSureData,
        chainInfo: WithdrawRecipientInfo?,
        event: VerifyThreeCodeEvent
    ) : this(1, params, event, viewModel, makeSure, chainInfo)

    /**
     * A p1 that is not VerifyCallbackData throws ClassCastException.
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                p1 as VerifyCallbackData
                val vm = viewModel as AddressOnchainEditViewModle
                vm.setLoading(true)
                val verifyJson = p1
                if (verifyJson.verifyTypeBean.enabled) {
                    params["ticket"] = verifyJson.ticket
                }
                // rawParams is the same map as params, not a copy. The ticket added above is
                // therefore sent, and the map passed to the constructor is changed in place.
                val rawParams = params
                vm.userAccountDataStore.modifyAddress(rawParams)
                    .compose(vm.observableHelper.lifecycleTransformer(vm.lifecycleOwner, null))
                    .subscribe(
                        RemoveFwClickObserver(
                            vm,
                            event,
                            data as List<String>,
                            extra as List<String>,
                            p1,
                            vm.exceptionManager
                        )
                    )
            }

            else -> {
                p1 as VerifyCallbackData
                val vm = viewModel as WithdrawMainFragmentViewModle
                val rawParams = params
                // An empty, missing or non-numeric amount becomes 0.0. For example, "12.5" gives
                // 12.5, which calcMarkUnits converts before it is stored as a string.
                val amountCash = vm.amount.get()?.toDoubleOrNull() ?: 0.0
                rawParams["convertToUsdtAmount"] = vm.calcMarkUnits(amountCash).toString()
                rawParams["triggerThreshold"] = vm.isWithdrawLimited()
                val verifyJson = p1
                if (verifyJson.verifyTypeBean.enabled) {
                    params["ticket"] = verifyJson.ticket
                } else {
                    // branches follow the declaration order of the verify type
                    when (verifyJson.verifyTypeBean.verifyType.ordinal) {
                        // Ordinals 3, 4 and 6 send requestId as tfa with mail_code, mobileCode or
                        // both. Ordinal 7 sends passkey data with checkType 1. Any other ordinal
                        // adds no verification fields.
                        3 -> {
                            params["tfa"] = verifyJson.requestId
                            params["mail_code"] = verifyJson.verifyResult
                            params["checkType"] = 0
                        }

                        4 -> {
                            params["tfa"] = verifyJson.requestId
                            params["mobileCode"] = verifyJson.errorMessage
                            params["checkType"] = 2
                        }

                        6 -> {
                            params["tfa"] = verifyJson.requestId
                            params["mail_code"] = verifyJson.verifyResult
                            params["mobileCode"] = verifyJson.errorMessage
                            params["checkType"] = 2
                        }

                        7 -> {
                            params["checkType"] = 1
                            params["passkeyAuthenticate"] = verifyJson.certificationData
                        }

                        else -> {
                        }
                    }
                }
                LogUtil.logMessage("verify====${verifyJson.isSuccess}")
                // In this branch, loading is shown only after the params are complete, just before
                // the withdrawal request.
                vm.setLoading(true)
                vm.userAccountStore.postWithdraw(rawParams)
                    .compose(vm.observableHelper.lifecycleTransformer(vm.lifecycleOwner, null))
                    .subscribe(
                        ExecuteWithdrawRequestObserver(
                            vm,
                            data as WithDrawMakeSureData,
                            extra as WithdrawRecipientInfo?,
                            event,
                            rawParams,
                            vm.exceptionManager
                        )
                    )
            }
        }
    }
}
