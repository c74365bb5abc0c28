/*
 * Gathers several post-verification and data callbacks into one Function1, where opCode picks a
 * branch and casts the untyped target, payload, extra and listener fields to what that branch
 * expects. Codes 0 and 1 forward to EventHandlerUtils to open a verification dialog. Code 2
 * filters perpetual positions for one instrument. Codes 3 to 7 and the default branch build a
 * whitelist, address-delete or inner-transfer request from the VerifyCallbackData argument and
 * bind its Rx stream to a lifecycle owner before subscribing a branch-specific observer. The
 * secondary constructors only reorder arguments into the private primary one, so argument order at
 * each call site decides which field each value lands in.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.manager.ChartSubscriptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalAddObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalRemoveObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DeleteAddressObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressDeleteObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainDeleteObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle.CommitTransferObserver
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeleteInnerTransferUserBookReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import java.io.Serializable
import kotlin.collections.ArrayList
import kotlin.collections.HashMap
import kotlin.jvm.internal.Ref

/**
 * Field types are only checked inside invoke, so values that do not fit the chosen opCode fail
 * there with a ClassCastException rather than at construction.
 */
class VerifyCallbackAction private constructor(
    val opCode: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val listener: Any?,
) : Function1<Any?, Unit> {
    /**
     * Codes 3 and above require p1 to be a VerifyCallbackData, while codes 0 to 2 ignore it.
     */
    override fun invoke(p1: Any?) {
        when (opCode) {
            // The payload holds the supported verification methods, and extra is a Ref whose
            // element is read now to get the current VerifyDialog.
            0 -> {
                val aa = payload as ArrayList<*>
                val dialog = (extra as Ref.ObjectRef<*>).element as VerifyDialog<*>
                (target as EventHandlerUtils).showVerifyThreeCodeDialog(
                    listener as VerifyThreeCodeEvent, aa as ArrayList<SupportVerifyBean>, dialog)
            }
            // Takes the same inputs as code 0 but opens the single-code dialog instead of the
            // three-code one.
            1 -> {
                val aa = payload as ArrayList<*>
                val dialog = (extra as Ref.ObjectRef<*>).element as VerifyDialog<*>
                (target as EventHandlerUtils).showVerifyCodeDialog(
                    listener as VerifyCodeEvent, aa as ArrayList<SupportVerifyBean>, dialog)
            }
            2 -> {
                // The user's order summary comes from the "perpetual" key of mUserOrders. A
                // missing entry leaves result null, so both callbacks below receive null.
                val map =
                    (target as ChartSubscriptionManager).userAccountStore.userManager.mUserOrders
                val result = map["perpetual"] as OrderSumBean?
                val instrument = extra as Instrument?
                val selectList = result?.getPosition()?.filterTo(ArrayList<PerpPositionEntity>()) {
                    it.instrument_name == instrument?.instrument_name
                }
                (listener as (ArrayList<PerpPositionEntity>?) -> Unit)(selectList)

                val innerCallback = payload as ChartInfoActCallback?
                innerCallback?.invoke(result?.getOpenOrder(instrument?.instrumentKey))
            }
            3 -> {
                val event = p1 as VerifyCallbackData
                val map = target as HashMap<String, Any?>
                // The ticket is written into the caller's map in place, so whoever holds that map
                // sees it after this call.
                map["ticket"] = event.ticket
                val vm = extra as AddressInternalEditViewModle
                // Marks every name in payload as whitelisted (true), sending a null ticket as an
                // empty string. The stream is tied to vm.fragment's lifecycle and reports to
                // AddressInternalAddObserver.
                vm.showLoading(true)
                (vm.dataStore.markUsersWhitelist(payload as ArrayList<String>, true, event.ticket ?: "") as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<Any>>)
                    .compose(
                        vm.observableHelper.lifecycleTransformer(vm.fragment, null))
                    .subscribe(
                        AddressInternalAddObserver(
                            vm,
                            listener as VerifyThreeCodeEvent,
                            vm.exceptionManager
                        )
                    )
            }
            // Reverses code 3. The names in payload are sent with false, and both the name and id
            // lists go to AddressInternalRemoveObserver together with the event.
            4 -> {
                val event = p1 as VerifyCallbackData
                val vm = target as AddressInternalEditViewModle
                val id = extra as ArrayList<String>
                val name = payload as ArrayList<String>
                vm.showLoading(true)
                (vm.dataStore.markUsersWhitelist(name, false, event.ticket ?: "") as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<Any>>)
                    .compose(
                        vm.observableHelper.lifecycleTransformer(vm.fragment, null))
                    .subscribe(
                        AddressInternalRemoveObserver(
                            vm,
                            listener as VerifyThreeCodeEvent,
                            name,
                            id,
                            event,
                            vm.exceptionManager
                        )
                    )
            }
            5 -> {
                val event = p1 as VerifyCallbackData
                val vm = target as AddressInternalManageViewModel
                vm.setLoading(true)
                val bean = payload as InternalAddressQryRspData
                // A null bean id is sent as an empty string, so the request always carries exactly
                // one id.
                val req = DeleteInnerTransferUserBookReq(arrayListOf(bean.id ?: ""))
                req.ticket = event.ticket
                // The lifecycle owner here is the InternalAddressPageFragment passed as extra, not
                // a fragment taken from the view model.
                vm.userAccountDataStore.deleteInnerTransferUserBook(req)
                    .compose(
                        vm.observableHelper.lifecycleTransformer(extra as InternalAddressPageFragment,
                            null))
                    .subscribe(
                        DeleteAddressObserver(
                            vm,
                            listener as VerifyThreeCodeEvent,
                            bean,
                            vm.exceptionManager
                        )
                    )
            }
            6 -> {
                val event = p1 as VerifyCallbackData
                val vm = target as AddressManageViewModel
                vm.showLoading(true)
                val verifyTypeBean = event.verifyTypeBean
                // Only the not-enabled case builds and sends a delete request, and it targets the
                // single address_id of the payload bean.
                if (!verifyTypeBean.enabled) {
                    val bean = payload as AssetAddressQryRspData
                    // Ordinals other than 2 and 7 leave the tfa and passkey fields unset and send
                    // only the address id.
                    val req =
                        WithDrawAddressDeleteReq(arrayListOf(bean.address_id))
                    // ordinal 2 sends the 2FA code, ordinal 7 the passkey assertion
                    when (verifyTypeBean.verifyType.ordinal) {
                        2 -> {
                            req.tfa = event.requestId
                        }
                        7 -> {
                            req.checkType = 1
                            req.isNewVersion = "2025-02-19"
                            req.passkeyAuthenticate = event.certificationData
                        }
                        else -> {}
                    }
                    (vm.userAccountDataStore.deleteWithdrawAddress(req) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<Any>>)
                        .compose(
                            vm.observableHelper.lifecycleTransformer(extra as AddressManagerAct, null))
                        .subscribe(
                            AddressDeleteObserver(
                                vm,
                                listener as VerifyThreeCodeEvent,
                                bean,
                                vm.exceptionManager
                            )
                        )
                }
            }
            // Follows the same flow as code 6 for on-chain addresses. The lifecycle owner is the
            // OnChainAddressPageFragment in extra, and AddressOnChainDeleteObserver handles the
            // result.
            7 -> {
                val event = p1 as VerifyCallbackData
                val vm = target as AddressOnChainManageViewModel
                vm.showLoading(true)
                val verifyTypeBean = event.verifyTypeBean
                if (!verifyTypeBean.enabled) {
                    val bean = payload as AssetAddressQryRspData
                    val req =
                        WithDrawAddressDeleteReq(arrayListOf(bean.address_id))
                    // ordinal 2 sends the 2FA code, ordinal 7 the passkey assertion
                    when (verifyTypeBean.verifyType.ordinal) {
                        2 -> {
                            req.tfa = event.requestId
                        }
                        7 -> {
                            req.checkType = 1
                            req.isNewVersion = "2025-02-19"
                            req.passkeyAuthenticate = event.certificationData
                        }
                        else -> {}
                    }
                    (vm.userAccountDataStore.deleteWithdrawAddress(req) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<Any?>>)
                        .compose(
                            vm.observableHelper.lifecycleTransformer(extra as OnChainAddressPageFragment,
                                null))
                        .subscribe(AddressOnChainDeleteObserver(vm,
                            listener as VerifyThreeCodeEvent,
                            bean,
                            vm.exceptionManager))
                }
            }
            else -> {
                // Reached by every opCode outside 0 to 7, including values passed through the
                // Int-taking constructors. It submits an inner transfer built from the map in
                // payload.
                val event = p1 as VerifyCallbackData
                val vm = target as WithDrawSelfViewModle
                vm.hideLoading(true)
                val verifyTypeBean = event.verifyTypeBean
                val map = payload as HashMap<String, Any?>
                // When enabled, only the ticket is added. Otherwise the fields depend on the
                // ordinal: 3 adds googleCode and emailCode with checkType 0, 4 adds googleCode and
                // mobileCode with checkType 2, 6 adds all three codes with checkType 2, 7 adds
                // checkType 1 with the passkey data, and any other ordinal adds nothing.
                if (verifyTypeBean.enabled) {
                    map["ticket"] = event.ticket
                } else {
                    when (verifyTypeBean.verifyType.ordinal) {
                        3 -> {
                            map["googleCode"] = event.requestId
                            map["emailCode"] = event.verifyResult
                            map["checkType"] = 0
                        }
                        4 -> {
                            map["googleCode"] = event.requestId
                            map["mobileCode"] = event.errorMessage
                            map["checkType"] = 2
                        }
                        6 -> {
                            map["googleCode"] = event.requestId
                            map["emailCode"] = event.verifyResult
                            map["mobileCode"] = event.errorMessage
                            map["checkType"] = 2
                        }
                        7 -> {
                            map["checkType"] = 1
                            map["passkeyAuthenticate"] = event.certificationData
                        }
                        else -> {}
                    }
                }

                // The same mutated map serves as the request body and, recast, as the observer's
                // argument. extra must be a String and listener a VerifyThreeCodeEvent, or the
                // casts throw.
                vm.userAccountDataStore.innerTransfer(map)
                    .compose(vm.observableHelper.lifecycleTransformer(vm.fragment, null))
                    .subscribe(CommitTransferObserver(vm,
                        extra as String,
                        listener as VerifyThreeCodeEvent,
                        payload as HashMap<String, Any>,
                        vm.exceptionManager))
            }
        }

    }

    /**
     * vm becomes target, from becomes payload, act becomes extra and dialog becomes listener,
     * while the trailing Int becomes opCode.
     */
    constructor(
        vm: BaseViewModel,
        from: Serializable,
        act: Any?,
        dialog: VerifyThreeCodeEvent,
        i: Int,
    ) : this(i, vm, from, act, dialog)

    /**
     * Each value keeps the field of the same name; only the parameter order differs from the
     * primary constructor, with listener second.
     */
    constructor(
        target: Any?,
        listener: Any?,
        payload: Any?,
        extra: Serializable?,
        i: Int,
    ) : this(i, target, payload, extra, listener)

    /**
     * Fixes opCode 3. The map becomes target, the list becomes payload, the view model becomes
     * extra and the event becomes listener.
     */
    constructor(map: HashMap<*, *>, act: AddressInternalEditViewModle, from: ArrayList<*>, e: VerifyThreeCodeEvent) : this(
        3, map, from, act, e
    )

    /**
     * Fixes opCode 4. The second argument becomes payload (the names) and the fourth becomes extra
     * (the ids), so the two lists must be passed in that order.
     */
    constructor(vm: AddressInternalEditViewModle, aa: ArrayList<*>, dialog: VerifyThreeCodeEvent, bb: ArrayList<*>) : this(
        4, vm, aa, bb, dialog
    )

}
