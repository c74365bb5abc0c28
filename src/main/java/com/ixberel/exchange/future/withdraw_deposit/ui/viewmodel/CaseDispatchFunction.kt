/*
 * Implements one single-argument callback whose invoke switches on caseIndex to run one of several
 * small UI or request routines, casting the captured receiver and argument to whatever that case
 * expects and reading p1 as the value the caller delivers. The routines cover address-list
 * delivery, recipient selection, one-shot LiveData forwarding, trade unit switching, date range
 * reset, order filter selection, and sending phone or email verification codes. The code-sending
 * cases build a request from view model state plus the validate string in p1, hand it to a data
 * store, and attach result handlers that receive the view model. A caseIndex paired with captured
 * values of the wrong type fails with a ClassCastException at the first cast.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPrivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPublicReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SendEmailCodeReq
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.UiTaskRunnable
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeResultHandler
import com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel.EmailCodeObserver
import com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel
import com.ixberel.exchange.widget.popwindows.viewModel.SendPhoneCodeObserver
import com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyViewModel
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeHandler2
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel
import com.ixberel.exchange.widget.popwindows.viewModel.PhoneCodeSendObserver
import java.util.Date
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [receiver] and [argument] are the captured values it works on.
 */
class CaseDispatchFunction(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 11 falls to the else branch, which treats receiver as a Handler.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 ignores p1; loading is hidden before the callback runs, so the indicator goes
            // away even when no callback was captured.
            val vm = receiver as WithDrawSelfViewModle
            vm.showLoading(false)
            val allAddresses = vm.allAddresses
            LogUtil.logMessage("addressList====" + allAddresses.size + "======" + vm.recentAddresses.size)
            // Nullable cast: a null argument skips delivery, and the callback receives recent
            // addresses first, then all addresses.
            val cb = argument as Function2<Any?, Any?, Any?>?
            cb?.invoke(vm.recentAddresses, allAddresses)
            Unit
        }
        1 -> {
            // p1 is an index into the captured list; an index outside the list throws
            // IndexOutOfBoundsException.
            val position = p1 as Int
            val selected = (receiver as ArrayList<SelectEntity>).get(position)
            val vm = argument as WithdrawRecipientViewModel
            // The check ignores case, so "other" or "OTHER" also set both fields to the literal
            // "Other"; any other entry puts its key in the name field and its showName in the
            // address field.
            if("Other".equals(selected.key, ignoreCase = true)){
                vm.addressField.set("Other")
                vm.nameField.set("Other")
            } else{
                vm.nameField.set(selected.key)
                vm.addressField.set(selected.showName)
            }

            // Submit state is recomputed only after both fields are written, then the view is made
            // visible.
            vm.updateSubmitEnabled()
            vm.visibleFlag.set(true)
        }
        2 -> {
            // Case 2 wraps an observer so that each pending value is delivered once.
            val sle = receiver as SingleLiveEvent<*>
            // compareAndSet clears the flag atomically, so only the first caller that sees it set
            // forwards p1 to the observer; later calls do nothing until the flag is set again.
            if (sle.pending.compareAndSet(true, false)) {
                (argument as Observer<Any?>).onChanged(p1)
            }
            Unit
        }
        3 -> {
            // Case 3 ignores p1 and passes the item's main view from its binding to the captured
            // callback.
            val itemMain = (argument as EditTvItemNew).mBinding.itemMain
            (receiver as Function1<Any?, Any?>).invoke(itemMain)
            Unit
        }
        4 -> {
            // Case 4 maps the chosen index to a unit: 0 gives Amount, 1 gives Cost, and any other
            // index, for example 2, gives Usdt.
            val selectedIndex = p1 as Int
            val view = receiver as TradingInterfacePanel
            // The input is cleared before the unit changes because any typed number was entered in
            // the previous unit.
            view.amountInput.setText("")
            view.tradeUnit = when (selectedIndex) {
                0 -> TradeUnit.Amount
                1 -> TradeUnit.Cost
                else -> TradeUnit.Usdt
            }
            // The chosen unit is stored under a key built from the instrument kind, so each kind
            // keeps its own choice.
            view.mmkvManager.encodeValue(view.tradeUnit.value, "OrderbookValueType_" + view.currentInstrument?.kind)
            // Both the shared default and the shared LiveData are updated so other screens reading
            // either see the new unit.
            BasePlaceOrderFragment.defaultTradeUnit=view.tradeUnit
            BasePlaceOrderFragment.tradeUnitLiveData.value=view.tradeUnit
            // Amount shows the volume unit and uses the instrument's volume accuracy, defaulting
            // to 2 decimals; Cost and Usdt show the price unit with a fixed 2 decimals.
            if(view.tradeUnit== TradeUnit.Amount) {
                view.unitView.setText(" "+(view.currentInstrument?.volumeUnit?:""))
                view.unitSuffixView.setText(" "+(view.currentInstrument?.volumeUnit?:""))
                view.amountInput.setAcurrency(view.currentInstrument?.volumeAccuracy?:2)
            }else {
                view.unitView.setText(" "+(view.currentInstrument?.priceUnit?:""))
                view.unitSuffixView.setText(" "+(view.currentInstrument?.priceUnit?:""))
                view.amountInput.setAcurrency(2)
            }
            // Hint and display are refreshed only after tradeUnit, unit labels and accuracy are
            // set, since they depend on them.
            view.updateAmountHint()
            view.refreshAmountDisplay()
            val msg = view.mStringManager.getOnlineString(view.context, 2131953558)
            // The captured argument must be the FragmentActivity that hosts the tip.
            view.mMessageShowUtil.showTipForCode(argument as FragmentActivity, msg, NoticeTipType.SUCCESS)
            Unit
        }
        5 -> {
            val dp = receiver as DateRangePickerPopup
            // Case 5: while a selection is in progress the popup is dismissed; otherwise the range
            // is reset according to mode.
            if (dp.selecting) {
                dp.dismiss()
            } else {
                val calendarView = dp.calendarView
                val startTimeView = dp.startTimeView
                val endTimeView = dp.endTimeView
                if (dp.mode == 0) {
                    dp.endTime = System.currentTimeMillis()
                    // default range: the last 90 days
                    dp.startTime = DateUtil.startOfDay(dp.endTime!! - 90L * 24 * 60 * 60 * 1000)
                    dp.endTime?.let { endTimeView.setText(DateUtil.formatLocalizedDate(Date(it))) }
                    dp.startTime?.let { startTimeView.setText(DateUtil.formatLocalizedDate(Date(it))) }
                    // The non-null assertions hold because both times were assigned just above.
                    calendarView.setSelectedRange(Date(dp.startTime!!), Date(dp.endTime!!))
                } else if (dp.mode == 1) {
                    // Mode 1 clears both ends, shows placeholder text and clears the calendar; any
                    // mode other than 0 or 1 leaves everything as it is.
                    dp.endTime = null
                    dp.startTime = null
                    val context = argument as Context
                    endTimeView.setText(context.getString(2131952474))
                    startTimeView.setText(context.getString(2131954314))
                    calendarView.resetSelection()
                }
            }
            Unit
        }
        6 -> {
            // Case 6: a null key stands for no specific transaction type and is displayed with the
            // same string used for the all comparison below.
            val key = p1 as String?
            val vm = receiver as PerpOrdersFilterViewModel
            val strings = vm.stringsManager
            val appContext = vm.context
            vm.instrumentText.set(
                if (key == null) strings.getOnlineString(appContext, 2131954383) else strings.localizeTransactionType(
                    appContext,
                    key
                )
            )
            // The hint mirrors the text just set, and both flags mark that a filter is chosen.
            vm.instrumentHint.set(vm.instrumentText.get())
            vm.instrumentSelected.set(true)
            vm.anySelected.set(true)
            vm.filterEntity.transactionTypeName = key
            val allStr = strings.getOnlineString(appContext, 2131954383)
            // A null key never matches here, because a null receiver equals only a null argument,
            // so a null key goes on to the map lookup.
            val isAll = key.equals(allStr, true)
            vm.filterEntity.transactionType = if (isAll) {
                null
            } else {
                val dataMap = argument as HashMap<String?, String?>
                // A key missing from the captured map yields a null transaction type, the same as
                // the all case.
                dataMap[key]
            }
            // allValue keeps its previous value when the key is null.
            vm.allValue = key ?: vm.allValue
            // With autoConfirm the filter applies at once instead of waiting for the user to
            // confirm.
            if (vm.autoConfirm) vm.confirm()
            Unit
        }
        7 -> {
            // Cases 7 to 11 read p1 as the validate string attached to the code request.
            val validate = p1 as String
            val codeType = (argument as CodeSendType).value
            val vm = receiver as ActivationCodeDialogViewModel
            val account = vm.account
            val areaCode = vm.areaCode
            val phone = vm.phone
            // Null phone or area code become empty strings before the leading zero is stripped.
            val mobileNo = CommonUtils.stripLeadingZero(phone ?: "", areaCode ?: "")
            val req = PhoneSendPublicReq(account, areaCode, mobileNo)
            req.type = codeType
            req.validate = validate
            // The handlers share the view model and are told apart by index: 3 handles data, 4
            // handles errors.
            with(vm) { vm.userAccountDataStore.sendPublicPhoneCode(req).request(
                onDataListener = ActivationCodeResultHandler(vm, 3),
                onRequestErrorCallback = ActivationCodeResultHandler(vm, 4)
            ) }
            Unit
        }
        8 -> {
            val validate = p1 as String
            val vm = receiver as BindEmailVerifyViewModel

            val email =argument as String
            // Email binding always uses the fixed INIT_USER_EMAIL_CODE type with no extra
            // parameters.
            val req = SendEmailCodeReq(
                type = "INIT_USER_EMAIL_CODE",
                email = email,
                paramMap = null,
                validate = validate
            )
            val call = vm.userAccountDataStore.publicSendEmailCodeBinding(req)
            // ioThenMain ties the call to the view model's observable helper before the observer
            // subscribes.
            ioThenMain(vm.observableHelper, call)
                .subscribe(EmailCodeObserver(vm, vm.exceptionManager))
            Unit
        }
        9 -> {
            val validate = p1 as String
            val vm = receiver as BindPhoneVerifyViewModel
            val countryCode = vm.countryCode.get()
            val phoneRaw = argument as String
            // The captured argument is the raw phone number; its leading zero is stripped using
            // the current country code.
            val phone = com.ixberel.exchange.utils.CommonUtils.stripLeadingZero(phoneRaw, "${countryCode}")
            val req = PhoneSendPrivateReq(
                type = "MOBILE_CODE_BINDING_PHONE",
                code = countryCode,
                phone = phone,
                validate = validate
            )
            val call = vm.userAccountStore.sendPrivatePhoneCode(req)
            ioThenMain(vm.observableHelper, call)
                .subscribe(SendPhoneCodeObserver(vm, vm.exceptionManager))
            Unit
        }
        10 -> {
            val validate = p1 as String
            val vm = receiver as VerifyForWithdrawModel
            // sendParams is copied into a new map so the removals below leave the view model's
            // parameters untouched.
            val map = HashMap<String, Any?>()
            map.putAll(vm.sendParams)
            if (BizType.BizType_withdraw == vm.bizType) {
                // For withdrawals the address is dropped and coin_type is copied to coinType; a
                // missing coin_type puts a null coinType.
                map.remove("address")
                map.put("coinType", map["coin_type"])
            }

            val codeForKey = argument as String
            val req = PhoneSendPrivateReq(
                type = codeForKey,
                paramMap = map as Map<String, Any>,
                validate = validate
            )
            val dataStore = vm.userAccountDataStore
            val call = dataStore.sendPrivatePhoneCode(req)
            val lifecycle = vm.observableHelper
            val bound = ioThenMain(lifecycle, call)
            val exceptionManager = vm.exceptionManager
            bound.subscribe(PhoneCodeSendObserver(vm, exceptionManager))
            Unit
        }
        11 -> {
            val validate = p1 as String
            val codeType = (argument as CodeSendType).value
            val vm = receiver as VerifyThreeCodeViewModel

            // login, activation and unfreezing flows send the code through the public request
            if (vm.currentBizType() == BizType.BizType_NonTrustedDeviceLogin || vm.currentBizType() == BizType.BizType_TrustedDeviceLogin || vm.currentBizType() == BizType.BizType_MobileActive || vm.currentBizType() == BizType.BizType_MobileResetPassword || vm.currentBizType() == BizType.BizType_USER_SELF_UNFREEZING_CODE) {
                val account = vm.account
                val areaCode = vm.areaCode
                val phone = vm.phone
                val req = PhoneSendPublicReq(
                    account,
                    areaCode,
                    CommonUtils.stripLeadingZero(phone ?: "", areaCode ?: "")
                )
                req.type = codeType
                req.validate = validate
                val call = vm.userAccountDataStore.sendPublicPhoneCode(req)
                // Public results go to handler indexes 2 and 3, private results to 4 and 5.
                with(vm) { call.request(
                    onDataListener = VerifyThreeCodeHandler2(vm, 2),
                    onRequestErrorCallback = VerifyThreeCodeHandler2(vm, 3)
                ) }
            } else {
                val params = HashMap<String, Any?>()
                // The request is built around params before params is filled; the entries below
                // are added to that same map object.
                val req = PhoneSendPrivateReq(
                    type = codeType,
                    paramMap = params as Map<String, Any>,
                    validate = validate
                )

                val extraParams = vm.extraParams

                if ("MOBILE_WITHDRAW_ADDRESS_ADD_TO_WHITELIST_CODE".equals(codeType)) {
                    // List values are joined with commas and non-String elements are skipped, e.g.
                    // ["a", 5, "b"] gives "a,b," and then "a,b"; an empty list gives "".
                    if (extraParams["address"] is ArrayList<*>) {
                        val sb = StringBuffer()
                        for (p in (extraParams["address"] as ArrayList<*>)) {
                            if (p is String) {
                                sb.append(p)
                                sb.append(",")
                            }
                        }
                        val value = sb.toString()
                        // drop the trailing comma
                        val back = value.dropLast(1)
                        params.put("address", back)
                    } else if (extraParams["address"] is String) {
                        params.put("address", extraParams["address"])
                    }
                } else if ("MOBILE_ADD_WHITELIST_USER_BOOK".equals(codeType)) {
                    // The user-book type reads "values" and sends the joined result as
                    // internalAddress.
                    if (extraParams["values"] is ArrayList<*>) {
                        val sb = StringBuffer()
                        for (p in (extraParams["values"] as ArrayList<*>)) {
                            if (p is String) {
                                sb.append(p)
                                sb.append(",")
                            }
                        }
                        val value = sb.toString()
                        val back = value.dropLast(1)
                        params.put("internalAddress", back)
                    } else if (extraParams["values"] is String) {
                        params.put("internalAddress", extraParams["values"])
                    }
                } else if ("MOBILE_SAVE_AND_ADD_WHITELIST_USER_BOOK".equals(codeType)) {
                    // This type reads the singular "value" key, also sent as internalAddress.
                    if (extraParams["value"] is ArrayList<*>) {
                        val sb = StringBuffer()
                        for (p in (extraParams["value"] as ArrayList<*>)) {
                            if (p is String) {
                                sb.append(p)
                                sb.append(",")
                            }
                        }
                        val value = sb.toString()
                        val back = value.dropLast(1)
                        params.put("internalAddress", back)
                    } else if (extraParams["value"] is String) {
                        params.put("internalAddress", extraParams["value"])
                    }
                } else {
                    // Any other code type forwards every extra parameter unchanged.
                    params.putAll(extraParams)
                }

                // The withdraw code type applies the same address removal and coinType copy as
                // case 10, on top of the copied extra parameters.
                if ("MOBILE_CODE_WITHDRAW_CODE".equals(codeType)) {
                    params.remove("address")
                    params.put("coinType", params["coin_type"])
                }
                val call = vm.userAccountDataStore.sendPrivatePhoneCode(req)
                with(vm) { call.request(
                    onDataListener = VerifyThreeCodeHandler2(vm, 4),
                    onRequestErrorCallback = VerifyThreeCodeHandler2(vm, 5)
                ) }
            }

            Unit
        }
        else -> {
            // cancellation: drop the pending runnable from the handler
            (receiver as android.os.Handler).removeCallbacks(argument as UiTaskRunnable)
            Unit
        }
    }
}
