/*
 * Holds the on-chain withdraw form as ObservableFields bound by the page, and reaches the page
 * only by posting events (loading, tips, activity starts, dialogs) through eventManager, tagged
 * with viewModelClass and fragmentClass. Picking a coin sets coinType and rebuilds assetList from
 * the asset store's funding, spot and perpetual details, which in turn fills selectedAmount and
 * balanceText. Loading the coin's networks fills tokenConfigList; matching an address against it
 * picks selectedToken, whose withdraw fee becomes feeAmount. Submitting builds
 * WithDrawMakeSureData from the form and posts the confirm dialog with a WithdrawSubmitAction
 * attached.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AssetListAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawStatusRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.WithDrawMakeSureDialogEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import javax.inject.Inject

/**
 * View model of the on-chain withdraw page (WithdrawMainPageFragment). coinTypeUpper shows the
 * chosen coin, memoValue the target address (recipientName keeps it as text) and feeDisplay the memo.
 */
@HiltViewModel
class WithdrawMainFragmentViewModle @Inject constructor(
    @JvmField val userAccountStore: UserAccountDataStore,
    @JvmField val stringsManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val marketManager: MarketManager,
    @ApplicationContext val context: Context,
    private val coinConfigStore: PublicConfigDataStore
) : BaseViewModel() {

    /**
     * These classes are passed as the sender and page classes of every event this view model
     * posts.
     */
    @JvmField val viewModelClass: Class<WithdrawMainFragmentViewModle> = WithdrawMainFragmentViewModle::class.java
    @JvmField val fragmentClass: Class<WithdrawMainPageFragment> = WithdrawMainPageFragment::class.java

    /** The app config store StringsManager already holds (coin icons live there). */
    val appConfigRepository get() = stringsManager.appConfigRepository
    /**
     * Set by the page and handed out as lifecycleOwner to the request lifecycle transformers
     * below; while it is null, those calls receive a null owner.
     */
    var fragment: WithdrawMainPageFragment? = null
    val lifecycleOwner: WithdrawMainPageFragment? get() = fragment
    /**
     * The current coin code as the caller gave it. While it is null, accountObserver and the
     * commit reply observer skip reloading.
     */
    var coinType: String? = null
    var countdownSubscriber: LambdaSubscriber<Long>? = null
    /**
     * Hooks the page can set: onClearCallback runs when a forced refreshAssets empties the list,
     * and onListChangedCallback runs after every rebuild.
     */
    var onClearCallback: (() -> Unit)? = null
    var onListChangedCallback: (() -> Unit)? = null

    /** Request type of the pending scan/pick: 0 address, 1 memo, 2001 saved address. */
    var retryCount: Int = 0
    val contentKey: String = "content"

    val kycStatus: ObservableField<Int> = ObservableField()
    val coinIcon: ObservableField<String> = ObservableField()
    val coinFullName: ObservableField<String> = ObservableField()
    @JvmField val coinTypeUpper: ObservableField<String> = ObservableField()
    val amountHint: ObservableField<String> = ObservableField()
    @JvmField val amount: ObservableField<String> = ObservableField("")
    @JvmField val feeDisplay: ObservableField<String> = ObservableField("")
    @JvmField val memoText: ObservableField<String> = ObservableField("")
    @JvmField val platform: ObservableField<String> = ObservableField("")
    val memoValue: ObservableField<String> = ObservableField("")
    @JvmField val recipientNameField: ObservableField<String> = ObservableField("")
    val errorText: ObservableField<String> = ObservableField()
    val whitelistOnly: ObservableField<Boolean> = ObservableField(false)
    val assetTip: ObservableField<Boolean> = ObservableField(false)
    val addressSectionVisible: ObservableField<Boolean> = ObservableField(false)
    val addressMatched: ObservableField<Boolean> = ObservableField(false)
    val bonusTipVisible: ObservableField<Boolean> = ObservableField(false)
    val memoVisible: ObservableField<Boolean> = ObservableField(false)
    val tagVisible: ObservableField<Boolean> = ObservableField(false)
    val expandedState: ObservableField<Boolean> = ObservableField(false)
    val selectedAmount: ObservableField<String> = ObservableField()
    val selectedCoin: ObservableField<String> = ObservableField("0")
    val balanceText: ObservableField<String> = ObservableField()

    /**
     * The withdrawal target as text. It is the first field of the commit request and goes into the
     * confirm data; a non-empty value shows the address section.
     */
    @JvmField var recipientName: String = ""
    @JvmField var selectedToken: TokenConfig? = null
    var selectedAddress: AssetAddressQryRspData? = null
    /**
     * The selected network's fee as a decimal string, or "0" when no network is selected; the
     * confirm dialog subtracts it from the amount to get the receive amount.
     */
    @JvmField var feeAmount: String = "0"
    /**
     * Filled only by loadCoinNetworks from the first config in the reply; matchTokenByAddress
     * searches it in list order.
     */
    val tokenConfigList: ArrayList<TokenConfig> = arrayListOf()
    @JvmField val assetList: ArrayList<WithDrawAssetBean> = arrayListOf()
    /**
     * Built on first access by WithdrawMainSupplier and cast to AssetListAdapter; refreshAssets
     * touches it on every rebuild, so the first refresh creates it.
     */
    val adapter: AssetListAdapter by lazy { WithdrawMainSupplier(this, 2).invoke() as AssetListAdapter }

    /** Same instance for every add/remove; refreshes the coin data when account data changes. */
    val accountObserver: Observer<Any?> by lazy { Observer<Any?> { coinType?.let { loadCoinData(it, false) } } }

    /** The signed-in profile's type, as SubTransferAccountsObserver reads it: only "subaccount" is a sub user. */
    fun IsSubUser(): Boolean = (userAccountStore.userManager.getUserProfileDataStore().data.value as? QryUserInfoRsp)?.type == "subaccount"

    /**
     * Passing false posts the same event with isShow off, which hides the indicator.
     */
    fun setLoading(show: Boolean) {
        val event = LoadingEvent(viewModelClass, fragmentClass)
        event.isShow = show
        eventManager.postEvent(event)
    }

    fun showTip(message: String, type: NoticeTipType) {
        eventManager.postEvent(OrderDetailUtils.createShowMessageEvent(message, "msg", viewModelClass, message, type))
    }

    /**
     * The cast is unchecked, so clazz must be an Activity class. A null callback means no result
     * comes back.
     */
    fun startActivityWithResult(clazz: Class<*>, bundle: Bundle?, isSelect: Boolean, callback: ActivityResultCallback<ActivityResult>?) {
        val event = StartActivityEvent(viewModelClass, fragmentClass, clazz as Class<out Activity>)
        event.bundle = bundle
        event.resultCallback = callback
        eventManager.postEvent(event)
    }

    /** Picks a coin: the form is reset and the asset rows are rebuilt for it. */
    fun selectCoin(coin: String, force: Boolean) {
        // coinType is stored before loadCoinData because refreshAssets reads coinType, not its
        // coin argument. The uppercase form is also the key for the mark price lookups and the
        // commit request.
        coinType = coin
        coinTypeUpper.set(coin.uppercase())
        loadCoinData(coin, force)
    }

    /**
     * Clears the amount and feeDisplay, then recomputes feeAmount from selectedToken, which is
     * left as it was.
     */
    fun onCoinChanged(coin: String, fromSubmit: Boolean) {
        coinType = coin
        amount.set("")
        feeDisplay.set("")
        refreshFee()
    }

    /**
     * Both steps work from coinType, so it must be set first. fromSubmit true makes refreshAssets
     * empty the list before rebuilding it.
     */
    fun loadCoinData(coin: String, fromSubmit: Boolean) {
        refreshAssets(fromSubmit)
        updateBalanceText()
    }

    /** The coin's networks (public/get_coin_config), as the deposit and add-address screens load them; the user picks one. */
    fun loadCoinNetworks(coin: String, force: Boolean) {
        // A forced load first drops the current network, which clears addressMatched and, through
        // refreshFee, resets feeAmount to "0".
        if (force) selectToken(null)
        coinConfigStore.fetchCoinConfig(QryCoinConfigReq(coin, false))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<QryCoinConfigRsp>>(exceptionManager) {
                override fun onResult(result: ArrayList<QryCoinConfigRsp>?) {
                    // Only the first config in the reply is used; a null or empty reply leaves the
                    // list empty.
                    tokenConfigList.clear()
                    result?.firstOrNull()?.let { tokenConfigList.addAll(it.token_config_list) }
                    refreshView()
                }
            })
        // Runs right away, before the reply arrives, so the visibility reflects the current state
        // while the request is pending.
        refreshView()
    }

    /** One row per account holding the coin (funding, spot, perpetual), as WithDrawSelfViewModle lists them; the row picked before stays picked, else the first. */
    fun refreshAssets(force: Boolean) {
        // A forced refresh empties the list before the picked row is read below, so the first row
        // ends up picked.
        if (force) {
            assetList.clear()
            onClearCallback?.invoke()
        }
        val coin = coinType.orEmpty()
        val store = userAccountStore.userManager.getAssetDataStore()
        val picked = assetList.firstOrNull { it.selected }?.coinCode
        // Each account's available amount is formatted to 8 decimals into remark. Rows whose
        // remark is empty or isEqual to "0" are dropped, so only accounts holding the coin stay.
        val rows = listOf(
            WithDrawAssetBean("WALLET", coin).apply { store.fundingDetails.value?.get(coin)?.let { remark = stringsManager.showWithAccuracy(8, it.available.toString()) } },
            WithDrawAssetBean("SPOT", coin).apply { store.spotDetails.value?.get(coin)?.let { remark = stringsManager.showWithAccuracy(8, it.available_withdraw.toString()) } },
            WithDrawAssetBean("PERPETUAL", coin).apply { store.perpetualDetails.value?.get(coin)?.let { remark = stringsManager.showWithAccuracy(8, it.available_withdraw_funds?.toString()) } }
        ).filter { it.remark.isNotEmpty() && !NumberUtils.isEqual(it.remark, "0") }
        // The list is cleared after picked was read, so the rebuilt rows replace the old ones. The
        // old pick survives if its account is still listed: e.g. with SPOT picked and still
        // funded, SPOT stays picked; if SPOT dropped out, the first remaining row is picked.
        assetList.clear()
        assetList.addAll(rows)
        (assetList.firstOrNull { it.coinCode == picked } ?: assetList.firstOrNull())?.selected = true
        // These run after the pick is set, so the adapter and hook see the final selection;
        // refreshSelection then copies that row's remark into selectedAmount.
        adapter.notifyDataSetChanged()
        onListChangedCallback?.invoke()
        refreshSelection()
    }

    fun refreshView() {
        // After refreshAssets, any non-empty list has a picked row, so memoVisible in effect
        // follows whether the coin has a balance anywhere.
        memoVisible.set(assetList.any { it.selected })
        addressSectionVisible.set(recipientName.isNotEmpty())
    }

    fun refreshSelection() {
        // This is null when no row is picked, e.g. when no account holds the coin.
        selectedAmount.set(assetList.firstOrNull { it.selected }?.remark)
        updateBalanceText()
    }

    fun refreshWithdrawInfo() {
        // The status request starts here, and the fee refresh does not wait for its reply.
        amountHint.set(stringsManager.getOnlineString(context, 2131954721))
        fetchWithdrawStatus()
        refreshFee()
    }

    fun updateBalanceText() {
        // The separated amount is followed by a space and the uppercase coin; with no coin set,
        // the text ends in a bare space.
        balanceText.set(stringsManager.formatSeparated(selectedAmount.get()) + " " + (coinTypeUpper.get() ?: ""))
    }

    fun updateBonusTip() {
        // The bonus tip shows only while the picked row is the PERPETUAL account.
        bonusTipVisible.set(assetList.any { it.selected && it.coinCode == "PERPETUAL" })
    }

    fun setTagVisibility(withdrawStatus: Boolean) = tagVisible.set(withdrawStatus)

    fun selectToken(token: TokenConfig?) {
        // Passing null clears addressMatched and, through refreshFee, sets feeAmount back to "0".
        selectedToken = token
        addressMatched.set(token != null)
        refreshFee()
    }

    /** Picks the first network whose main chain name the address contains, or none. */
    fun matchTokenByAddress(address: String?) {
        // The match is a case-insensitive substring test in list order, so the first network whose
        // main_chain appears in the address wins. A null address or an empty list gives null,
        // which clears the selection. tagVisible changes only on a match, so a miss keeps the
        // previous tag visibility.
        val match = tokenConfigList.firstOrNull { address != null && address.contains(it.main_chain, true) }
        if (match != null) setTagVisibility(match.withdraw_status)
        selectToken(match)
    }

    fun refreshFee() {
        feeAmount = selectedToken?.withdraw_fee ?: "0"
        refreshView()
    }

    /** USDT value of the amount at the coin's current mark price (funding, else spot, else perpetual account). */
    fun calcMarkUnits(amount: Double): Double {
        // Returns 0 when no coin is shown. The price falls back through the accounts to 0.0. For
        // example, an amount of 2 at a funding mark price of 30000 gives 60000.
        val coin = coinTypeUpper.get() ?: return 0.0
        val store = userAccountStore.userManager.getAssetDataStore()
        val price = store.fundingDetails.value?.get(coin)?.current_mark_price
            ?: store.spotDetails.value?.get(coin)?.current_mark_price
            ?: store.perpetualDetails.value?.get(coin)?.current_mark_price ?: 0.0
        return amount * price
    }

    /** Set from the private/withdrawStatusLimit reply, as WithDrawSelfViewModle sets its own flag. */
    val withdrawLimited: ObservableField<Boolean> = ObservableField(false)

    fun fetchWithdrawStatus() {
        // The flag changes only when a non-null reply arrives; otherwise it keeps its previous
        // value.
        userAccountStore.userAccountApi.queryWithdrawStatus(
            userAccountStore.urlManager.buildApiUrl("private/withdrawStatusLimit"),
            WebRequest<Any>().apply { method = "private/withdrawStatusLimit" }
        ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<WithDrawStatusRsp>(exceptionManager) {
                override fun onResult(result: WithDrawStatusRsp?) {
                    result?.let { withdrawLimited.set(it.beLimited) }
                }
            })
    }

    /**
     * An unset flag counts as not limited.
     */
    fun isWithdrawLimited(): Boolean = withdrawLimited.get() == true

    /**
     * A missing amount, coin or network is sent as an empty string. The mark value uses the amount
     * parsed as Double, or 0 when it doesn't parse, so "abc" sends "0.0".
     */
    fun buildCommitRequest(): WithDrawCommitReq = WithDrawCommitReq(
        recipientName, amount.get() ?: "", coinTypeUpper.get() ?: "", null, selectedToken?.main_chain ?: "", null,
        calcMarkUnits(amount.get()?.toDoubleOrNull() ?: 0.0).toString(), isWithdrawLimited()
    )

    /** Confirms a withdrawal to the recipient the recipient form returned. */
    fun submitWithdraw(info: WithdrawRecipientInfo?) {
        // The fee text joins feeAmount and the coin, e.g. "0.0005" and "USDT" give "0.0005 USDT";
        // a null coin yields the literal text "null".
        val coin = coinTypeUpper.get()
        val data = WithDrawMakeSureData(recipientNameField.get(), recipientName, selectedToken?.main_chain_show, feeDisplay.get(), coin,
            stringsManager.formatSeparated(amount.get()), "$feeAmount $coin")
        data.platform = platform.get()
        showWithdrawConfirm(data, info)
    }

    fun showWithdrawConfirm(data: WithDrawMakeSureData, info: WithdrawRecipientInfo?) {
        // The receive amount is the amount minus feeAmount, computed on strings by NumberUtils,
        // then separated and suffixed with the coin: e.g. 100 with a fee of 1 gives 99 before
        // formatting.
        data.receiveAmount = stringsManager.formatSeparated(NumberUtils.subtractStrings(amount.get(), feeAmount)) + " " + coinTypeUpper.get()
        eventManager.postEvent(WithDrawMakeSureDialogEvent(viewModelClass, data, WithdrawSubmitAction(this, data, info, 1)))
    }

    fun showConfirmDialog(onConfirm: () -> Any?) {
        // The dialog is posted with an empty DialogShowEntity and only onConfirm set; the value
        // onConfirm returns is discarded.
        val event = CommonNewDialogEvent(viewModelClass, DialogShowEntity())
        event.onConfirm = { onConfirm() }
        eventManager.postEvent(event)
    }
}
