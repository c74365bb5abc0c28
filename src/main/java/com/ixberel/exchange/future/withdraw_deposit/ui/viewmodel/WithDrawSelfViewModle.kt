/*
 * Backs a page that sends a coin to another user's account, exposing observable fields that the
 * bound layout reads and rebuilding the list of source accounts (wallet, spot, perpetual) that
 * hold a non-zero balance of the current coin. Profile and balance LiveData feed loadCoinConfig
 * and refreshAssets through observers that startInfoObserver attaches and stopInfoObserver
 * detaches. The submit path runs from checkReceiver, whose observer posts a confirmation dialog
 * event. CommitTransferObserver handles the transfer reply by opening the success screen and
 * finishing the page. fetchWithdrawStatus may start a one-second countdown that onCleared cancels,
 * and every UI effect leaves as an event posted through eventManager and aimed at the fragment
 * class.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import androidx.activity.result.ActivityResult

import android.app.Activity

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetInternalQryRsp
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.ReqInnterBook
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.WithdrawOrLoginAction
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AssetListAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawSelfRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CheckUserRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawStatusRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.MakeSureWithdrawDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectInternalAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.MakeSureWithdrawDialogData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Injected by Hilt. ctx is the application context, and the code here uses it only to look up
 * online strings through mStringManager.
 */
