/*
 * Handles the steps of picking and saving an internal withdrawal address, with the branch fixed by
 * `kind`. Kind 0 opens the add-address dialog for a chosen item and passes a kind-1 instance as
 * that dialog's result handler. Kind 1 turns the dialog's request into a verification event, whose
 * outcome `VerifyCallbackHandler` handles. Kind 2 hides loading on an error, and any other kind
 * stores the selected address and may switch the verify mode.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.google.gson.Gson
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.future.common.user.data.entity.AddInternalUserBookReq
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent
import com.ixberel.exchange.base.util.LogUtil

class WithDrawSelfCallback2(
    private val viewModel: WithDrawSelfViewModle,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as InternalAddressQryRspData
                // The select-address dialog's `transferData` hook runs before the add dialog is
                // created.
                viewModel.selectAddressDialogEvent?.transferData?.invoke()
                // The nested kind-1 callback routes the dialog's submission to the verification
                // branch below.
                viewModel.addAddressDialogEvent = InternalAddAddressDialogEvent(viewModel.viewModelClass, item, WithDrawSelfCallback2(viewModel, 1))
                       // The target is set before posting, so the posted event carries the
                       // fragment class name.
                       viewModel.addAddressDialogEvent?.target = viewModel.fragmentClass.getName()
                       viewModel.addAddressDialogEvent?.let { viewModel.eventManager.postEvent(it) }
            }
            1 -> {
                // A null request returns without posting anything.
                val req = p1 as AddInternalUserBookReq? ?: return
                viewModel.run {
                // The request's fields are copied into the map passed to the verify event.
                val data = hashMapOf<String, Any?>(
                    "type" to req.type,
                    "value" to req.value,
                    "addToWhitelist" to req.addToWhitelist,
                    "alias" to req.alias
                )
                // For example, `addToWhitelist` true selects `BizType_SaveUserBookAndToWhite`, and
                // false keeps `BizType_SaveUserBook`.
                var bizType = BizType.BizType_SaveUserBook
                if (req.addToWhitelist) {
                    bizType = BizType.BizType_SaveUserBookAndToWhite
                }
                    @Suppress("UNCHECKED_CAST") val event = createVerifyEvent(bizType, data as HashMap<String, Any>)
                    // The original request goes to the handler with kind 18 so it can act after
                    // verification succeeds.
                    event.onResult = VerifyCallbackHandler(req, viewModel, event, 18)
                eventManager.postEvent(event)
                }
            }
            2 -> {
                // The cast requires a Throwable, and the only reaction is hiding the loading
                // state.
                p1 as Throwable
                viewModel.showLoading(false)
            }
            else -> {
                val addressData = p1 as InternalAddressQryRspData?
                viewModel.run {
                    // Logs the old selection before it is overwritten.
                    LogUtil.logMessage("addressSelected===" + Gson().toJson(addressQueryData))
                    // A null selection clears `addressQueryData` but leaves `receiveAccount` and
                    // `verifyMode` unchanged.
                    addressQueryData = addressData
                    LogUtil.logMessage("data===" + Gson().toJson(addressData))
                    addressData?.let { data ->
                                LogUtil.logMessage("info===select" + Gson().toJson(addressData))
                                viewModel.receiveAccount.set(data.value)
                                // 0 for e-mail addresses, 1 for any other type
                                val newStatus = if (data.type.equals("EMAIL", true)) 0 else 1
                                // For example, going from an EMAIL entry to another type moves
                                // `verifyMode` from 0 to 1 and fires `onAccountTypeChanged` once,
                                // while the same type again fires nothing.
                                if (newStatus != verifyMode) {
                                    verifyMode = newStatus
                                    onAccountTypeChanged?.invoke(newStatus)
                                }
                            }
                }
            }
        }
    }
}
