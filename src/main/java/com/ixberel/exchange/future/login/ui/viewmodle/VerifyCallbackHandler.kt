/*
 * Runs the follow-up step after a verification dialog, remark editor or drop-down trigger reports
 * back, with one Function1 whose invoke branches on caseIndex over cases 0 to 18 plus a fallback.
 * Verification branches read the ticket and verifyTypeBean from VerifyCallbackData and send a
 * WebRequest to the user account API. For most of those requests the method name and the URL built
 * by urlManager.buildApiUrl share the same path. The replies are subscribed through each view
 * model's lifecycle transformer, or ioThenMain in case 3, with an observer that usually also gets
 * the VerifyThreeCodeEvent. Remark branches take a String? and send a remark or alias update.
 * receiver, target and extra mean something different in each branch and are cast without checks,
 * so the caller must pass the types the chosen branch expects. Case 2 chains into a new handler
 * built with case 3.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.user.data.entity.AddInternalUserBookReq
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountErrorHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm
import com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm
import com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetTfaObserver
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangePasswordObserver
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupSubmitObserver
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupSubmitCodeObserver
import com.ixberel.exchange.future.safe.passkey.data.PasskeyDeleteReq
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.DeletePasskeyObserver
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.DeletePasskeyFallbackObserver
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepTwoViewModle
import com.ixberel.exchange.future.safe.tfa.viewmodle.ConfirmObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressEditPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressEditPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressEditErrorObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalDeleteObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalErrorObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SendCodeObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RefreshObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageInitObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainRefreshObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddTowClickObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.InitAddressObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.InitRefreshObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeleteInnerTransferUserBookReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressItem
import com.ixberel.exchange.netWork.longNetWork.requestEntity.InitPswReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MarkUserAliasReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginErrRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressReq
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import java.util.ArrayList
import java.util.HashMap
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Shared callback that runs the follow-up request of a verification or remark-edit step,
 * selected by [caseIndex].
 */
