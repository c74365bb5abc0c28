/*
 * Drives a page that moves assets between two account types. It keeps the source and target
 * accounts, the chosen coin, its balance and bonus text in observable fields for the layout, and
 * reports loading, dialogs, messages and closing by posting events. init must run first, because
 * it stores the lifecycle owner that every request is bound to; it may also replace the target
 * account, then it loads the account types and the coin list. Each coin list reply rebuilds
 * coinEntries and picks a coin through selectCoin, which fills the balance fields and calls
 * updateBonusInfo; getData takes the same route for a coin that is already chosen. transfer sends
 * the amount and coin for the current pair of accounts and closes the page when the request
 * succeeds.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinListRsp
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferSupportCoinListReq
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class AssetTransferFragmentViewModle @Inject constructor(
    @ApplicationContext val context: Context,
    val grapeExceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val repository: WADRepository,
    val marketManager: MarketManager,
    val stringsManager: StringsManager
) : BaseViewModel() {

    /**
     * Lifecycle owner passed to every request's lifecycleTransformer; it stays null until init
     * stores the page.
     */
    var pageFragment: LifecycleOwner? = null
    private val pageClass = AssetTransferPageFragment::class.java
    protected val viewModelClass = AssetTransferFragmentViewModle::class.java
    /**
     * Digits kept when getData rounds the balance into availableAmount; the layout also reads it
     * through decimalPlacesField.
     */
    private val decimalPlaces: Int = 8
    /**
     * Source and target accounts sent with every coin list and transfer request; init can replace
     * toType, and querySupportCoinList sends nothing while the two are equal.
     */
    var fromType: AssetTransferType = AssetTransferType.WALLET
    var toType: AssetTransferType = AssetTransferType.PERPETUAL
    /**
     * Filled by AssetTransferTypeObserver from the account type reply; it is cleared first, so it
     * holds only the latest reply.
     */
    val transferTypes = arrayListOf<AssetTransferType>()
    /**
     * Balance of the chosen coin: getData stores it rounded to decimalPlaces, while selectCoin
     * stores the raw amount as received.
     */
    var availableAmount: String = "0.0"
    var coinList = arrayListOf<AssetTransferType>()
    var supportCoins = arrayListOf<AssetTransferType>()
    /**
     * Matched against the currencies in each reply to find the chosen coin; selectCoin writes the
     * coin_type into it, and updateBonusInfo shows the bonus only when it is exactly USDT.
     */
    val selectedCurrency: ObservableField<String> = ObservableField()
    val balanceText: ObservableField<String> = ObservableField()
    val selectedCoinType = ObservableField<String>()
    val titleText = ObservableField<String>()
    /**
     * Must be set before transfer is called, which dereferences it with !!.
     */
    var transferAmount: String? = null

    val decimalPlacesField = ObservableField(decimalPlaces)

    val fromAccountLabel = ObservableField<String>()
    val toAccountLabel = ObservableField<String>()
    val amountLabel = ObservableField<String>()
    val errorMessage = ObservableField<String>()
    val amountBalance = ObservableField<String>()
    val bonusLabel = ObservableField("")
    val bonusAmount = ObservableField("")
    val bonusVisible = ObservableField(false)
    /**
     * Both branches of selectCoin set this to false, and nothing else here sets it.
     */
    val transferEnabled = ObservableField(false)
    val readyFlag = ObservableField(true)
    val enabledFlag = ObservableField(true)
    val hintText = ObservableField(stringsManager.getOnlineString(context, R.string.input))

    /** Takes the coin ("Coin") and target account ("To") from the arguments, sets the labels, then loads the account types and the pair's coins. */
    fun init(owner: LifecycleOwner) {
        pageFragment = owner
        // Drops a trailing " Assets" and matches the rest against each AssetTransferType value,
        // ignoring case; if nothing matches, toType keeps its default.
        coinName?.let { to -> AssetTransferType.entries.firstOrNull { it.value.equals(to.removeSuffix(" Assets"), true) }?.let { toType = it } }
        // A preset coin goes into both fields before the coin list loads, so querySupportCoinList
        // tries to keep it selected.
        coinType?.let { selectedCurrency.set(it); selectedCoinType.set(it) }
        toAccountLabel.set(stringsManager.localizeTransactionType(context, fromType.value))
        titleText.set(stringsManager.localizeTransactionType(context, toType.value))
        // AssetTransferTypeObserver fills the account types when the reply arrives; the coin query
        // below does not wait for it.
        repository.fetchTransferTypes().compose(observableHelper.lifecycleTransformer(pageFragment, null))
            .subscribe(AssetTransferTypeObserver(this, grapeExceptionManager))
        querySupportCoinList()
    }

    fun showDialog(entity: DialogShowEntity, callback: () -> Unit) {
        // Tags the dialog with this ViewModel and the page class name, uses style Three, and runs
        // callback when the user confirms.
        val event = CommonNewDialogEvent(viewModelClass, entity)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = callback
        event.fromName = pageClass.name
        eventManager.postEvent(event)
    }


    fun getData() {
        // Does nothing until a coin is chosen, which is what the !! on selectedCurrency below
        // relies on.
        if (selectedCurrency.get() != null) {
            errorMessage.set("")
            repository.fetchTransferSupportCoins(AssetTransferSupportCoinListReq(fromType.value, toType.value))
                .compose(observableHelper.lifecycleTransformer(pageFragment, null))
                .subscribe(object : WebRequestObserver<ArrayList<AssetTransferSupportCoinListRsp>>(grapeExceptionManager) {
                    override fun onResult(data: ArrayList<AssetTransferSupportCoinListRsp>?) {

                        if (data != null) {
                            // 只处理第一个匹配当前币种的结果
                            for (it in data) {
                                if (selectedCurrency.get()!!.equals(it.currency, true)) {
                                    // Rounds the reported amount to 8 places for availableAmount,
                                    // while amountBalance shows the amount with separators,
                                    // followed by the currency.
                                    availableAmount = stringsManager.showWithAccuracy(decimalPlaces, it.amount)
                                    // Only the label differs between a perpetual source and any
                                    // other source.
                                    if (fromType == AssetTransferType.PERPETUAL) {
                                        amountLabel.set(stringsManager.getOnlineString(context, R.string.asset_transfer_page_perpetual_avaliable))
                                        amountBalance.set("${stringsManager.formatSeparated(it.amount)} ${selectedCurrency.get()}")
                                    } else {
                                        amountLabel.set(stringsManager.getOnlineString(context, R.string.asset_transfer_page_currency_available))
                                        amountBalance.set("${stringsManager.formatSeparated(it.amount)} ${selectedCurrency.get()}")
                                    }
                                    selectedCoin = it
                                    updateBonusInfo()
                                    break
                                }
                            }
                        }
                    }
                })
        }
    }

    fun querySupportCoinList() {
        // A transfer to the same account is not queried, so coinEntries and the selection stay as
        // they were.
        if (fromType == toType) return
        // Loading is switched off in onResult and in handleError, so it clears on both paths,
        // including a null body.
        setLoading(true)
        repository.fetchTransferSupportCoins(AssetTransferSupportCoinListReq(fromType.value, toType.value))
            .compose(observableHelper.lifecycleTransformer(pageFragment, null))
            .subscribe(object : WebRequestObserver<ArrayList<AssetTransferSupportCoinListRsp>>(grapeExceptionManager) {
                override fun onResult(data: ArrayList<AssetTransferSupportCoinListRsp>?) {

                    setLoading(false)
                    if (data != null) {
                        val currentSelectedCurrency = selectedCurrency.get()
                        // coinEntries is cleared and refilled on every non-null reply, one
                        // SelectPopEntity per coin, with its icon looked up by coin_type; a coin
                        // with no instrument entry gets a null icon.
                        val list: java.util.ArrayList<SelectPopEntity> = coinEntries
                        val currentMarketManager: MarketManager = marketManager
                        if (currentSelectedCurrency != null) {
                            list.clear()
                            var hasCurrentCoin = false
                            for (i in data) {
                                val iconDetailPath: IconDetailPath? = currentMarketManager.marketDataStore.instrumentMap.get(i.coin_type)
                                // The stored selection is compared as it is against the
                                // upper-cased currency, so a stored USDT matches a currency of
                                // usdt, but a lowercase selection matches nothing; every match
                                // calls selectCoin, so the last match wins.
                                if (currentSelectedCurrency == i.currency.uppercase(Locale.ROOT)) {
                                    hasCurrentCoin = true
                                    selectCoin(i)
                                }
                                list.add(
                                    SelectPopEntity(
                                        i.coin_type,
                                        i.amount,
                                        iconDetailPath?.iconPng
                                    )
                                )
                            }

                            // 当前币种不在列表中时默认选中第一个
                            if(!hasCurrentCoin){
                                // An empty reply selects nothing and leaves the earlier coin
                                // fields in place.
                                data.firstOrNull()?.let { selectCoin(it) }
                            }
                        } else {
                            // With no stored selection, the comparison below can never be true, so
                            // the first entry is the one that ends up selected.
                            list.clear()
                            for (i in data) {
                                val iconDetailPath: IconDetailPath? = currentMarketManager.marketDataStore.instrumentMap.get(i.coin_type)
                                if (currentSelectedCurrency == i.currency.uppercase(Locale.ROOT)) {
                                    selectCoin(i)
                                }
                                list.add(SelectPopEntity(i.coin_type, i.amount, iconDetailPath?.iconPng))
                            }
                            data.firstOrNull()?.let { selectCoin(it) }
                        }
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    // Lets the base observer handle the error before loading is cleared.
                    super.handleError(errorData)
                    setLoading(false)
                }
            })
    }

    /**
     * Options for the coin picker; only querySupportCoinList rebuilds this list.
     */
    val coinEntries: java.util.ArrayList<SelectPopEntity> = arrayListOf()
    /**
     * Applies a chosen coin: both coin fields take its coin_type and availableAmount takes the raw
     * amount. It then disables transferEnabled, rebuilds the balance text and rechecks the bonus.
     * The amount label is replaced only when the source is not perpetual.
     */
    fun selectCoin(coin: AssetTransferSupportCoinListRsp) {
        selectedCoinType.set(coin.coin_type)
        selectedCurrency.set(coin.coin_type)
        availableAmount = coin.amount
        if (fromType == AssetTransferType.PERPETUAL) {
            transferEnabled.set(false)
            amountBalance.set("${stringsManager.formatSeparated(coin.amount)} ${selectedCurrency.get()}")
        } else {
            transferEnabled.set(false)
            amountLabel.set(stringsManager.getOnlineString(context, R.string.asset_transfer_page_currency_available))
            amountBalance.set("${stringsManager.formatSeparated(coin.amount)} ${selectedCurrency.get()}")
        }
        selectedCoin = coin
        updateBonusInfo()
    }


    fun updateBonusInfo() {

        // 根据币种、转出账户和赠金类型更新赠金信息
        val asset: UserManager = userAccountDataStore.userManager
        // A missing perpetual asset, or a value that is not a number, falls back to 0; maxBonus at
        // 0 keeps the bonus hidden.
        val bonusType = (asset.getAssetDataStore().perpetual.value as PerpAsset?)?.bonusType ?: 0
        val maxBonus: Double = (asset.getAssetDataStore().perpetual.value as PerpAsset?)?.bonus_max?.toDoubleOrNull() ?: 0.0
        val bonus: Double = (asset.getAssetDataStore().perpetual.value as PerpAsset?)?.bonus?.toDoubleOrNull() ?: 0.0
        LogUtil.logMessage("bonusType==" + bonusType + "====maxBonus=" + maxBonus + "==bonus==" + bonus)

        // Shown only for exactly USDT from a perpetual source with bonus_max above 0; for example,
        // bonus_max "50" parses to 50.0 and is shown from "50.0" followed by " USDT".
        if (selectedCurrency.get() == "USDT") {
            if (fromType == AssetTransferType.PERPETUAL && maxBonus > 0) {
                bonusVisible.set(true)
                bonusAmount.set(stringsManager.showSeparated(maxBonus.toString()) + " " + (selectedCurrency.get()))
                // bonusType 2 sets bonusFlag, while 1 or any other value clears it, each with its
                // own label; when the bonus is hidden, bonusFlag keeps its last value.
                if (bonusType == 2) {
                    bonusFlag = true
                    bonusLabel.set(stringsManager.getOnlineString(context, R.string.asset_transfer_pantherpro_bonus_avaliable_amount))
                } else if (bonusType == 1) {
                    bonusLabel.set(stringsManager.getOnlineString(context, R.string.asset_transfer_new_tradiing_rights_bonus_available_amount))
                    bonusFlag = false
                } else {
                    bonusFlag = false
                    bonusLabel.set(stringsManager.getOnlineString(context, R.string.asset_transfer_bonus_available_amount))
                }
            } else {
                bonusVisible.set(false)
            }
        } else {
            bonusVisible.set(false)
        }

    }

    private fun setLoading(value: Boolean) {
        // The on/off state travels in the event's cancelable flag, posted for this ViewModel and
        // the page class.
        val event = LoadingEvent(viewModelClass, pageClass)
        event.cancelable = value
        eventManager.postEvent(event)
    }

    fun showMessage(msg: String, state: NoticeTipType) {
        // Sends the text with its tip type, tagged with the page class name; transfer uses this
        // for request errors.
        val event: ShowMessageUtilEvent = ShowMessageUtilEvent(
            viewModelClass,
            msg,
            state
        )
        event.fromName = pageClass.name
        eventManager.postEvent(event)

    }

    /**
     * True only after updateBonusInfo finds bonusType 2 on a visible USDT bonus.
     */
    var bonusFlag = false
    /**
     * Needs transferAmount and selectedCurrency to be set, otherwise the !! throws before any
     * request is sent. On success it clears loading and posts FinishActivityEvent to close the
     * page; on failure it shows the error text as an ERROR tip and clears loading.
     */
    fun transfer() {
        setLoading(true)
        repository.commitTransfer(
            AssetTransferCommitReq(
                transferAmount!!, selectedCurrency.get()!!,
                from = fromType.value,
                to = toType.value
            )
        ).compose(observableHelper.lifecycleTransformer(pageFragment, null)).subscribe(object : WebRequestObserver<Any>(grapeExceptionManager) {
            override fun onResult(result: Any?) {
                setLoading(false)
                eventManager.postEvent(FinishActivityEvent(viewModelClass, pageClass.name))
            }

            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                setLoading(false)
            }
        })
    }

    /**
     * Preset coin and target account name, read only by init; changing them later has no effect
     * unless init runs again.
     */
    var coinType: String? = null
    var coinName: String? = null
    /** Where the page was opened from; carried with the page's arguments. */
    var scene: String? = null
    /**
     * Last coin entry applied by getData or selectCoin.
     */
    var selectedCoin: AssetTransferSupportCoinListRsp? = null
}
