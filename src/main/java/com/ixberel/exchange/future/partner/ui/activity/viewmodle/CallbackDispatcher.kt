/*
 * Routes a value to one of many screen, view-model and manager handlers, picked by the integer
 * case index fixed at construction. Each branch casts the stored target and the incoming value to
 * the types that case expects. It then updates observable fields, finishes or navigates an
 * activity, posts an event or writes a cache. Most branches return Unit, but cases 22 and 24
 * return a Boolean comparison, so one instance can also serve as a predicate. If the runtime types
 * of target or value do not match the case index, the cast throws ClassCastException, and any
 * index outside 0 to 28 falls through to the last branch.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.network.entity.LoginEvent
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.future.common.user.data.entity.AddInternalUserBookReq
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.partner.ui.fragment.PartnerPageFragment
import com.ixberel.exchange.future.personal.CountryListAct
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVm
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher as PasskeyDialogCallback
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPSecondAct
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.TPSLAct
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.InternalAddAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.InternalAddAddressWithDrawObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.manager.marketManager.SpotMarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity

/**
 * Implementing (Any?) -> Any lets one class stand in for many separate lambdas. target is the
 * captured receiver, and caseIndex chooses which behaviour runs on each call.
 */
class CallbackDispatcher constructor(
    val target: Any?,
    val caseIndex: Int
) : (Any?) -> Any {
    /**
     * Called with the event payload. The same instance always runs the same branch, because
     * caseIndex never changes after construction.
     */
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val viewModel = target as PartnerAddVm
                // Inputs are cleared first. When updateEcho is null the form stays empty;
                // otherwise the echoed values below overwrite the cleared defaults.
                viewModel.resetInputs()
                viewModel.updateEcho?.let { rsp ->
                    viewModel.accountField.set(rsp.email)
                    // Each commission goes through multiplyAll with 100 before display. Only the
                    // spot value is turned into a String here; the others are stored as
                    // multiplyAll returns them.
                    viewModel.spotValueField.set(
                        multiplyAll(rsp.spotCommission, 100).toString()
                    )
                    viewModel.perpetualValueField.set(
                        multiplyAll(rsp.perpetualCommission, 100)
                    )
                    // perpetualApiCommission is optional. When it is null, the field is set to
                    // null rather than to a scaled value.
                    viewModel.perpetualApiValueField.set(
                        rsp.perpetualApiCommission?.let { multiplyAll(it, 100) }
                    )
                    viewModel.serviceChargeValueField.set(
                        multiplyAll(rsp.serviceChargeCommission, 100)
                    )
                }
            }
            1 -> {
                // value is the selected page index. The pager and the fragment's own
                // currentPosition are both set so that they stay in step.
                val position: Int = value as Int
                val fragment = target as PartnerPageFragment
                fragment.binding.pager.currentItem = position
                fragment.currentPosition = position
            }
            2 -> {
                // The clicked image only has to cast to ImageView; any such click closes the
                // country list.
                val imageView: ImageView = value as ImageView
                val act = target as CountryListAct
                act.finish()
            }
            3 -> {
                // A null response is ignored, leaving every field of the view model as it was.
                val response: QryUserInfoRsp? = value as QryUserInfoRsp?
                if (response != null) {
                    var viewModel = target as AntiPhishingCodeVm
                    viewModel.phoneNumber.set(response)
                    val hintText = viewModel.hintText
                    val isCodeRequired = viewModel.isCodeRequired
                    val isEnabled = viewModel.isEnabled
                    val context = viewModel.context
                    val stringsManager = viewModel.stringsManager
                    // When fantifishingSetted is true, the field becomes enabled, no code is
                    // required, the second-time hint is shown and errorText receives the stored
                    // fantifishing value. Otherwise the field is disabled, a code is required and
                    // the first-time hint is used.
                    if (response.fantifishingSetted) {
                        isEnabled.set(true)
                        isCodeRequired.set(false)
                        hintText.set(
                            stringsManager.getOnlineString(
                                context,
                                R.string.change_please_input_phone_number_second_describe
                            )
                        )
                        viewModel.errorText.set(response.fantifishing)
                    } else {
                        isEnabled.set(false)
                        isCodeRequired.set(true)
                        hintText.set(
                            stringsManager.getOnlineString(
                                context,
                                R.string.change_please_input_phone_number_describe
                            )
                        )
                    }
                }
            }
            4 -> {
                // value is a position in autoTimeList. It is persisted under a fixed key and the
                // matching list entry is shown. An index outside the list throws
                // IndexOutOfBoundsException at the lookup, after the value has already been
                // stored.
                val integer: Int = value as Int
                val index = integer
                val viewModel = target as AppLockSettingsVm
                viewModel.mmkvManager.encodeValue(integer, "AppLockOffsetTimeIndex")
                viewModel.errorMessage.set(
                    viewModel.autoTimeList[index]
                )
            }
            5 -> {
                val imageView: ImageView = value as ImageView
                target as KycUploadVideoAct
                val act = target
                act.finish()
            }
            6 -> {
                // Position 0 on Android 12 (API S) or newer invokes the picker launcher directly;
                // on older versions it asks for video permission first. Position 1 always asks for
                // permission, and any other position does nothing.
                val position: Int = value as Int
                val viewModel = target as KycSecondStepViewModel
                if (position != 0) {
                    if (position == 1) {
                        viewModel.requestVideoPermission(position)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        viewModel.mLaunchPicker.invoke()
                    } else {
                        viewModel.requestVideoPermission(position)
                    }
                }
            }
            7 -> {
                val response: QryUserInfoRsp? = value as QryUserInfoRsp?
                val viewModel = target as KycStatusViewModel
                // The response is stored even when null, which clears any earlier userInfo, and
                // the avatar below is then null too.
                viewModel.userInfo = response
                response?.let {
                    it.username?.let { username ->
                        viewModel.hintField.set(username)
                        // When the username is non-empty, only its first character is shown,
                        // uppercased, so "alice" gives "A".
                        if (username.isNotEmpty()) {
                            // The empty check comes first because get(0) on an empty string would
                            // throw StringIndexOutOfBoundsException.
                            val charAt = username.get(0)
                            viewModel.warningField.set(charAt.toString().uppercase())
                        }
                    }
                }
                // The avatar is read back from userInfo, so a null response leads to detailField
                // being set to null.
                val avatar = viewModel.userInfo?.avatar
                val normalizedAvatar = avatar?.let {
                    try {
                        val uri = java.net.URI(it)
                        // Runs of two or more slashes in the path collapse to one, so
                        // "/a//b///c.png" becomes "/a/b/c.png". Scheme, authority, query and
                        // fragment are passed through unchanged to the five-argument URI
                        // constructor.
                        val path = uri.path?.replace(Regex("/{2,}"), "/")
                        val normalizedUri = java.net.URI(
                            uri.scheme,
                            uri.authority,
                            path,
                            uri.query,
                            uri.fragment
                        )
                        normalizedUri.toString()
                    } catch (e: Exception) {
                        LogUtil.logError("normalizeAvatarUrl", e)
                        it
                    }
                }
                viewModel.detailField.set(normalizedAvatar)
            }
            8 -> {
                val relativeLayout: RelativeLayout = value as RelativeLayout
                val act = target as OTPFirstAct
                // Builds a view intent for the store listing of the authenticator package and
                // shows it in a chooser. If no installed activity resolves the intent, the click
                // does nothing.
                val packageName = act.authenticatorPackage
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                if (intent.resolveActivity(act.packageManager) != null) {
                    act.startActivity(Intent.createChooser(intent, ""))
                }
            }
            9 -> {
                val callbackData = value as VerifyCallbackData
                // The verification ticket reaches OTPSecondAct through the options bundle under
                // the key "Ticket".
                val bundle = Bundle()
                bundle.putSerializable("Ticket", callbackData.ticket)
                val viewModel = target as OtpStepOneViewModel
                val event =
                    StartActivityEvent(
                        viewModel.ownerClass,
                        viewModel.targetActivityName,
                        OTPSecondAct::class.java
                    )
                // Only when enabledFlag is set is the event marked handled and given a result
                // callback, which forwards to case 3 of the passkey CallbackDispatcher. In that
                // case the next screen is also told to finish after success. The bundle is
                // attached and the event posted in both cases.
                if (viewModel.enabledFlag) {
                    event.handled = true
                    event.resultCallback = ActivityResultCallback { PasskeyDialogCallback(viewModel, 3).onActivityResult(it) }
                    bundle.putBoolean("finishAfterSuccess", true)
                }
                event.options = bundle
                viewModel.eventManager.postEvent(event)
            }
            10 -> {
                val bool: Boolean = value as Boolean
                // The flag is inverted: ready becomes true when the callback reports false, and
                // false when it reports true.
                val isReady = !bool
                val act = target as SubModifyPwdAct
                act.ready = isReady
            }
            11 -> {
                val response: QryUserInfoRsp? = value as QryUserInfoRsp?
                if (response != null) {
                    val viewModel = target as SubAccountManagementVm
                    // isMainAccount is true only when type equals "main" exactly, so a null type
                    // or different casing gives false.
                    viewModel.isMainAccount.set(response.type == "main")
                    // Compared before userId is overwritten, so data reloads only when the id
                    // differs from the last one seen. A repeated callback for the same user
                    // therefore does not fetch again.
                    if (viewModel.userId != response.id) {
                        viewModel.getData(false)
                    }
                    viewModel.userId = response.id
                }
            }
            12 -> {
                val response: QryUserInfoRsp? = value as QryUserInfoRsp?
                if (response != null) {
                    val viewModel = target as SubAccountPasswordChangeVm
                    // tfa_enabled is nullable, and a null value counts as false.
                    viewModel.passwordRuleValid.set(response.tfa_enabled == true)
                }
            }
            13 -> {
                val tab: CustomTextView = value as CustomTextView
                val act = target as TPSLAct
                act.finish()
            }
            14 -> {
                // The tab index is not used; every selection refreshes whichever tab is current.
                val index: Int = value as Int
                val activity = target as SpotOrderRecordsAct
                activity.refreshCurrentTab()
            }
            15 -> {
                val marketTrade: MarketTrade = value as MarketTrade
                // Trades for other instruments are dropped by key comparison. A null instrument
                // gives a null key, which matches only a trade whose key is also null.
                val instrumentMarketkey = marketTrade.instrumentMarketkey
                val viewModel = target as MarketTradeViewModel
                val marketDataKey = viewModel.instrument.get()?.marketDataKey
                if (instrumentMarketkey == marketDataKey) {
                    val liveData = viewModel.trades
                    val mutableList = liveData.get()
                    // Only newer trades are prepended; the list is then trimmed to the limit
                    if (mutableList == null || mutableList.isEmpty()
                        || mutableList[0].timestamp <= marketTrade.timestamp
                    ) {
                        // A trade with the same timestamp as the head is still accepted. If the
                        // list itself is null nothing is added or set. When tradeLimit is 50, a
                        // list of 50 grows to 51 and is cut back to the first 50. A new ArrayList
                        // is set each time, so observers receive a new instance.
                        mutableList?.add(0, marketTrade)
                        mutableList?.let {
                            if (it.size > viewModel.tradeLimit) {
                                liveData.set(ArrayList(it.subList(0, viewModel.tradeLimit)))
                            } else {
                                liveData.set(ArrayList(it))
                            }
                        }
                    }
                }
            }
            16 -> {
                // The filter goes into the static slot for the visible page and only that page's
                // fragment refreshes. On any page other than 0 or 1 neither filter changes, but
                // the dialog is still dismissed. The slots are on the companion, so they outlive
                // this activity instance.
                val withFilterEntity: DepoWithFilterEntity = value as DepoWithFilterEntity
                LogUtil.logMessage("curData=====" + Gson().toJson(withFilterEntity))
                val activity = target as AssetBillsAct
                val binding = activity.mBinding
                val currentItem = binding.viewPager.currentItem
                val fragments = activity.fragments
                when (currentItem) {
                    0 -> {
                        AssetBillsAct.firstFilter = withFilterEntity
                        fragments[0].onRefreshEvent()
                    }

                    1 -> {
                        AssetBillsAct.secondFilter = withFilterEntity
                        fragments[1].onRefreshEvent()
                    }
                }
                // dismissAllowingStateLoss is used so the dialog can close even after the activity
                // has saved its state, without throwing IllegalStateException.
                activity.filterFragment?.dismissAllowingStateLoss()
            }
            17 -> {
                val addressFilter: DepoAddressFilterEntity =
                    value as DepoAddressFilterEntity
                LogUtil.logMessage("curData=====" + Gson().toJson(addressFilter))
                val activity = target as DepositAddressAct
                activity.viewModel.apply {
                    // Chain, token config and coin are assigned before onRefresh so that the
                    // refresh uses the new filter. depositDisabled changes only when chainConfig
                    // is present, and it is true only when deposit_status is explicitly false.
                    chainType = addressFilter.chainConfig?.main_chain
                    tokenConfig = addressFilter.chainConfig
                    coinCode = addressFilter.coinName
                    onRefresh()
                    addressFilter.chainConfig?.let {
                        activity.viewModel.depositDisabled.set(it.deposit_status == false)
                    }
                }
                activity.filterFragment?.dismissAllowingStateLoss()
            }
            18 -> {
                // Checks run in order. An empty address fails first. Then type 0 must be digits
                // only and type 1 must contain "@", while other types get no format check. Each
                // failure substitutes the lowercased type name for {type}, shows an error tip and
                // returns before any request is sent.
                val addButton = value as CustomTextView
                val activity = target as InternalAddAddressAct
                if (activity.address.isEmpty()
                ) {
                    val messageShowManager = activity.messageShowManager
                    val message =
                        activity.stringsManager.getOnlineString(
                            activity,
                            R.string.internal_invalid_address
                        )
                            .replace(
                                "{type}",
                                activity.addressTypeList[activity.selectedIndex].lowercase()
                            )
                    messageShowManager.showTipForCode(
                        activity,
                        message,
                        NoticeTipType.ERROR
                    )
                    return Unit
                }
                if (activity.selectedIndex == 0) {
                    if (!com.ixberel.exchange.utils.StringsManager.isDigitsOnly(activity.address)) {
                        val messageShowManager2 = activity.messageShowManager
                        val message =
                            activity.stringsManager.getOnlineString(
                                activity,
                                R.string.internal_invalid_address_fomat
                            )
                                .replace(
                                    "{type}",
                                    activity.addressTypeList[activity.selectedIndex].lowercase()
                                )
                        messageShowManager2.showTipForCode(
                            activity,
                            message,
                            NoticeTipType.ERROR
                        )
                        return Unit
                    }
                } else if (activity.selectedIndex == 1 && !activity.address.contains("@")) {
                    val messageShowManager3 = activity.messageShowManager
                    val message =
                        activity.stringsManager.getOnlineString(
                            activity,
                            R.string.internal_invalid_address_fomat
                        )
                            .replace(
                                "{type}",
                                activity.addressTypeList[activity.selectedIndex].lowercase()
                            )
                    messageShowManager3.showTipForCode(
                        activity,
                        message,
                        NoticeTipType.ERROR
                    )
                    return Unit
                }

                // Reached only after every check passes. The lifecycle transformer ties the
                // subscription to the activity, and InternalAddAddressWithDrawObserver handles the
                // result.
                val internalUserBookReq =
                    AddInternalUserBookReq(
                        activity.addressType,
                        activity.address,
                        activity.isEditing
                    )
                (activity.userAccountDataStore.addInternalBook(internalUserBookReq) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<String>>)
                    .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(
                        InternalAddAddressWithDrawObserver(activity, activity.mExceptionManager)
                    )
            }
            19 -> {
                // A null request is ignored. Otherwise addToWhitelist chooses between the
                // save-and-whitelist business type and plain save, and the map carries the request
                // fields into verification.
                val request = value as AddInternalUserBookReq?
                if (request != null) {
                    val viewModel = target as AddressInternalManageViewModel
                    val event =
                        viewModel.createVerifyEvent(
                            if (request.addToWhitelist) {
                                BizType.BizType_SaveUserBookAndToWhite
                            } else {
                                BizType.BizType_SaveUserBook
                            },
                            hashMapOf(
                                "type" to request.type,
                                "value" to request.value,
                                "addToWhitelist" to request.addToWhitelist,
                                "alias" to request.alias,
                            )
                        )
                    // The verification result is passed to VerifyCallbackHandler case 11 together
                    // with the original request, the view model and the event itself.
                    event.onResult = VerifyCallbackHandler(request, viewModel, event, 11)
                    viewModel.eventManager.postEvent(event)
                }
            }
            20 -> {
                val response: QryUserInfoRsp? = value as QryUserInfoRsp?
                if (response != null) {
                    val viewModel = target as AddressManageViewModel
                    // The flag and the title both follow withdraw_whitelist_enable. A null value
                    // counts as disabled and selects address_title1.
                    viewModel.whitelistEnabled.set(response.withdraw_whitelist_enable == true)
                    viewModel.title.set(
                        if (response.withdraw_whitelist_enable == true) {
                            viewModel.stringsManager.getOnlineString(
                                viewModel.context, R.string.address_title
                            )
                        } else {
                            viewModel.stringsManager.getOnlineString(
                                viewModel.context, R.string.address_title1
                            )
                        }
                    )
                }
            }
            21 -> {
                val response: QryUserInfoRsp? = value as QryUserInfoRsp?
                if (response != null) {
                    val viewModel = target as AddressOnChainManageViewModel
                    // Same rule as the internal address screen, except that here the whitelist
                    // flag drives showEmpty.
                    viewModel.showEmpty.set(response.withdraw_whitelist_enable == true)
                    viewModel.title.set(
                        if (response.withdraw_whitelist_enable == true) {
                            viewModel.stringsManager.getOnlineString(
                                viewModel.context,
                                R.string.address_title
                            )
                        } else {
                            viewModel.stringsManager.getOnlineString(
                                viewModel.context,
                                R.string.address_title1
                            )
                        }
                    )
                }
            }
            22 -> {
                // Acts as a predicate, true when the country code matches the user's country
                // ignoring case, so "us" against "US" gives true. Kotlin's nullable equals also
                // treats two nulls as equal.
                return (value as RegisterCountryListBean).code.equals(
                    (target as QryUserInfoRsp).country,
                    true
                )
            }
            23 -> {
                val marketData: MarketData = value as MarketData
                val manager = target as PerpetualManager
                // The latest market data replaces any earlier entry for the same instrument name,
                // so the last write wins.
                manager.cache[marketData.instrument_name] = marketData
            }
            24 -> {
                // Predicate that matches two positions by orderKey alone and ignores every other
                // field.
                return (value as PerpPositionEntity).orderKey == (target as PerpPositionEntity).orderKey
            }
            25 -> {
                val marketData: MarketData = value as MarketData
                val manager = target as SpotMarketManager
                manager.cache[marketData.instrument_name] = marketData
            }
            26 -> {
                val loginResponse: LoginFinalRsp = value as LoginFinalRsp
                val manager = target as WebSocketManager
                // On a login reply the socket is marked connected and networkStateSubject emits
                // false. A LoginEvent carrying the reply is then posted, addressed to
                // WebSocketManager under the tag "UserSessionManager".
                manager.isConnected = true
                manager.networkStateSubject.onNext(false)
                val event = LoginEvent()
                event.targetClass = WebSocketManager::class.java
                event.eventTag = "UserSessionManager"
                event.loginResult = loginResponse
                manager.mEventManager.postEvent(event)
            }
            27 -> {
                val view: CustomTextView = value as CustomTextView
                // Passes the click to the target listener, using the tab view as the clicked view.
                val listener = target as View.OnClickListener
                listener.onClick(view)
            }
            28 -> {
                val view: ImageView = value as ImageView
                val widget = target as NavigationBarWidget
                // The back icon finishes the host activity only when isStyleEnabled is false. If
                // unwrapActivity returns null, nothing happens.
                if (!widget.isStyleEnabled) {
                    NavigationBarWidget.unwrapActivity(view.context)?.finish()
                }
            }
            else -> {
                // Covers every index not matched above. The clicked view only has to cast to
                // ImageView, and the edit item's text is set to an empty string.
                val view: ImageView = value as ImageView
                val editTvItem = target as EditTvItemNew
                editTvItem.viewModle.text = ""
            }
        }
        return Unit
    }

}