class VerifyCallbackHandler(
    val receiver: Any?,
    val caseIndex: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Moves the event into the receiver slot, so branches that cast receiver to
     * VerifyThreeCodeEvent can be built from the event they answer. Case 2 uses it with (vm32,
     * map, event, 3), which gives target = PasswordChangeVm, extra = the map and receiver = the
     * event, the exact slots case 3 reads.
     */
    constructor(target: Any?, extra: Any?, event: VerifyThreeCodeEvent, caseIndex: Int) :
        this(event, caseIndex, target, extra)

    /**
     * Returns Unit when a branch has handled the input. Remark branches return null when the
     * editor gave back a null code, and they send nothing then. A param, receiver, target or extra
     * of the wrong type for the chosen caseIndex throws ClassCastException at the cast.
     */
    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            // Phone login after verification: the event's optional onFirstSend hook runs first,
            // then loading is shown and the login is retried with the ticket.
            0 -> {
                val data = param as VerifyCallbackData
                (receiver as VerifyThreeCodeEvent).onFirstSend?.invoke()
                val vm = target as LoginViewModel
                vm.showLoading(true)
                // A null extra gives a null step, so the login is retried with the ticket and no
                // step value.
                vm.loginWithPhone(data.ticket, (extra as MobileLoginErrRsp?)?.step)
                return Unit
            }
            1 -> {
                val data = param as VerifyCallbackData
                // The caller's map is changed in place. The ticket and a fixed isNewVersion marker
                // are added next to any keys the caller already put in it, and the whole map
                // becomes the cancellation request body.
                val vm30 = target as HashMap<String, Any?>
                vm30["ticket"] = data.ticket
                vm30["isNewVersion"] = "2025-12-09"
                val vm31 = extra as AccountCancellationVm
                vm31.setLoading(true)
                val store = vm31.userAccountDataStore
                val req31 = WebRequest(vm30)
                // The method name and the URL path must stay identical; changing one alone would
                // send a body labelled for another endpoint.
                req31.setMethod("private/cancellation2")
                val header31 = store.urlManager.buildApiUrl("private/cancellation2")
                // Errors go to AccountErrorHandler with index 0. Success data is forwarded
                // together with the original event and this view model, so the outcome of the
                // cancellation reaches the code that raised the verification.
                with(vm31) { store.userAccountApi.cancellation(header31, req31).request(
                    onRequestErrorCallback = { AccountErrorHandler(vm31, 0)(it) },
                    onDataListener = { R.CallbackDispatcher(16, receiver as VerifyThreeCodeEvent, vm31)(it) }) }
                return Unit
            }
            2 -> {
                // Here param is the code typed in the first password-change step, not
                // VerifyCallbackData.
                val code = param as String
                val vm32 = receiver as PasswordChangeVm
                // An empty code means the step was abandoned: loading is turned off and no second
                // verification is raised.
                if (code.length == 0) {
                    vm32.setLoading(false)
                    return Unit
                }
                val map = extra as HashMap<String, Any>
                // The map is reused across attempts; clearing it keeps keys from an earlier
                // attempt out of the new event params.
                map.clear()
                map["encryptParam"] = target as String
                map["validate"] = code
                // Raises a second verification event for the password-change business type. The
                // encrypted parameters and code go in as params, and the result is routed to case
                // 3 with the same map and view model.
                val event = VerifyThreeCodeEvent(PasswordChangeVm::class.java, BizType.BizType_ChangePassword)
                event.params.putAll(map)
                // The event carries the class name of the password-change screen as its target.
                event.target = vm32.modifyPwdActivityClass.getName()
                event.onResult = VerifyCallbackHandler(vm32, map, event, 3)
                vm32.eventManager.postEvent(event)
                return Unit
            }
            3 -> {
                val data = param as VerifyCallbackData
                val vm33 = target as PasswordChangeVm
                // A disabled verify type ends the flow without a request, only clearing the
                // loading state.
                if (!data.verifyTypeBean.enabled) {
                    vm33.setLoading(false)
                    return Unit
                }
                val map = extra as HashMap<String, Any?>
                // Clearing here drops encryptParam and validate from case 2, so change_password2
                // is sent with the ticket as its only key.
                map.clear()
                map["ticket"] = data.ticket
                val store = vm33.userAccountDataStore
                val req33 = WebRequest(map)
                req33.setMethod("private/change_password2")
                val header33 = store.urlManager.buildApiUrl("private/change_password2")
                // ioThenMain wraps the call with the view model's observable helper. Unlike the
                // other branches, this request is not tied to a lifecycle owner.
                val obs = ioThenMain(
                    vm33.observableHelper,
                    store.userAccountApi.changePassword(header33, req33))
                // The observer receives the event and the same map, so it can read or reuse what
                // was sent.
                obs.subscribe(PasswordChangePasswordObserver(vm33,
                    receiver as VerifyThreeCodeEvent, map, vm33.mExceptionManager))
                return Unit
            }
            4 -> {
                val data = param as VerifyCallbackData
                val vm34 = target as PasswordSetupVm
                // Loading is switched on before the branch is chosen. In the branch where no
                // request is made, nothing here switches it off.
                vm34.setLoading(true)
                val ttBean = data.verifyTypeBean
                val evt34 = receiver as VerifyThreeCodeEvent
                val store34 = vm34.userAccountDataStore
                val excMgr34 = vm34.userAccountDataStore.exceptionManager
                // Ticket path: the caller's map gets the ticket and is sent to
                // initialize_password2, bound to the set-password activity's lifecycle.
                if (ttBean.enabled) {
                    val map = extra as HashMap<String, Any?>
                    map["ticket"] = data.ticket
                    val req34a = WebRequest(map)
                    req34a.setMethod("private/initialize_password2")
                    val h34a = store34.urlManager.buildApiUrl("private/initialize_password2")
                    val obsA = store34.userAccountApi.initializePasswordWithTicket(h34a, req34a)
                    obsA.compose(vm34.observableHelper.lifecycleTransformer(vm34.setPwdActivity, null))
                        .subscribe(PasswordSetupSubmitObserver(vm34, evt34, excMgr34))
                    return Unit
                }
                // Without an enabled verify type, only ordinal 1 sends a request, using the
                // verification code instead of a ticket. For any other ordinal nothing is sent.
                val vt = ttBean.verifyType
                if (vt.ordinal == 1) {
                    val newPwd = vm34.newPasswordField.getValue() as String
                    val codeVal = data.verifyResult
                    // The new password is wrapped in a one-key map, {"password": newPwd}, and
                    // encrypted as JSON before it is put into InitPswReq with the code from
                    // verifyResult.
                    val inner = HashMap<String, Any>()
                    inner["password"] = newPwd
                    val encVal = CryptoUtil.encryptJsonMap(inner)
                    val initReq = InitPswReq(encVal, codeVal)
                    val req34b = WebRequest(initReq)
                    req34b.setMethod("private/initialize_password")
                    val h34b = store34.urlManager.buildApiUrl("private/initialize_password")
                    val obsB = store34.userAccountApi.initPassword(h34b, req34b)
                    obsB.compose(vm34.observableHelper.lifecycleTransformer(vm34.setPwdActivity, null))
                        .subscribe(PasswordSetupSubmitCodeObserver(vm34, evt34, excMgr34))
                }
                return Unit
            }
            5 -> {
                val data = param as VerifyCallbackData
                val vm35 = target as SecuritySettingsVm
                vm35.setLoading(true)
                val ttBean = data.verifyTypeBean
                val map = extra as HashMap<String, Any?>
                // The ticket is added only when the verify type is enabled, but deactivate_tfa2 is
                // sent in both cases with whatever the caller's map already holds.
                if (ttBean.enabled) {
                    map["ticket"] = data.ticket
                }
                val store = vm35.userAccountDataStore
                val req35 = WebRequest(map)
                req35.setMethod("private/deactivate_tfa2")
                val header35 = store.urlManager.buildApiUrl("private/deactivate_tfa2")
                val obs35 = store.userAccountApi.deactivateTfa(header35, req35)
                // SafeSetTfaObserver gets the event and the map that was sent, so it can act on
                // the outcome of deactivation.
                obs35.compose(vm35.observableHelper.lifecycleTransformer(vm35.secureSetAct, null))
                    .subscribe(SafeSetTfaObserver(vm35, receiver as VerifyThreeCodeEvent, map,
                        vm35.exceptionManager))
                return Unit
            }
            6 -> {
                val data = param as VerifyCallbackData
                val ttBean = data.verifyTypeBean
                val vm36 = target as PasskeyViewModel
                val enabled = ttBean.enabled
                val excMgr36 = vm36.mExceptionManager
                val store36 = vm36.userAccountDataStore
                // Ticket deletion: the passkey id comes from the PasskeyListBean in extra and
                // checkType is "0". With a null ticket nothing is sent and the branch still
                // returns Unit.
                if (enabled) {
                    val ticketVal = data.ticket
                    if (ticketVal != null) {
                        val req36a = PasskeyDeleteReq((extra as PasskeyListBean).getId())
                        req36a.ticket = ticketVal
                        req36a.checkType = "0"
                        val h36a = store36.urlManager.buildApiUrl("private/passkeyDelete")
                        val obs36a = store36.userAccountApi.deletePasskey(
                            h36a, WebRequest(req36a))
                        // The call is bound to the view model's lifecycleOwner.
                        // DeletePasskeyObserver receives the callback data and the event.
                        obs36a.compose(vm36.observableHelper.lifecycleTransformer(vm36.lifecycleOwner, null))
                            .subscribe(DeletePasskeyObserver(vm36, data,
                                receiver as VerifyThreeCodeEvent, excMgr36))
                    }
                    return Unit
                }
                val vt = ttBean.verifyType
                // Passkey-assertion deletion, only for verify type ordinal 1. It uses
                // vm36.selectedPasskey, not extra, so the selected passkey must already be set.
                if (vt.ordinal == 1) {
                    // An error in the certification data is shown as a notice built from its code
                    // and message. The dialog, if present, is told the verification failed with 0,
                    // and no delete request is sent.
                    if (data.certificationData?.error != null) {
                        val errObj = data.certificationData?.error
                        val msgFromError = errObj?.code
                        val certData2 = data.certificationData
                        val errContainer = certData2?.error
                        val detailMsg = errContainer?.message
                        val errMsgStr = CommonUtilsOfSystem.getErrorMessage(vm36.context, msgFromError, detailMsg)
                        vm36.showMessage(errMsgStr, NoticeTipType.NOTICE)
                        val dlg36 = data.dialog
                        if (dlg36 != null) {
                            dlg36.onVerifyFailed(0)
                        }
                        return Unit
                    }
                    val selectedItem = vm36.selectedPasskey
                    val req36b = PasskeyDeleteReq(selectedItem?.getId())
                    // The assertion result goes in passkeyAuthenticate with checkType "1".
                    // DeletePasskeyFallbackObserver gets no event, unlike the ticket path.
                    req36b.passkeyAuthenticate = data.certificationData
                    req36b.checkType = "1"
                    val h36b = store36.urlManager.buildApiUrl("private/passkeyDelete")
                    val obs36b = store36.userAccountApi.deletePasskey(
                        h36b, WebRequest(req36b))
                    obs36b.compose(vm36.observableHelper.lifecycleTransformer(vm36.lifecycleOwner, null))
                        .subscribe(DeletePasskeyFallbackObserver(vm36, data, excMgr36))
                }
                return Unit
            }
            7 -> {
                val data = param as VerifyCallbackData
                // A disabled verify type returns before loading is shown, so nothing needs to be
                // reset.
                if (!data.verifyTypeBean.enabled) {
                    return Unit
                }
                val vm37 = target as OtpStepTwoViewModle
                vm37.setLoading(true)
                val map = extra as HashMap<String, Any?>
                map["ticket"] = data.ticket
                // for_sign_in is always true here, along with the ticket in the caller's map, for
                // activate_tfa2.
                map["for_sign_in"] = true
                val store = vm37.userDataStore
                val req37 = WebRequest(map)
                req37.setMethod("private/activate_tfa2")
                val header37 = store.urlManager.buildApiUrl("private/activate_tfa2")
                val obs37 = store.userAccountApi.activateTfa(header37, req37)
                obs37.compose(vm37.observableHelper.lifecycleTransformer(vm37.lifecycleOwner, null))
                    .subscribe(ConfirmObserver(vm37, receiver as VerifyThreeCodeEvent,
                        map as HashMap<String, Any>, vm37.mExceptionManager))
                return Unit
            }
            8 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm38 = receiver as AddressEditViewModle
                // The remark is keyed by the address_id of the on-chain address row in target. The
                // update is bound to the AddressEditAct passed in extra, and errors go to
                // AddressEditErrorObserver.
                val addrId = (target as AssetAddressQryRspData).address_id
                (vm38.dataStore.modifyAddressRemark(addrId, code) as Observable<WebRequestResponse<Any>>)
                    .compose(vm38.observableHelper.lifecycleTransformer(extra as AddressEditAct, null))
                    .subscribe(AddressEditErrorObserver(vm38, vm38.exceptionManager))
                return Unit
            }
            9 -> {
                // Deletes internal transfer address book entries: extra is the list of ids to
                // delete and target is the edit view model.
                val data = param as VerifyCallbackData
                val vm39 = target as AddressInternalEditViewModle
                vm39.showLoading(true)
                val idList = extra as ArrayList<String>
                val req39 = DeleteInnerTransferUserBookReq(idList)
                // The ticket goes on the delete request itself. The observer also gets the id
                // list, so it knows which entries the call covered.
                req39.ticket = data.ticket
                val store = vm39.dataStore
                val reqWrap39 = WebRequest(req39)
                reqWrap39.setMethod("private/deleteInnerTransferUserBook")
                val header39 = store.urlManager.buildApiUrl("private/deleteInnerTransferUserBook")
                val obs39 = store.userAccountApi.deleteInnerTransferUserBook(header39, reqWrap39)
                obs39.compose(vm39.observableHelper.lifecycleTransformer(vm39.fragment, null))
                    .subscribe(AddressInternalDeleteObserver(vm39, receiver as VerifyThreeCodeEvent,
                        idList, vm39.exceptionManager))
                return Unit
            }
            10 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm40 = receiver as AddressInternalEditViewModle
                val addrId = (target as AssetAddressQryRspData).address_id
                (vm40.dataStore.modifyAddressRemark(addrId, code) as Observable<WebRequestResponse<Any>>)
                    .compose(vm40.observableHelper.lifecycleTransformer(extra as InternalAddressEditPageFragment, null))
                    .subscribe(AddressInternalErrorObserver(vm40, vm40.exceptionManager))
                return Unit
            }
            11 -> {
                val data = param as VerifyCallbackData
                // The add request prepared by the caller is changed in place to carry the ticket,
                // then sent through addInternalBook. It is not built as a WebRequest here.
                val reqObj = target as AddInternalUserBookReq
                reqObj.ticket = data.ticket
                val vm41 = extra as AddressInternalManageViewModel
                vm41.setLoading(true)
                val obsChain41 = vm41.userAccountDataStore.addInternalBook(reqObj) as Observable<WebRequestResponse<String>>
                obsChain41
                    .compose(vm41.observableHelper.lifecycleTransformer(vm41.lifecycleOwner, null))
                    .subscribe(SendCodeObserver(receiver as VerifyThreeCodeEvent,
                        vm41, vm41.exceptionManager))
                return Unit
            }
            12 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm42 = receiver as AddressInternalManageViewModel
                val userBookId = (target as InternalAddressQryRspData).id
                // A null user-book id is sent as an empty string rather than stopping the call;
                // for example, id = null and code = "Main" send MarkUserAliasReq("", "Main").
                val idStr = userBookId ?: ""
                val store = vm42.userAccountDataStore
                val reqWrap42 = WebRequest(MarkUserAliasReq(idStr, code))
                reqWrap42.setMethod("private/markUserAlias")
                val header42 = store.urlManager.buildApiUrl("private/markUserAlias")
                val obs42 = store.userAccountApi.markUserAlias(header42, reqWrap42)
                // The alias update is bound to the InternalAddressPageFragment from extra, and
                // RefreshObserver handles the reply.
                obs42.compose(vm42.observableHelper.lifecycleTransformer(extra as InternalAddressPageFragment, null))
                    .subscribe(RefreshObserver(vm42, vm42.exceptionManager))
                return Unit
            }
            13 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm43 = receiver as AddressManageViewModel
                // Remark update for the address manager screen, keyed by address_id and bound to
                // the AddressManagerAct in extra.
                val addrId = (target as AssetAddressQryRspData).address_id
                (vm43.userAccountDataStore.modifyAddressRemark(addrId, code) as Observable<WebRequestResponse<Any>>)
                    .compose(vm43.observableHelper.lifecycleTransformer(extra as AddressManagerAct, null))
                    .subscribe(AddressManageInitObserver(vm43, vm43.exceptionManager))
                return Unit
            }
            14 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm44 = receiver as AddressOnChainManageViewModel
                // Remark update for the on-chain address page, bound to the
                // OnChainAddressPageFragment in extra and handled by
                // AddressOnChainRefreshObserver.
                val addrId = (target as AssetAddressQryRspData).address_id
                (vm44.userAccountDataStore.modifyAddressRemark(addrId, code) as Observable<WebRequestResponse<Any>>)
                    .compose(vm44.observableHelper.lifecycleTransformer(extra as OnChainAddressPageFragment, null))
                    .subscribe(AddressOnChainRefreshObserver(vm44, vm44.exceptionManager))
                return Unit
            }
            15 -> {
                val data = param as VerifyCallbackData
                val vm45 = target as AddressOnchainEditViewModle
                vm45.setLoading(true)
                val ttBean45 = data.verifyTypeBean
                val map45 = extra as HashMap<String, Any?>
                // As in case 5, the ticket is added only when the verify type is enabled. The
                // whitelist change is sent in both cases with the caller's map.
                if (ttBean45.enabled) {
                    map45["ticket"] = data.ticket
                }
                val store45 = vm45.userAccountDataStore
                val reqWrap45 = WebRequest(map45)
                reqWrap45.setMethod("private/withdraw_address_whitelist_modify2")
                val hdr45 = store45.urlManager.buildApiUrl("private/withdraw_address_whitelist_modify2")
                val obs45 = store45.userAccountApi.modifyWithdrawAddressWhitelist(hdr45, reqWrap45)
                obs45.compose(vm45.observableHelper.lifecycleTransformer(vm45.lifecycleOwner, null))
                    .subscribe(AddTowClickObserver(vm45, receiver as VerifyThreeCodeEvent,
                        vm45.exceptionManager))
                return Unit
            }
            16 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm46 = receiver as AddressOnchainEditViewModle
                // Remark update for the on-chain edit page. The reply type is cast with a nullable
                // payload, unlike the other remark branches.
                val addrId = (target as AssetAddressQryRspData).address_id
                (vm46.userAccountDataStore.modifyAddressRemark(addrId, code) as Observable<WebRequestResponse<Any?>>)
                    .compose(vm46.observableHelper.lifecycleTransformer(extra as OnChainAddressEditPageFragment, null))
                    .subscribe(InitAddressObserver(vm46, vm46.exceptionManager))
                return Unit
            }
            17 -> {
                val code = param as String?
                if (code == null) {
                    return null
                }
                val vm47 = receiver as DepositAddressManageViewModel
                // Unlike the other remark branches, this one shows loading before the deposit
                // remark update is sent with the row id and the new code.
                vm47.showLoading(true)
                val addrId47 = (target as DepositAddressItem).id
                val dupReq = UpdateDepositAddressReq(addrId47, code)
                val store47 = vm47.dataStore
                val reqWrap47 = WebRequest(dupReq)
                reqWrap47.setMethod("private/update_deposit_remark")
                val hdr47 = store47.urlManager.buildApiUrl("private/update_deposit_remark")
                val obs47 = store47.userAccountApi.updateDepositAddress(hdr47, reqWrap47)
                // The update is bound to the DepositAddressAct from extra, and InitRefreshObserver
                // handles the reply.
                obs47.compose(vm47.observableHelper.lifecycleTransformer(extra as DepositAddressAct, null))
                    .subscribe(InitRefreshObserver(vm47, vm47.exceptionManager))
                return Unit
            }
            18 -> {
                val data = param as VerifyCallbackData
                // Same flow as case 11, but for the self-withdraw screen. The caller's request
                // gets the ticket and goes through addInternalBook.
                val reqObj104 = target as AddInternalUserBookReq
                reqObj104.ticket = data.ticket
                val vm48 = extra as WithDrawSelfViewModle
                vm48.showLoading(true)
                val obsChain48 = vm48.userAccountDataStore.addInternalBook(reqObj104) as Observable<WebRequestResponse<String>>
                obsChain48
                    .compose(vm48.observableHelper.lifecycleTransformer(vm48.fragment, null))
                    .subscribe(WithDrawSelfViewModle.SendCodeObserver(receiver as VerifyThreeCodeEvent,
                        vm48, vm48.exceptionManager))
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 18, negatives included, lands here. param must be a
                // CustomTextView or the cast throws.
                param as CustomTextView
                val vm49 = receiver as PerpPositionTPSLDialog
                // Focus is cleared and the soft keyboard is hidden before the drop-down is
                // prepared.
                vm49.clearInputFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(vm49.requireActivity())
                val view = target as CustomTextView
                // The starting selection is the position of the view's current text in the
                // dialog's value list. For the list ["1", "5", "10"], the text "5" gives 1, while
                // text not in the list gives -1, which falls back to 0.
                val idxInList = (vm49.valueList.value as ArrayList<*>)
                    .indexOf(view.getText().toString())
                val targetIndex49 = if (idxInList >= 0) idxInList else 0
                // The drop-down is shown 200 ms later, anchored to the text view. The chosen
                // position is passed to the Function1<Int, Unit> given as extra, so the caller
                // handles the selection.
                view.postDelayed(
                    { com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop(vm49.requireContext(), vm49.valueList.value as ArrayList<String>, targetIndex49,
                        object : com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop.SelectItemDropCallBack { override fun onItemSelected(position: Int) { (extra as Function1<Int, Unit>).invoke(position) } }).showAt(view) },
                    200L)
                return Unit
            }
        }
    }

}
