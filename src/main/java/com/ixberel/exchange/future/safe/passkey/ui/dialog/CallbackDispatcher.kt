/*
 * Implements many listener interfaces (AndroidX activity results, BaseQuickAdapter clicks and
 * load-more, SmartRefreshLayout refresh, Play services tasks, OkHttp, RxJava and Firebase in-app
 * messaging triggers) in one class whose only state is the untyped target and the integer kind
 * from the constructor. Every callback casts target to the type that callback, and for the
 * switching ones that kind, expects, then acts on that object. Callbacks with a single use ignore
 * kind, while the others branch on it and treat their else branch as the fallback type. If an
 * instance is built with a target that does not match its kind, the callback fails with
 * ClassCastException when it fires. All effects land on the target dialog, activity, view model,
 * pop-up or adapter.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataError
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataResponse
import com.ixberel.exchange.future.safe.passkey.data.encodeBase64
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyEventHandler
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct
import com.ixberel.exchange.future.subaccount.data.entity.ChangeSubAccountReq
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualClosedOrderAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderInfoAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel
import com.ixberel.exchange.main.ui.viewmodel.FirebaseMsgObserver
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UiTaskRunnable
import com.ixberel.exchange.views.ItemPriceInputView
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.orderBookView.OrderBookRowView
import com.ixberel.exchange.views.warebar.WaveIndexBar
import com.ixberel.exchange.widget.popwindows.centetWindowPop.SelectSubTransferAccountDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.AssetsProfitLossSelectDateBottomPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop2
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectColorPop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectStylePop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectWidthPop
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop
import com.ixberel.exchange.widget.reCaptcha.JsInterface
import com.ixberel.exchange.widget.zxing.android.CaptureAct
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback implementation; [kind] selects which handler runs for [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>, OnSuccessListener<Any?>, OnItemChildClickListener, OnRefreshListener, WaveIndexBar.OnSelectIndexItemListener, OnLoadMoreListener, OnCompleteListener<Any?>, Consumer<Any>, SelectItemReturnIndexPop.SelectWalletCallBack, OnItemClickListener, JsInterface.Callback, EventListener.Factory, FlowableOnSubscribe<Any?>, ProgramaticContextualTriggers.Listener
{
    // Forwards the chosen index to OrderBookRowView's static selectPriceFilter, with target as the
    // row view; kind is not consulted.
    override fun onSelect(index: Int) {
        OrderBookRowView.selectPriceFilter(target as OrderBookRowView, index);
    }

    // Used as an RxJava Consumer whose items must be Int status codes; any other item type throws
    // ClassCastException on the cast.
    public override fun accept(message: Any) {
        val status = message as Int
        val inputView = target as ItemPriceInputView
        // Status 2 applies the highlighted style; a negative status restores the normal style unless focused
        if (status == 2) {
            inputView.titleView.setTextColor(inputView.titleColor)
            // altBackground is optional; when it is null the container keeps whatever background
            // it already had.
            inputView.altBackground?.let { inputView.containerLayout.background = it }
            inputView.errorView.visibility = View.GONE
        } else if (status < 0 && !inputView.isFocused) {
            // Example: status -1 on an unfocused view resets colour and background, status -1
            // while focused leaves the highlight in place, and statuses 0, 1 or 3 match neither
            // branch and change nothing.
            inputView.titleView.setTextColor(inputView.defaultColor)
            inputView.containerLayout.background = inputView.normalBackground
        }
    }

    // The result is cast to ActivityResult up front; kind 0 serves the passkey dialog, 12 the
    // withdraw record details, 3 the OTP step, and every other kind the capture activity.
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        when (kind) {
            // Turns the FIDO2 result intent into PasskeyCertificationData and hands it back to the
            // dialog, either as a failure with a tip or as a certification to process.
            0 -> {
                val dialog = target as VerifyPasskeyDialog
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // When the intent is null, carries neither credential extra, or has a null
                    // byte array, no credential is built and the dialog gets neither the failure
                    // nor the success call.
                    if (data != null) {
                        val credentialData =
                            if (data.hasExtra("FIDO2_CREDENTIAL_EXTRA")) {
                                val bytes =
                                    data.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
                                if (bytes != null) {
                                    // deserializeFromBytes rebuilds the PublicKeyCredential; its
                                    // response is tested below against the assertion, attestation
                                    // and error subclasses in that order.
                                    val credential = PublicKeyCredential.deserializeFromBytes(bytes)
                                    val certificationData = PasskeyCertificationData()
                                    val response = PasskeyCertificationDataResponse()
                                    // Assertion responses copy their byte fields as base64 strings
                                    // through encodeBase64; a missing userHandle stays null rather
                                    // than being encoded.
                                    if (credential.response is AuthenticatorAssertionResponse) {
                                        val assertionResponse = credential.response as AuthenticatorAssertionResponse
                                        response.clientDataJSON = assertionResponse.clientDataJSON.encodeBase64()
                                        response.authenticatorData = assertionResponse.authenticatorData.encodeBase64()
                                        response.signature = assertionResponse.signature.encodeBase64()
                                        response.userHandle = assertionResponse.userHandle?.encodeBase64()
                                    } else if (credential.response is AuthenticatorAttestationResponse) {
                                        val attestationResponse = credential.response as AuthenticatorAttestationResponse
                                        response.clientDataJSON = attestationResponse.clientDataJSON.encodeBase64()
                                        response.attestationObject = attestationResponse.attestationObject.encodeBase64()
                                        response.authenticatorData = attestationResponse.attestationObject.encodeBase64()
                                        val transports = attestationResponse.transports
                                        // Transports are copied one by one into an ArrayList sized
                                        // to the source, so the stored list is a separate object
                                        // from the credential's array.
                                        val transportList = ArrayList<String>(transports.size)
                                        for (transport in transports) {
                                            transportList.add(transport)
                                        }
                                        response.transports = transportList
                                    } else if (credential.response is AuthenticatorErrorResponse) {
                                        val errorResponse = credential.response as AuthenticatorErrorResponse
                                        // For an error response only certificationData.error is
                                        // filled; the response object stays empty apart from its
                                        // defaults, and the code is the numeric value of the Play
                                        // services ErrorCode.
                                        certificationData.error = PasskeyCertificationDataError(
                                            errorResponse.errorCode.code,
                                            errorResponse.errorMessage,
                                        )
                                    }
                                    // Identity fields are copied for every response kind,
                                    // including errors; rawId is encoded only when present and
                                    // otherwise left null.
                                    certificationData.id = credential.id
                                    val rawId = credential.rawId
                                    certificationData.rawId = if (rawId != null) rawId.encodeBase64() else null
                                    certificationData.response = response
                                    certificationData.authenticatorAttachment = credential.authenticatorAttachment
                                    certificationData.type = credential.type
                                    certificationData
                                } else {
                                    null
                                }
                            } else if (data.hasExtra("FIDO2_CREDENTIAL_JSON_EXTRA")) {
                                // Gson maps the JSON straight onto PasskeyCertificationData; Gson
                                // returns null for a null JSON string, which then skips both
                                // branches below.
                                Gson().fromJson<PasskeyCertificationData>(
                                    data.getStringExtra("FIDO2_CREDENTIAL_JSON_EXTRA"),
                                    PasskeyCertificationData::class.java,
                                )
                            } else {
                                null
                            }

                        if (credentialData != null) {
                            if (credentialData.error != null) {
                                // The tip text comes from CommonUtilsOfSystem.getErrorMessage
                                // using the error's code and message, and it is shown as an ERROR
                                // tip before the dialog is told verification failed.
                                dialog.mMessageShowManager.showTipForCode(
                                    dialog.requireActivity(),
                                    CommonUtilsOfSystem
                                        .getErrorMessage(
                                            dialog.requireContext(),
                                            credentialData.error?.code,
                                            credentialData.error?.message,
                                        ),
                                    NoticeTipType.ERROR,
                                )
                                dialog.onVerifyFailed(0)
                            } else {
                                // Only a credential with no error reaches handleCertification.
                                dialog.handleCertification(credentialData)
                            }
                        }
                    }
                } else {
                    PasskeyCertificationData().apply {
                        this.error = PasskeyCertificationDataError(
                            -1,
                            null,
                        )
                    }
                    // Any result code other than RESULT_OK, such as a cancelled prompt, reports
                    // failure to the dialog without showing a tip.
                    dialog.onVerifyFailed(0)
                }
            }

            12 -> {
                // This branch ignores the result code and only reloads the address list for the
                // record's coin type.
                val viewModel = target as RecordWithdrawDetailsViewModel
                // A null recordItem makes `isInner == false` false, so nothing runs; only an
                // external record whose state equals "withdraw_confirmed" ignoring case, with a
                // non-null coinType, triggers qryAddressList.
                if (viewModel.recordItem?.isInner == false &&
                    viewModel.recordItem?.state.equals("withdraw_confirmed", ignoreCase = true)
                ) {
                    viewModel.recordItem?.let {
                        it.coinType?.let { coinType ->
                            viewModel.qryAddressList(coinType)
                        }
                    }
                }
            }

            3 -> {
                val viewModel = target as OtpStepOneViewModel
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the view model posts a finish event for its owner class and
                    // target activity name, with an empty Intent attached; any other result code
                    // does nothing.
                    val finishEvent =
                        FinishActivityEvent(viewModel.ownerClass, viewModel.targetActivityName)
                    finishEvent.intent = Intent()
                    viewModel.eventManager.postEvent(finishEvent)
                }
            }

            else -> {
                val act = target as CaptureAct
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The returned content URI is queried for all columns, and the first row's
                    // file path column supplies pendingPath.
                    val cursor = act.contentResolver.query(activityResult.data?.data!!, null, null, null, null)
                    activityResult.data?.data!!.path
                    if (cursor != null) {
                        // Without a first row or a file path column, pendingPath stays null and the
                        // scan reports that nothing was found.
                        act.pendingPath = null
                        if (cursor!!.moveToFirst()) {
                            // getColumnIndex returns -1 when the DATA column is absent, which the
                            // check below guards against.
                            val columnIndex: Int = cursor!!.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                            if (columnIndex >= 0) act.pendingPath = cursor!!.getString(columnIndex)
                        }
                        cursor!!.close()
                        // A non-cancelable progress dialog with the verify-address text stays on
                        // screen while the next step runs.
                        val progressDialog = ProgressDialog(act)
                        progressDialog.setMessage(
                            act.stringsManager.getOnlineString(
                                act,
                                R.string.str_wallet_usdt_verify_address,
                            ),
                        )
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                        // The follow-up work runs on a new Thread executing UiTaskRunnable with
                        // code 5, the activity and the progress dialog.
                        val t: Thread =
                            Thread(UiTaskRunnable(5, act, progressDialog))
                        t.start()
                        cursor!!.close()
                    }
                }
            }
        }
    }

    // Kind 8 serves ChooseCoinAct and its coinList/selectedIndex; every other kind serves
    // ChooseCoinForWithdrawAct and its indexCoinList/currentIndex, with the same search in both.
    override fun onSelectIndexItem(s: String) {
        when (kind) {
            8 -> {
                val activity = target as ChooseCoinAct
                var i = 0
                val size = activity.viewModel.coinList.size
                // Linear search for the first entry whose index letter equals s ignoring case; the
                // break after a match means later duplicates are never chosen, and no match leaves
                // the selection and scroll position unchanged.
                while (i < size) {
                    if (!s.equals(activity.viewModel.coinList[i].index, ignoreCase = true)) {
                        i++
                        continue
                    }
                    // Example: indices ["A","A","B"] and s "b" give i = 2; if selectedIndex is
                    // already 2 nothing scrolls, otherwise it becomes 2 and row 2 is scrolled into
                    // view.
                    if (activity.viewModel.selectedIndex != i) {
                        activity.viewModel.selectedIndex = i
                        val linearLayoutManager: LinearLayoutManager =
                            activity.mBinding.recyclerView1.layoutManager as LinearLayoutManager
                        // Offset 0 pins the matched row to the top edge of the list instead of
                        // just making it visible.
                        linearLayoutManager.scrollToPositionWithOffset(
                            activity.viewModel.selectedIndex,
                            0,
                        )
                    }
                    break
                }
            }
            else -> {
                val activity = target as ChooseCoinForWithdrawAct
                var i = 0
                val size = activity.viewModel.indexCoinList.size
                while (i < size) {
                    if (!s.equals(activity.viewModel.indexCoinList[i].index, ignoreCase = true)) {
                        i++
                        continue
                    }
                    if (activity.viewModel.currentIndex != i) {
                        activity.viewModel.currentIndex = i
                        val linearLayoutManager: LinearLayoutManager =
                            activity.mBinding.recyclerView1.layoutManager as LinearLayoutManager
                        linearLayoutManager.scrollToPositionWithOffset(
                            activity.viewModel.currentIndex,
                            0,
                        )
                    }
                    break
                }
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Every OkHttp call gets the same target listener object, so events from concurrent calls
        // all arrive at that single instance.
        return target as EventListener
    }

    override fun onLoadMore() {
        when (kind) {
            // Kind 10 pages AddressInternalManageViewModel; all other kinds page
            // ConvertBillsViewModle the same way.
            10 -> {
                val vm = target as AddressInternalManageViewModel
                vm.userListAdapter.loadMoreModule.setEnableLoadMore(true)
                // The page counter advances before the fetch, so getData requests the next page;
                // for example, pageNumber 1 becomes 2 and page 2 is loaded.
                vm.pageNumber++
                vm.getData()
            }

            else -> {
                val vm = target as ConvertBillsViewModle
                vm.recordsAdapter.loadMoreModule.setEnableLoadMore(true)
                vm.page++
                vm.loadRecords()
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Kind 4 handles sub-account rows, kind 5 the closed perpetual order adapter, and every
        // other kind the perpetual order detail view model.
        when (kind) {
            4 -> {
                val vm = target as SubAccountManagementVm
                // The clicked row's entity is read from the adapter's data by position, so
                // position must index the current data list.
                val entity = adapter.data[position] as SubAccountEntity
                when (view.id) {
                    R.id.edit -> {
                        // Edit opens SubAccountEditAct with the whole entity serialized under the
                        // "data" key.
                        val bundle = Bundle()
                        bundle.putSerializable("data", entity)
                        vm
                            .eventManager
                            .postEvent(
                                StartActivityEvent(
                                    SubAccountManagementVm::class.java,
                                    SubAccountAct::class.java.name,
                                    SubAccountEditAct::class.java,
                                ).also {
                                    it.options = bundle
                                },
                            )
                    }

                    R.id.statue -> {
                        // A sub-account with globalState false gets the disabled tip instead of a
                        // transfer. The switch (manager) below follows the same rule.
                        if (!entity.globalState) {
                            vm
                                .showNotice(
                                    vm.mStringsManager.getOnlineString(
                                        vm.context,
                                        R.string.str_account_sub_user_disable_tip,
                                    ),
                                    NoticeTipType.ERROR,
                                )
                        } else {
                            // When checkPermission denies AssetsTransfer, nothing is posted from
                            // this branch.
                            if (vm.accessControlHandler.checkPermission(
                                    SubAccountAct::class.java,
                                    FeatureModuleEnum.AssetsTransfer,
                                    true,
                                )
                            ) {
                                // The transfer screen receives a null coin, the perpetual asset
                                // area and the sub-account's id as the destination.
                                val bundle = Bundle()
                                bundle.putString("CoinKey", null)
                                bundle.putString("AssetAreaKey", "Perpetual Assets")
                                bundle.putString("ToUiKey", entity.id)
                                // assetAreaTag is a static field on TransferMainAct, so this value
                                // persists beyond this click and is shared by later launches of
                                // that screen.
                                TransferMainAct.assetAreaTag = "perpetual_assets"
                                vm
                                    .eventManager
                                    .postEvent(
                                        StartActivityEvent(
                                            SubAccountManagementVm::class.java,
                                            SubAccountAct::class.java.name,
                                            TransferMainAct::class.java,
                                        ).apply {
                                            options = bundle
                                        },
                                    )
                            }
                        }
                    }

                    R.id.manager -> {
                        if (!entity.globalState) {
                            vm
                                .showNotice(
                                    vm.mStringsManager.getOnlineString(
                                        vm.context,
                                        R.string.str_account_sub_user_disable_tip,
                                    ),
                                    NoticeTipType.ERROR,
                                )
                        } else {
                            // The success-tip flag and loading indicator are set before the
                            // request so that SwitchSubAccountObserver, which receives vm, finds
                            // them in place when the response arrives.
                            vm.pendingSuccessTip = true
                            vm.showLoading(true)
                            // The request goes to the URL built for "private/subaccount", with the
                            // same string as the WebRequest method and ChangeSubAccountReq
                            // carrying the entity id; lifecycleTransformer ties the subscription
                            // to vm.lifecycleOwner.
                            vm
                                .subAccountDataStore
                                .api.switchSubAccount(vm.subAccountDataStore.mUrlManager.buildApiUrl("private/subaccount"), com.ixberel.exchange.core.network.entity.WebRequest(ChangeSubAccountReq(entity.id)).apply { method = "private/subaccount" })
                                .compose(
                                    vm.observableHelper
                                        .lifecycleTransformer(vm.lifecycleOwner, null),
                                ).subscribe(
                                    SubAccountManagementVm.SwitchSubAccountObserver(
                                        vm,
                                        vm.exceptionManager,
                                    ),
                                )
                        }
                    }
                }
            }

            5 -> {
                // The safe cast means rows that are not Trade items are ignored rather than
                // throwing.
                val trade = adapter.data[position] as? Trade
                if (trade != null) {
                    val orderAdapter: PerpetualClosedOrderAdapter = target as PerpetualClosedOrderAdapter
                    when (view.id) {
                        R.id.tvUseCoupon -> {
                            // Coupon details open when fee_use_coupon is true or feeBonus is above
                            // zero; a null feeBonus counts as "0", and the BigDecimal comparison
                            // ignores scale, so "0" and "0.00" both fail while "0.5" passes.
                            if (trade.fee_use_coupon || (trade.feeBonus ?: "0").toBigDecimal() > BigDecimal("0.00")
                            ) orderAdapter.positionFragment?.invoke(trade)
                        }

                        R.id.tvTradePosition ->
                            orderAdapter.closedFragment?.invoke(trade)
                    }
                }
            }

            else -> {
                val vm = target as PerpOrderDetailViewModel
                // The trade comes from the view model's own tradeHistoryAdapter, not from the
                // adapter argument, and the non-null cast throws if that row is not a Trade.
                val trade = vm.tradeHistoryAdapter.data[position] as Trade
                when (view.id) {
                    R.id.tvFeeClickTips -> {
                        val msg1 =
                            vm.mStringManager.getOnlineString(vm.context, R.string.str_tips1)
                        val msg2 =
                            vm.mStringManager.getOnlineString(
                                vm.context,
                                R.string.customized_fee_cannot_be_used_with_discount_fee_coupon,
                            )
                        // The fee tip is shown as a dialog built from two localized strings, a
                        // title and a message, with no callback attached.
                        vm.showDialog(DialogShowEntity(msg1, msg2), null)
                    }

                    2131364292 -> {
                        // Same coupon test as kind 5, with zero written as BigDecimal(0.0);
                        // compareTo treats it as equal to "0", so only a positive bonus or a used
                        // coupon posts the event.
                        if (trade.fee_use_coupon || (trade.feeBonus ?: "0").toBigDecimal() > BigDecimal(0.0)) {
                            vm.eventManager.postEvent(
                                CouponFeeDialogEvent(PerpOrderDetailViewModel::class.java, vm.pageClass.name, trade).apply {
                                    // The event is marked as Perpetual so the coupon dialog treats
                                    // the trade as a perpetual instrument.
                                    kind = InstrumentKind.Perpetual
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val act = target as SpotOrderInfoAct
        // Reloads the order info and closes the refresh indicator after a 200 ms delay, whether or
        // not getData has finished.
        act.getData()
        val mBinding = act.binding
        mBinding.secondRefreshLayout.finishRefresh(200)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {

        // Each kind from 16 to 24 names a different pop-up or dialog type for target; every other
        // kind is the portfolio selector pop-up.
        when (kind) {
            16 -> {
                val dialog = target as SelectSubTransferAccountDialog
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved.
                dialog.dismissAllowingStateLoss()
                val entity = adapter.data[position] as SubTransferAccountBean
                // No selection callback is ever registered on this dialog
                throw NullPointerException()
            }

            17 -> {
                val pop = target as DrawLineSelectColorPop
                // The pop's colour list is indexed with the adapter position, so both lists must
                // share order and length, and the chosen entry must be non-null; the callback runs
                // before the pop closes.
                pop.graphCallback.invoke(pop.colors[position]!!)
                pop.dismiss()
            }

            18 -> {
                val pop = target as DrawLineSelectStylePop
                pop.graphCallback.invoke(pop.styles[position]!!)
                pop.dismiss()
            }

            19 -> {
                val pop = target as DrawLineSelectWidthPop
                pop.graphCallback.invoke(pop.widths[position]!!)
                pop.dismiss()
            }

            20 -> {
                // The period item may be null; the chart is changed only when both the pop's
                // callback and the item exist, and the pop is dismissed either way.
                val t = adapter.data[position] as KLinePeriod?
                var pop = target as KLineSelectPeriodPop
                var entity = t
                if (pop.callback != null && entity != null) {
                    val act = pop.callback!!.chartView
                    val textView1 = act.kLineViewMore
                    textView1.text = entity.value
                    // The more-periods label shows entity.value first, then changePeriod switches
                    // the chart with false as its second argument.
                    act.changePeriod(entity, false)
                }

                pop.dismiss()
            }

            22 -> {
                val pop = target as AssetsProfitLossSelectDateBottomPop
                // The adapter data here must be strings; the chosen one is passed to the callback
                // as is.
                pop.callback.invoke(adapter.data[position] as String)
                pop.dismiss()
            }

            23 -> {
                val pop = target as SelectCoinBottomPop
                // The callback is optional; without it the pop simply closes with nothing
                // selected.
                pop.callback?.onSelect(adapter.data[position] as SelectPopEntity)
                pop.dismiss()
            }

            24 -> {
                val entity = adapter.data[position] as SelectEmailEntity
                val pop = target as SelectItemEmailPop
                // Prefix and suffix are joined with no separator, so prefix "ab" and suffix "cd"
                // yield "abcd"; the callback is required here.
                pop.callback!!.onSelect(entity.prefix + entity.suffix)
                pop.dismiss()
            }

            else -> {
                val pop = target as SelectItemReturnIndexPop2
                val pContext = pop.portfolioPanel.activity
                // Position is stored as the selected portfolio index and also used to read the
                // display name, so it must be a valid index into portfolioNames.
                pContext.selectedPortfolioIndex = position
                val portfolioNames = pContext.portfolioNames
                pContext.selectedPortfolioName = portfolioNames[position]
                pContext.mBinding.itemPortfolio.setValue(portfolioNames[pContext.selectedPortfolioIndex])
                // Index 0 clears the portfolio filter; any other index looks up the first item
                // whose name matches, so duplicate names resolve to the earliest item and a name
                // with no item throws NoSuchElementException from first.
                if (pContext.selectedPortfolioIndex == 0) {
                    pContext.setRequest.portfolioId = null
                } else {
                    // Example: names [n0, "Main", "Hedge"] and position 2 set
                    // selectedPortfolioName to "Hedge" and portfolioId to that of the first item
                    // named "Hedge".
                    pContext.setRequest.portfolioId = pContext.portfolioItems
                        .first { it.portfolioName == portfolioNames[pContext.selectedPortfolioIndex] }
                        .portfolioId
                }
                pop.dismiss()
            }

        }
    }

    override fun onEventTrigger(triggerId: String?) {
        // Passes the target, cast to an RxJava FlowableEmitter, and the trigger id to the module's
        // static a.
        ProgrammaticContextualTriggerFlowableModule.a(target as FlowableEmitter<Any>, triggerId)
    }

    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        // Passes the target, cast to the module, and the emitter to the module's static b when the
        // Flowable is subscribed.
        ProgrammaticContextualTriggerFlowableModule.b(target as ProgrammaticContextualTriggerFlowableModule, emitter)
    }

    override fun onComplete(task: Task<Any?>) {
        // A failed task is ignored; a successful one must carry a String token.
        if (task.isSuccessful) {
            val token = task.result as String?
            val vm = target as MainActivityViewModle
            // The token is stored on the user manager even when nobody is logged in, so it is
            // available for later use.
            vm.mUserManagerNew.firebaseFA = task.result as String?
            val dataStore = vm.userAccountDataStore
            if (dataStore.userManager.isLoggedIn) {
                // Submission happens only for a logged-in user; the non-null assertion throws if
                // the successful task's result is null, and the subscription is bound to the view
                // model's lifecycle owner.
                dataStore.submitFmsToken(SetFMSTokenReq(token!!)).compose(
                    vm.observableHelper
                        .lifecycleTransformer(
                            vm.lifecycleOwner,
                            null,
                        ),
                ).subscribe(FirebaseMsgObserver(vm.exceptionManager))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 1 hands the raw task result to the verify dialog's actions; every other kind
            // hands it to the passkey event handler, with no inspection of the result here.
            1 -> (target as VerifyPasskeyDialogActions).invoke(result)
            else -> (target as PasskeyEventHandler).invoke(result)
        }
    }
}