@HiltViewModel
class WithDrawSelfViewModle @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    private val mStringManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    val mConfigManager: ConfigManager,
    private val mUserCase: UserSessionManager,
    @ApplicationContext private val ctx: Context
) : BaseViewModel() {

    /**
     * Passed as the source class on loading, verify and finish events so the receiving screen can
     * match the events meant for it.
     */
    val viewModelClass: Class<WithDrawSelfViewModle> = WithDrawSelfViewModle::class.java

    /**
     * Its name becomes targetName on the events posted here, which routes them to this page's
     * fragment.
     */
    val fragmentClass: Class<WithdrawToSelfPageFragment> = WithdrawToSelfPageFragment::class.java
    /** The strings WithDrawSelfCallback reads (the submit's bonus notice). */
    @JvmField val stringsManager: StringsManager = mStringManager

    val expandedState: ObservableField<Boolean> = ObservableField(false)
    /**
     * Decimal string holding the sum of the selected rows' balances. It is rebuilt with
     * NumberUtils.addStrings at the end of every refreshAssets call.
     */
    val totalAmount: ObservableField<String> = ObservableField("0.0")
    val balanceText: ObservableField<String> = ObservableField()
    val feeText: ObservableField<String> = ObservableField()
    val bonusTipVisible: ObservableField<Boolean> = ObservableField(false)
    val bonusSelected: ObservableField<Boolean> = ObservableField(false)
    /**
     * Passed to assetAdapter when the adapter is created. refreshAssets edits this list in place
     * and then calls the matching notify method.
     */
    val assetList: ArrayList<WithDrawAssetBean> = arrayListOf()
    val canSubmit: ObservableField<Boolean> = ObservableField(false)
    val assetAdapter: AssetListAdapter by lazy { AssetListAdapter(assetList, mStringManager) }
    val assetCount: ObservableInt = ObservableInt(0)
    /**
     * Invoked only on a forced refresh, right after the list and total are reset.
     */
    var refreshCallback: (() -> Unit)? = null
    /**
     * Stays at 8 until loadCoinConfig finds an inner-transfer config for the coin, and is mirrored
     * into verifyPrecision there.
     */
    var withdrawPrecision: Int = 8
    /**
     * Overwritten only when the coin config carries a non-null least limit, so a missing value
     * keeps the previous one.
     */
    var minWithdrawLimit: String = "0.00"
    var coinName: String? = null
    val shownAccountLabel: ObservableField<String> = ObservableField()
    val withdrawNetworkText: ObservableField<String> = ObservableField()
    val receiveAccountHint: ObservableField<String> = ObservableField()
    /**
     * Shows a resource string until loadCoinConfig finds profile data and replaces it with the
     * "today/limit USDT" text.
     */
    val dailyLimitRemaining: ObservableField<String> = ObservableField(mStringManager.getOnlineString(ctx, 2131954522))
    val errorText: ObservableField<String> = ObservableField()
    val withdrawLimitInfo: ObservableField<String> = ObservableField()
    val receiveAccount: ObservableField<String> = ObservableField()
    val verifyWithDrawType: ObservableField<String> = ObservableField()
    val verifyPrecision: ObservableField<Int> = ObservableField(8)
    val emailTabSelected: ObservableField<Boolean> = ObservableField(true)
    val amountHint: ObservableField<String> = ObservableField()
    val withdrawAmount: ObservableField<String> = ObservableField("0.00")
    val amountErrorVisible: ObservableField<Boolean> = ObservableField(false)
    val accountErrorVisible: ObservableField<Boolean> = ObservableField(false)
    /**
     * Set together with canWithdraw, always to the opposite value, by WithdrawStatusObserver and
     * CountdownConsumer.
     */
    val isWithdrawLimited: ObservableField<Boolean> = ObservableField(false)
    val canWithdraw: ObservableField<Boolean> = ObservableField(true)
    val singleLimitInfo: ObservableField<String> = ObservableField(mStringManager.getOnlineString(ctx, 2131954522))
    val countdownText: ObservableField<String> = ObservableField()
    val isUsdtBonus: ObservableField<Boolean> = ObservableField(false)
    val emailVerifyEnabled: ObservableField<Boolean> = ObservableField(false)
    /**
     * Ignores the emitted value and reloads the config of the current coin without forcing. It
     * does nothing while coinName is null.
     */
    val userInfoObserver: Observer<Any> by lazy { Observer<Any> { coinName?.let { loadCoinConfig(it, false) } } }
    /**
     * Uses a non-forced refresh so that unchanged rows keep their selection and are patched rather
     * than rebuilt.
     */
    val assetObserver: Observer<Any> by lazy { Observer<Any> { refreshAssets(false) } }

    /** The user info and the three balance maps refreshed through the two observers above while the page shows. */
    @Suppress("UNCHECKED_CAST")
    private fun infoSources(): List<Pair<androidx.lifecycle.LiveData<Any>, Observer<Any>>> {
        val assets = userAccountDataStore.userManager.getAssetDataStore()
        return listOf(userAccountDataStore.userManager.getUserProfileDataStore().userInfo, assets.fundingDetails, assets.spotDetails, assets.perpetualDetails)
            .mapIndexed { i, data -> (data as androidx.lifecycle.LiveData<Any>) to (if (i == 0) userInfoObserver else assetObserver) }
    }

    /**
     * observeForever is not bound to a lifecycle, so these observers stay registered, holding this
     * view model, until stopInfoObserver runs.
     */
    fun startInfoObserver() = infoSources().forEach { (data, observer) -> data.observeForever(observer) }

    fun stopInfoObserver() = infoSources().forEach { (data, observer) -> data.removeObserver(observer) }
    /**
     * The one running countdown. A new status reply cancels it before replacing it, and both
     * onCleared and CountdownConsumer cancel it.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null
    /**
     * Seconds left on the withdraw limit. CountdownConsumer decrements it once per tick.
     */
    var remainingSeconds: Long = 0L
    /**
     * Kept so that SendCodeObserver can run this dialog's callback after a successful send.
     */
    var selectAddressDialogEvent: SelectInternalAddressDialogEvent? = null
    var addAddressDialogEvent: InternalAddAddressDialogEvent? = null
    /**
     * RecentAddressZip clears and refills this list and recentAddresses on every successful
     * loadRecentAddresses.
     */
    val allAddresses: MutableList<InternalAddressQryRspData> = mutableListOf()
    val recentAddresses: MutableList<InternalAddressQryRspData> = mutableListOf()
    var addressQueryData: InternalAddressQryRspData? = null
    /**
     * checkReceiver sends "uid" when this is 1 and "email" for any other value. updateConfirmTip
     * also branches on whether it is 0.
     */
    var verifyMode: Int = 0
    /** Told the new receiver type (0 e-mail, 1 other) when a picked address changes it. */
    var onAccountTypeChanged: ((Int) -> Unit)? = null
    /** Flag of the user's country, shown beside the phone receiver hint. */
    val countryFlag: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()
    var fragment: WithdrawToSelfPageFragment? = null
    var pendingCallback: ((HashMap<String, Any>?) -> Unit)? = null
    /**
     * CommitTransferObserver.onResult does nothing unless this is set.
     */
    var withdrawDialogData: MakeSureWithdrawDialogData? = null
    var countryBean: RegisterCountryListBean? = null
    /**
     * Raw amount input. validateAmount copies it into withdrawAmount, and MakeSureTransferObserver
     * asserts it is non-null.
     */
    var amountValue: String? = null

    /**
     * isFinish is stored in the event's handled flag. The callback is cast unchecked, so callers
     * must pass one typed for ActivityResult.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle?, isFinish: Boolean, callback: ActivityResultCallback<*>?) {
        val event = StartActivityEvent(WithDrawSelfViewModle::class.java, fragmentClass, clazz as Class<out Activity>)
        event.bundle = bundle
        event.handled = isFinish
        event.resultCallback = callback as ActivityResultCallback<ActivityResult>?
        eventManager.postEvent(event)
    }

    /**
     * Reads the cached coin config from mMarketManager.channelMap. If the coin or its
     * inner_transfer_config is absent, precision and limits keep their earlier values. The method
     * always ends with refreshAssets(force).
     */
    fun loadCoinConfig(coin: String, force: Boolean) {
        val config = mMarketManager.channelMap[coin] as QryCoinConfigRsp?
        config?.inner_transfer_config?.let {
            withdrawPrecision = it.withdraw_precision
            verifyPrecision.set(withdrawPrecision)
            val limit = it.most_withdraw_limit
            if (limit != null) {
                // Example: a least limit of 10 and a most limit of 5000 give "≥10  5000≤ ", while
                // a null most limit gives just "≥10".
                withdrawLimitInfo.set("≥" + it.least_withdraw_limit + "  " + it.most_withdraw_limit + "≤ ")
            } else {
                withdrawLimitInfo.set("≥" + it.least_withdraw_limit)
            }

            it.least_withdraw_limit?.let { limitStr -> minWithdrawLimit = limitStr }
        }

        // When no profile has loaded yet, the daily and single limit texts keep their current
        // values.
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        userInfo?.let {
            val today = it.today_withdrawn
            val formatted = mStringManager.formatSeparated(today)
            val kycAmount = mStringManager.formatSeparated(it.kyc_config?.amount)
            // Puts today's withdrawn amount over the KYC amount, both formatted by
            // formatSeparated, with the unit fixed as USDT.
            dailyLimitRemaining.set("$formatted/$kycAmount USDT")
            singleLimitInfo.set("${mStringManager.formatSeparated(it.kyc_config?.single_max_amount)} USDT")
        }

        refreshAssets(force)
    }

    /**
     * A forced call empties the list first, so no previous selection survives and the first row
     * becomes selected. A non-forced call keeps the user's choice when that account is still
     * listed.
     */
    fun refreshAssets(force: Boolean) {
        var total = "0.0"
        if (force) {
            assetList.clear()
            totalAmount.set(total)
            assetCount.set(0)
            refreshCallback?.invoke()
            bonusSelected.set(false)
        }

        // The wallet row reads the funding "available" field, while the spot and perpetual rows
        // read their withdrawable fields. All three are shown with 8 decimals.
        val walletAsset = WithDrawAssetBean("WALLET", coinName.orEmpty())
        userAccountDataStore.userManager.getAssetDataStore().fundingDetails.value?.get(coinName)?.let {
            walletAsset.remark = mStringManager.showWithAccuracy(8, it.available.toString())
        }

        val spotAsset = WithDrawAssetBean("SPOT", coinName.orEmpty())
        userAccountDataStore.userManager.getAssetDataStore().spotDetails.value?.get(coinName)?.let {
            spotAsset.remark = mStringManager.showWithAccuracy(8, it.available_withdraw.toString())
        }

        val futureAsset = WithDrawAssetBean("PERPETUAL", coinName.orEmpty())
        userAccountDataStore.userManager.getAssetDataStore().perpetualDetails.value?.get(coinName)?.let {
            futureAsset.remark = mStringManager.showWithAccuracy(8, it.available_withdraw_funds?.toString())
        }

        val availableAssets = mutableListOf<WithDrawAssetBean>()
        // A row is listed only when its remark is non-empty and not numerically equal to 0, so an
        // account with no balance entry or a zero balance is left out.
        if (walletAsset.remark.isNotEmpty() && !NumberUtils.isEqual(walletAsset.remark, "0")) {
            availableAssets.add(walletAsset)
        }

        if (spotAsset.remark.isNotEmpty() && !NumberUtils.isEqual(spotAsset.remark, "0")) {
            availableAssets.add(spotAsset)
        }

        if (futureAsset.remark.isNotEmpty() && !NumberUtils.isEqual(futureAsset.remark, "0")) {
            availableAssets.add(futureAsset)
        }

        // Sorting by the hash of the fixed account codes gives the same order on every refresh,
        // which lets the same-order check below match.
        availableAssets.sortBy { it.coinCode.hashCode() }
        val oldMap = assetList.associateBy { it.coinCode }
        val newMap = availableAssets.associateBy { it.coinCode }
        // Captured before the list may be replaced, so the same account can be reselected
        // afterwards.
        val oldSelected = assetList.find { it.selected }?.coinCode
        // The list is patched in place only when the size matches and every code matches position
        // by position. Any other change replaces the list and calls notifyDataSetChanged.
        if (availableAssets.size == assetList.size) {
            var sameOrder = true
            for (i in availableAssets.indices) {
                if (availableAssets[i].coinCode != assetList[i].coinCode) {
                    sameOrder = false
                    break
                }
            }

            if (sameOrder) {
                // Same accounts in the same order: only refresh the rows that changed
                val changed = mutableSetOf<Int>()
                for ((index, newAsset) in availableAssets.withIndex()) {
                    val oldAsset = oldMap[newAsset.coinCode]
                    if (oldAsset != null) {
                        if (!NumberUtils.isEqual(newAsset.remark, oldAsset.remark)) {
                            assetList[index].remark = newAsset.remark
                            changed.add(index)
                        }

                        if (newAsset.selected != oldAsset.selected) {
                            assetList[index].selected = newAsset.selected
                            changed.add(index)
                        }
                    }
                }

                // Each changed index is notified once, even when both its remark and its selection
                // changed.
                changed.forEach { idx -> assetAdapter.notifyItemChanged(idx) }
            } else {
                assetList.clear()
                assetList.addAll(availableAssets)
                assetCount.set(availableAssets.size)
                assetAdapter.notifyDataSetChanged()
            }
        } else {
            assetList.clear()
            assetList.addAll(availableAssets)
            assetCount.set(availableAssets.size)
            assetAdapter.notifyDataSetChanged()
        }

        // Selection rule: keep the current selection; otherwise reselect the account chosen
        // before; otherwise select row 0. Example: SPOT was chosen and the rebuilt list is WALLET,
        // SPOT, so SPOT is reselected, but if SPOT has vanished, WALLET at index 0 is selected.
        if (assetList.isNotEmpty()) {
            val currentSelected = assetList.find { it.selected }
            if (currentSelected == null) {
                val previousAsset = assetList.find { it.coinCode == oldSelected }
                if (previousAsset != null) {
                    previousAsset.selected = true
                    assetAdapter.notifyItemChanged(assetList.indexOf(previousAsset))
                } else {
                    assetList[0].selected = true
                    assetAdapter.notifyItemChanged(0)
                }
            } else {
                val selectedIndex = assetList.indexOf(currentSelected)
                val updatedAsset = newMap[currentSelected.coinCode]
                // Notifies the selected row again only when its shown remark differs from the
                // value just read.
                if (selectedIndex != -1 && !NumberUtils.isEqual(currentSelected.remark, updatedAsset?.remark)) {
                    assetAdapter.notifyItemChanged(selectedIndex)
                }
            }
        } else {
            assetList.forEach { it.selected = false }
        }

        // Example: a single selected SPOT row of 12.5 turns the starting "0.0" into 12.5.
        assetList.forEach {
            if (it.selected) {
                total = NumberUtils.addStrings(total, it.remark)
            }
        }

        totalAmount.set(total)
        // Runs last because the selected row, and so bonus eligibility, may have changed above.
        updateBonusTip()
    }

    override fun onEvent(event: Event) {
    }

    override fun onCleared() {
        // Stops the countdown so that interval ticks no longer write to this view model's fields
        // after it is cleared.
        countdownSubscriber?.let { subscriber -> SubscriptionHelper.cancel(subscriber) }
        super.onCleared()
    }

    /**
     * Submit is enabled only when both an amount and a receiver account are present. A null or
     * empty amount resets the shown amount to "0.00".
     */
    fun validateAmount() {
        val amountValue = amountValue
        if (amountValue != null && amountValue.isNotEmpty()) {
            withdrawAmount.set(amountValue)
            if (receiveAccount.get().isNullOrEmpty()) {
                canSubmit.set(false)
            } else {
                canSubmit.set(true)
            }
        } else {
            withdrawAmount.set("0.00")
            canSubmit.set(false)
            mStringManager.getOnlineString(ctx, 2131953500)
        }
    }

    /**
     * Copies the given params into the event's own map and targets this page's fragment.
     */
    fun createVerifyEvent(bizType: BizType, params: HashMap<String, Any>): VerifyThreeCodeEvent {
        val event = VerifyThreeCodeEvent(viewModelClass, bizType)
        event.params.putAll(params)
        event.targetName = fragmentClass.name
        return event
    }

    /**
     * Fetches the address book and the recent receivers together, each as a single page of up to
     * 10000 entries.
     */
    fun loadRecentAddresses(callback: androidx.compose.runtime.e) {
        showLoading(true)
        val addressObservable = userAccountDataStore.queryInnerTransferUserBook(
            ReqInnterBook(null, null),
            1,
            10000
        )
        val recentRequest = WebRequest(
            PageRequest<Any>().apply {
                currentPage = 1
                pageSize = 10000
            }
        ).apply {
            method = "private/recentlyInnerTransferUsers"
        }
        val recentObservable = userAccountDataStore.userAccountApi.recentlyInnerTransferUsers(
            userAccountDataStore.urlManager.buildApiUrl("private/recentlyInnerTransferUsers"),
            recentRequest
        )

        // zip emits only after both calls succeed. An error from either one goes to the onError
        // handler, and the lifecycle transformer ties the subscription to the fragment.
        val combined = Observable.zip(
            addressObservable,
            recentObservable,
            RecentAddressZip(this)
        ).compose(observableHelper.lifecycleTransformer(fragment, null))

        combined.subscribeBy(
            onError = WithDrawSelfCallback2(this, 2),
            onNext = { CaseDispatchFunction(0, this, callback).invoke(it) }
        )
    }

    /**
     * Same sum that refreshAssets writes to totalAmount, but returned without touching any field.
     */
    fun getSelectedTotal(): String {
        val selectedAssets = assetList.filter { it.selected }
        var total = "0.0"
        for (asset in selectedAssets) {
            total = NumberUtils.addStrings(total, asset.remark)
        }
        return total
    }

    /** Sends the withdraw-transfer body the fragment's pending callback receives for approval. */
    fun approveWithdrawOrder(body: HashMap<String, Any>) {
        // The loading indicator is hidden on both success and error, and the reply data is not
        // used.
        showLoading(true)
        userAccountDataStore.userAccountApi.approveWithdrawOrder(
            userAccountDataStore.urlManager.buildApiUrl("private/approveWithdrawOrder"),
            WebRequest(body).apply { method = "private/approveWithdrawOrder" }
        ).compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                override fun onResult(data: Any?) = hideLoading(false)
                override fun handleError(errorData: ErrorData) { super.handleError(errorData); hideLoading(false) }
            })
    }

    /**
     * The reply goes to WithdrawStatusObserver, which sets the limit flags and may start the
     * countdown.
     */
    fun fetchWithdrawStatus() {
        val request = WebRequest<Any>().apply {
            method = "private/withdrawStatusLimit"
        }
        userAccountDataStore.userAccountApi.queryWithdrawStatus(
            userAccountDataStore.urlManager.buildApiUrl("private/withdrawStatusLimit"),
            request
        ).compose(
            observableHelper.lifecycleTransformer(fragment, null)
        ).subscribe(WithdrawStatusObserver(this, exceptionManager))
    }

    /**
     * Precedence is: online first, then e-mail verification enabled, then verifyMode 0, then the
     * remaining text. A null isOnline is treated like false.
     */
    fun updateConfirmTip(isOnline: Boolean?) {
        if (isOnline == true) {
            verifyWithDrawType.set(mStringManager.getOnlineString(ctx, 2131952775))
        } else if (emailVerifyEnabled.get() == true) {
            verifyWithDrawType.set(mStringManager.getOnlineString(ctx, 2131954937))
        } else if (verifyMode == 0) {
            verifyWithDrawType.set(mStringManager.getOnlineString(ctx, 2131954828))
        } else {
            verifyWithDrawType.set(mStringManager.getOnlineString(ctx, 2131954829))
        }
    }

    /**
     * receiveAccount must be non-null here or the !! throws. The wallet type chosen here is passed
     * to the observer so the dialog data carries the same value.
     */
    fun checkReceiver(assetType: String) {
        val walletType = if (verifyMode != 0 && verifyMode == 1) "uid" else "email"
        val account = receiveAccount.get()!!
        val request = WebRequest(
            CheckUserReq().apply {
                innerWalletType = walletType
                innerWalletValue = account
                asset_type = assetType
            }
        ).apply {
            method = "private/get_users_based_on_conditions"
        }
        userAccountDataStore.userAccountApi.checkUser(
            userAccountDataStore.urlManager.buildApiUrl("private/get_users_based_on_conditions"),
            request
        ).compose(observableHelper.lifecycleTransformer(fragment, null)).subscribe(
            MakeSureTransferObserver(
                this,
                walletType,
                exceptionManager
            )
        )
    }

    /**
     * Posts the flag as given. hideLoading below does the same, so it is the false argument, not
     * the method name, that hides the indicator.
     */
    fun showLoading(isLoading: Boolean) {
        val event = LoadingEvent(viewModelClass, fragmentClass)
        event.isShow = isLoading
        eventManager.postEvent(event)
    }

    /**
     * Reads the selection from the adapter's items. Any exception is logged and hides the tip
     * instead of propagating.
     */
    fun updateBonusTip() {
        try {
            val selectedAsset = assetAdapter.items.find { it.selected }
            bonusTipVisible.set(isBonusEligible(selectedAsset))
        } catch (e: Exception) {
            LogUtil.error("self setBonusTip", e)
            bonusTipVisible.set(false)
        }
    }

    /**
     * True only for the perpetual row (case-insensitive) while the coin is exactly "USDT" and
     * bonus_max parses above 0. Example: "5" gives true, while "0", a missing value or a
     * non-numeric text give false. A null asset also gives false.
     */
    fun isBonusEligible(asset: WithDrawAssetBean?): Boolean {
        return if (asset?.coinCode.equals("PERPETUAL", true) && coinName == "USDT") {
            val bonusMax = userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.bonus_max
            val bonusValue = bonusMax?.toDoubleOrNull() ?: 0.0
            bonusValue > 0.0
        } else {
            false
        }
    }

    fun hideLoading(isLoading: Boolean) {
        val event = LoadingEvent(viewModelClass, fragmentClass)
        event.isShow = isLoading
        eventManager.postEvent(event)
    }

    fun showTip(message: String, tipType: NoticeTipType) {
        // The message is passed both as the text and in a later argument slot, and the tip is
        // routed to this fragment.
        val event = OrderDetailUtils.createShowMessageEvent(message, "msg", WithDrawSelfViewModle::class.java, message, tipType)
        event.targetName = fragmentClass.name
        eventManager.postEvent(event)
    }

    /**
     * Fills the view model's lists as a side effect and returns recentAddresses itself, so the
     * subscriber sees the same instance. A null data field leaves the matching list empty.
     */
    private class RecentAddressZip(private val viewModle: WithDrawSelfViewModle) :
        BiFunction<WebRequestResponse<AssetInternalQryRsp>, WebRequestResponse<AssetInternalQryRsp>, MutableList<InternalAddressQryRspData>> {
        override fun apply(
            allUsers: WebRequestResponse<AssetInternalQryRsp>,
            recentlyUsers: WebRequestResponse<AssetInternalQryRsp>
        ): MutableList<InternalAddressQryRspData> {
            val addresses = allUsers.result?.data
            val recentResponse = recentlyUsers.result?.data
            viewModle.allAddresses.clear()
            addresses?.let { viewModle.allAddresses.addAll(it) }
            // Only the six most recent receivers are kept
            val list = mutableListOf<InternalAddressQryRspData>()
            recentResponse?.let {
                // Example: 9 recent receivers keep the first 6, and 4 are kept whole.
                if (it.size > 6) {
                    list.addAll(it.subList(0, 6))
                } else {
                    list.addAll(it)
                }
            }

            viewModle.recentAddresses.clear()
            viewModle.recentAddresses.addAll(list)
            return viewModle.recentAddresses
        }
    }

    /**
     * Turns a successful receiver check into a confirmation dialog event carrying the wallet type
     * chosen by checkReceiver.
     */
    class MakeSureTransferObserver(
        private val viewModle: WithDrawSelfViewModle,
        private val walletType: String,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<CheckUserRsp>(exceptionManager) {
        /**
         * Unlike the other observers in this class, it does not call super.handleError. It clears
         * the error text and shows the message as an error tip.
         */
        override fun handleError(errorData: ErrorData) {
            viewModle.errorText.set("")
            viewModle.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onResult(data: CheckUserRsp?) {
            // A null reply, or a null coinName, ends the call without posting a dialog.
            val response = data ?: return
            viewModle.coinName?.let { asset ->
                val withdrawData = MakeSureWithdrawDialogData(
                    response.nickName,
                    viewModle.receiveAccount.get()!!,
                    viewModle.amountValue!!,
                    asset,
                    null,
                    walletType
                )
                val action = WithdrawOrLoginAction(
                    viewModle,
                    asset,
                    walletType,
                    withdrawData
                )
                // The WithdrawOrLoginAction built above travels with the dialog data as its
                // action.
                val event = MakeSureWithdrawDialogEvent(withdrawData, action)
                event.targetName = viewModle.fragmentClass.name
                viewModle.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Handles a code-send reply. onFirstSend runs on both success and error, and the loading
     * indicator is hidden on error, on result and on completion.
     */
    class SendCodeObserver(private val verifyEvent: VerifyThreeCodeEvent, private val viewModle: WithDrawSelfViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<String>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModle.showLoading(false)
            val action = verifyEvent.onFirstSend
            action?.invoke()
            viewModle.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onResult(data: String?) {
            super.onResult(data)
            val action = verifyEvent.onFirstSend
            action?.invoke()
            viewModle.showLoading(false)
            // Only the exact reply "ok" runs the stored dialogs' callbacks and reloads the address
            // lists.
            if (data == "ok") {
                viewModle.addAddressDialogEvent?.let {
                    it.dialogConfig?.invoke()
                }
                viewModle.selectAddressDialogEvent?.let {
                    it.transferData?.invoke()
                }
                viewModle.loadRecentAddresses(androidx.compose.runtime.e(viewModle, 10))
            }
        }

        override fun onComplete() {
            viewModle.showLoading(false)
        }
    }

    /**
     * A limited reply disables withdrawing and starts a countdown from expireIn. Any other
     * non-null reply enables withdrawing, and a null reply changes nothing.
     */
    class WithdrawStatusObserver(private val viewModle: WithDrawSelfViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<WithDrawStatusRsp>(exceptionManager) {
        override fun onResult(data: WithDrawStatusRsp?) {
            val response = data
            response?.let {
                if (response.beLimited) {
                    viewModle.isWithdrawLimited.set(true)
                    viewModle.canWithdraw.set(false)
                    // expireIn is read as milliseconds and cut down by integer division. Example:
                    // 90500 becomes 90 seconds.
                    viewModle.remainingSeconds = response.expireIn / 1000
                    // Cancels any earlier countdown so only one subscriber ever decrements
                    // remainingSeconds.
                    viewModle.countdownSubscriber?.let { old -> SubscriptionHelper.cancel(old) }
                    // Tick once per second until the limit expires
                    val flowable = Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                            .delay(500L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    // RequestMax asks for an unbounded number of items, so the interval never
                    // waits on demand. Errors go to Rx's default error consumer.
                    val subscriber = LambdaSubscriber<Long>(CountdownConsumer(viewModle), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE)
                    flowable.subscribe(subscriber)
                    viewModle.countdownSubscriber = subscriber
                } else {
                    viewModle.canWithdraw.set(true)
                    viewModle.isWithdrawLimited.set(false)
                }
            }
        }
    }

    /**
     * Decrements before testing, so a 90-second limit first shows 89. When the count drops below
     * 1, it cancels itself and re-enables withdrawing, leaving countdownText at its last value.
     */
    private class CountdownConsumer(private val viewModle: WithDrawSelfViewModle) : Consumer<Long> {
        override fun accept(it: Long) {
            viewModle.remainingSeconds--
            if (viewModle.remainingSeconds < 1) {
                viewModle.countdownSubscriber?.let { subscriber -> SubscriptionHelper.cancel(subscriber) }
                viewModle.canWithdraw.set(true)
                viewModle.isWithdrawLimited.set(false)
            } else {
                viewModle.countdownText.set(DateUtil.formatClock(viewModle.remainingSeconds))
            }
        }
    }

    /**
     * Handles the transfer reply. requestParams is kept only for the error log, and verifyEvent
     * lets the verification dialog react to specific error codes.
     */
    class CommitTransferObserver(private val viewModle: WithDrawSelfViewModle, private val coinName: String, private val verifyEvent: VerifyThreeCodeEvent, private val requestParams: HashMap<String, Any>, exceptionManager: ExceptionManager) : WebRequestObserver<WithDrawSelfRsp>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            // The base handler runs first for every code, and the loading indicator is then
            // hidden.
            super.handleError(errorData)
            viewModle.hideLoading(false)
            when (errorData.code) {
                "8000" -> {
                    // For this code only a log event is sent, with the request params, endpoint
                    // path, code, message and current time. No tip is shown.
                    viewModle.mFireBase.logEvent(
                        SensorsEventName.EmailVerificationCode_Error_Log,
                        EmailVerificationCode_Error_Log(
                            requestParams,
                            "api/v1/private/inner_transfer",
                            errorData.code!!,
                            errorData.errorMessage,
                            System.currentTimeMillis()
                        )
                    )
                }
                "8104" -> {
                    // The three flags passed to codeConfig differ for each code group, and each of
                    // these branches also shows the message as an error tip.
                    verifyEvent.codeConfig?.invoke(false, true, false)
                    viewModle.showTip(errorData.errorMessage, NoticeTipType.ERROR)
                }
                "8105" -> {
                    verifyEvent.codeConfig?.invoke(true, false, false)
                    viewModle.showTip(errorData.errorMessage, NoticeTipType.ERROR)
                }
                "8103", "8112" -> {
                    verifyEvent.codeConfig?.invoke(null, null, true)
                    viewModle.showTip(errorData.errorMessage, NoticeTipType.ERROR)
                }
                "4214" -> {
                    // This code and the next one return without any tip or callback.
                    return
                }
                "4213" -> {
                    return
                }
                else -> {
                    // Any unlisted code resets the verification through onFirstSend and then shows
                    // the message.
                    verifyEvent.onFirstSend?.invoke()
                    viewModle.showTip(errorData.errorMessage, NoticeTipType.ERROR)
                    return
                }
            }
        }

        /**
         * Acts only when the dialog data is set and the reply is non-null. Otherwise nothing runs,
         * including the loading hide.
         */
        override fun onResult(data: WithDrawSelfRsp?) {
            val response = data
            viewModle.withdrawDialogData?.let { withdrawData ->
                if (response != null) {
                    viewModle.hideLoading(false)
                    viewModle.coinName?.let { coin ->
                        viewModle.loadCoinConfig(coin, false)
                    }

                    val withdrawId = response.withdraw_id
                    // A phone receiver is shown as the mobile code, a space, and the number.
                    // Example: mobile code 65 and number 12345678 give "65 12345678".
                    val account = if (withdrawData.withDrawType == "phone") "${withdrawData.mobileCode} ${withdrawData.nickID}" else withdrawData.nickID
                    val bundle = Bundle().apply {
                        // "coin" comes from the coinName given to this observer, not from the view
                        // model's current coinName.
                        putString("coin", coinName)
                        putString("receiveAccount", account)
                        putString("arrive", "${withdrawData.amount} $coinName")
                        putBoolean("isWithdraw", true)
                        putString("withdraw_id", withdrawId)
                        putInt("inner", 1)
                    }

                    // The success screen is started before FinishActivityEvent is posted, so it
                    // opens while this page is closing.
                    viewModle.startActivity(WithdrawSuccessAct::class.java, bundle, false, null)
                    viewModle.userAccountDataStore.qryUserInfo()
                    viewModle.showTip(viewModle.mStringManager.getOnlineString(viewModle.ctx, 2131954518), NoticeTipType.SUCCESS)
                    val finishEvent = FinishActivityEvent(viewModle.viewModelClass, viewModle.fragmentClass.name)
                    viewModle.eventManager.postEvent(finishEvent)
                    // Clears the inputs so the page does not keep the completed transfer's values.
                    viewModle.withdrawAmount.set("0.00")
                    viewModle.errorText.set("")
                    viewModle.receiveAccount.set("")
                }
            }
        }
    }
}
