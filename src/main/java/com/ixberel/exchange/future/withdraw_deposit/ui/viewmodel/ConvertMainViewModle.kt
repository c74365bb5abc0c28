/*
 * Drives the convert screen. After init binds the activity, it loads the wallet's coin list, and
 * each list response runs refreshData, which fires independent requests for balance, quota, USDT
 * bonus info and price. Responses arrive through the separate observer classes, which write into
 * this object's public fields and the observable fields the layout binds to. PriceObserver
 * restarts an eleven-tick countdown held in priceTimer and updates the converted amount text.
 * Confirming goes through checkAndConfirm, which may insert a bonus warning dialog; confirm then
 * sends the conversion, and ConfirmObserver moves on to the success screen.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinListRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertAvaibleReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertAvaibleRsp
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertPriceReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertSupportListReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.InitiateConvertReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.PersonalConvertQuota
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferSupportCoinListReq
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemWithTransrateAdapter
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class ConvertMainViewModle @Inject constructor(
    val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val repository: WADRepository,
    val mMarketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    /**
     * Set only by init. Every request composes with this lifecycle, and updatePrice reads its
     * state, so calling them before init throws because the lateinit property is still unset.
     */
    lateinit var lifecycleOwner: ConvertMainAct

    /**
     * Subscription of the running countdown. PriceObserver disposes it before starting a new one,
     * so only one countdown ticks at a time.
     */
    var priceTimer: Disposable? = null

    //币种
    @JvmField var fromCoin = "BTC"
    /**
     * Target coin, USDT by default. fromCoin above starts as BTC, and CoinListObserver swaps it
     * for the first listed coin when the server does not list it.
     */
    @JvmField var toCoin = "USDT"
    /**
     * Set from each price response by PriceObserver. updateAmountText divides by it, and a null or
     * zero value falls back to the enter-amount prompt.
     */
    var inversePrice: String? = null
    /**
     * Written from outside this class. confirm asserts it non-null with !!, so confirming without
     * an amount throws.
     */
    @JvmField var amount: String? = null

    /**
     * Last balance delivered by RefreshAvailableObserver; it stays null until the first response.
     */
    @JvmField var availableAmount: String? = null


    /**
     * Wallet type name. It is compared case-insensitively against PERPETUAL and sent uppercased by
     * confirm.
     */
    @JvmField var contractType = AssetTransferType.PERPETUAL.name
    /**
     * Filled by RefreshCoinObserver only while USDT is converted out of a perpetual wallet. Its
     * bonus decides whether checkAndConfirm shows a warning first.
     */
    var usdtCoinInfo: AssetTransferSupportCoinListRsp? = null


    /**
     * Position of contractType in typeList, set by InitCoinListObserver. It is -1 when the type is
     * not listed.
     */
    @JvmField var typeIndex = 0
    /**
     * Position of fromCoin in coinList. CoinListObserver resets it to 0 when it falls back to the
     * first coin.
     */
    @JvmField var coinIndex = 0

    @JvmField var pendingIndex = 0


    /**
     * Selectable source coins. CoinListObserver refills it on every list response, with USDT
     * removed.
     */
    @JvmField val coinList = ArrayList<String>()

    //合约类型
    @JvmField val typeList = ArrayList<String>()

    /**
     * Shows the enter-amount prompt until RefreshAvailableObserver replaces it with the formatted
     * balance and coin.
     */
    @JvmField val balanceText = ObservableField<String>(mStringManager.getOnlineString(context, R.string.enter_amount))
    /**
     * These two class tokens are passed as sender and screen identifiers in every event posted
     * here.
     */
    val activityClass = ConvertMainAct::class.java
    val viewModelClass = ConvertMainViewModle::class.java


    @JvmField val fromIconRes = ObservableField<Int>(R.mipmap.ic_usdt_icon)
    @JvmField val fromLabel = ObservableField<String>()
    @JvmField val fromCoinText = ObservableField<String>()
    @JvmField val toCoinText = ObservableField<String>()
    @JvmField val priceText = ObservableField<String>()
    @JvmField val inversePriceText = ObservableField<String>()
    @JvmField val fromIconUrl = ObservableField<String?>()
    @JvmField val arrowIconRes = ObservableField<Int>(R.mipmap.ic_arrow)
    @JvmField val toIconUrl = ObservableField<String?>()
    @JvmField val hintText = ObservableField<String?>()
    @JvmField val quotaText = ObservableField<String?>()
    @JvmField val canConvert = ObservableField<Boolean>(true)
    @JvmField val showWarning = ObservableField<Boolean>(false)
    @JvmField val showTip = ObservableField<Boolean>(false)
    @JvmField val showHint = ObservableField<Boolean>(true)
    @JvmField val toIconRes = ObservableField<Int>(R.mipmap.ic_arrow)

    //状态
    @JvmField var priceReady: Boolean = true

    /**
     * Countdown header. PriceTimerConsumer shows the reference-price title while ticks 0 to 9 run
     * and the price-valid title on tick 10; priceReady follows the same split.
     */
    @JvmField val countdownTitle = ObservableField<String>(
        mStringManager.getOnlineString(
            context,
            R.string.Reference_Price
        )
    )
    /**
     * Starts as the plain countdown label. During ticks 0 to 9 it reads update_price with the
     * seconds left, from 10 down to 1.
     */
    @JvmField val countdownText = ObservableField<String>(
        mStringManager.getOnlineString(
            context,
            R.string.Countdown
        )
    )


    /**
     * Preview of the converted amount, rewritten by updateAmountText after every price response.
     */
    @JvmField val emptyAmountText = ObservableField<String>(
        mStringManager.getOnlineString(
            context,
            R.string.enter_amount
        )
    )
    /**
     * Set by refreshData only when a matching spot instrument has a min_notional; otherwise it
     * keeps its previous value.
     */
    @JvmField val minNotionalText = ObservableField<String?>()

    /**
     * Loaded on first use. Its {amount} placeholder is replaced with the instrument's
     * min_notional.
     */
    val minNotionalTemplate by lazy { mStringManager.getOnlineString(context, R.string.min_transit_amount_hint) }

    /** Binds the screen, sets the wallet type label and loads the wallet's coin list (as ConvertMainSelectHandler does). */
    fun init(act: ConvertMainAct) {
        // Must be assigned before updateCoinList runs, because that request composes with this
        // lifecycle.
        lifecycleOwner = act
        fromLabel.set(mStringManager.localizeTransactionType(context, contractType))
        updateCoinList()
    }

    /**
     * Re-reads every value that depends on the coin pair and is called by CoinListObserver after
     * each list response. The requests it starts complete in any order, and each one writes only
     * its own fields.
     */
    fun refreshData() {
        fromCoinText.set(fromCoin)
        toCoinText.set(toCoin)
        // Icon URLs come from the market store, keyed by coin name. A coin missing from the map
        // leaves the previous URL in place, and any exception while reading it is only logged.
        val fromIconDetailPath = mMarketManager.marketDataStore.instrumentMap[fromCoin]

        try {
            fromIconDetailPath?.let { fromIconUrl.set(it.iconPng) }
        } catch (e: Exception) {
            LogUtil.logError("refreshData fromIconUrl", e)
        }
        val toIconDetailPath = mMarketManager.marketDataStore.instrumentMap[toCoin]
        try {
            toIconDetailPath?.let { toIconUrl.set(it.iconPng) }
        } catch (e: Exception) {
            LogUtil.logError("refreshData toIconUrl", e)

        }
        // Requests the balance of fromCoin in the contractType wallet; RefreshAvailableObserver
        // handles the result.
        repository.service.fetchConvertAvailable(
            repository.mUrlManager.buildApiUrl("private/getWalletAvailableAmount"),
            WebRequest(
                ConvertAvaibleReq(
                    contractType,
                    fromCoin
                )
            )
        ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(RefreshAvailableObserver(this, exceptionManager))


        // Requests the remaining and total personal quota, which RefreshQuotaObserver displays.
        repository.service.fetchPersonalConvertQuota(repository.mUrlManager.buildApiUrl("private/getRemainingPersonalConvertQuota"))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(RefreshQuotaObserver(this, exceptionManager))

        // Only a USDT source in a perpetual wallet needs the bonus data that checkAndConfirm
        // reads.
        if (fromCoin == "USDT") {
            if (AssetTransferType.PERPETUAL.name.equals(contractType, ignoreCase = true)) {
                repository.fetchTransferSupportCoins(
                    AssetTransferSupportCoinListReq(
                        AssetTransferType.PERPETUAL.name,
                        "WALLET"
                    )
                )
                    .compose(
                        observableHelper.lifecycleTransformer(
                            lifecycleOwner,
                            null
                        )
                    )
                    .subscribe(RefreshCoinObserver(this, exceptionManager))
            }
        }

        // Does nothing unless the screen is resumed; see updatePrice.
        updatePrice()
        // Takes the first spot instrument whose quote currency matches either coin exactly, case
        // included. For example, with BTC to USDT, any pair quoted in USDT qualifies. With no
        // match, the hint is left unchanged.
        val pair = mMarketManager.getLocalInstrumentDetails(InstrumentKind.Spot)
            .firstOrNull {
                it.instrument?.quote_currency.equals(fromCoin, ignoreCase = false) ||
                        it.instrument?.quote_currency.equals(toCoin, ignoreCase = false)
            }

        pair?.instrument?.min_notional
        pair?.instrument?.min_notional?.let {
            minNotionalText.set(minNotionalTemplate.replace("{amount}", it))
        }

    }

    /**
     * The dialog callback receives a nullable index. A null result is dropped, so function runs
     * only when an item was actually chosen.
     */
    fun showSelectDialog(adapter: CommonItemWithTransrateAdapter, function: (Int) -> Unit) {
        SelectItemDialogEvent<Int>(viewModelClass, adapter) { it?.let(function) }.apply {
            fromName = activityClass.name
        }.run { eventManager.postEvent(this) }
    }

    /**
     * Carries show in the event's cancelable field. updatePrice posts true before its request, and
     * the list and price observers post false on completion.
     */
    fun showLoading(show: Boolean) {
        LoadingEvent(viewModelClass, activityClass).apply {
            cancelable = show
        }
            .run { eventManager.postEvent(this) }
    }

    /**
     * Tagged with the activity name as the event's source.
     */
    fun showMessage(message: String, tipType: NoticeTipType) {
        ShowMessageUtilEvent(viewModelClass, message, tipType).apply {
            fromName = activityClass.name
        }.run { eventManager.postEvent(this) }
    }


    /**
     * Fetches the coins available to the current contractType wallet. CoinListObserver then fixes
     * the pair and calls refreshData, so a new contractType takes effect through this call.
     */
    fun updateCoinList() {
        repository.service.fetchConvertSupportList(
            repository.mUrlManager.buildApiUrl("public/getWalletCoinList"),
            WebRequest(ConvertSupportListReq(contractType))
        )
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(CoinListObserver(this, exceptionManager))
    }

    fun updatePrice() {
        // When the screen is not resumed, no request goes out, no loading is shown and the
        // countdown is not restarted, so the displayed price keeps its last value.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showLoading(true)
            repository.service.fetchConvertPrice(
                repository.mUrlManager.buildApiUrl("public/getConvertPrice"),
                WebRequest(ConvertPriceReq(fromCoin, toCoin))
            )
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner,
                        null
                    )
                )
                .subscribe(PriceObserver(this, exceptionManager))
        }
    }

    // 辅助逻辑
    fun updateAmountText() {
        if (amount != null) {
            val price = inversePrice
            if (price != null && price.toDouble() != 0.0) {
                // Divides amount by inversePrice through divideValues, formats the result to eight
                // decimals and appends toCoin. inversePrice is quoted as fromCoin per one toCoin,
                // as inversePriceText shows.
                emptyAmountText.set(mStringManager.formatEightDecimals(amount?.divideValues(inversePrice)) + " " + toCoin)
                return
            }
        }
        emptyAmountText.set(mStringManager.getOnlineString(context, R.string.enter_amount))

    }

    /**
     * Sends the conversion with the uppercased contract type; amount!! throws when no amount is
     * set. ConfirmObserver handles the result.
     */
    fun confirm() {
        repository.service.initiateConvert(
            repository.mUrlManager.buildApiUrl("private/initiateConvert"),
            WebRequest(
                InitiateConvertReq(
                    contractType.uppercase(),
                    fromCoin,
                    toCoin, amount!!
                )
            )
        )
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(ConfirmObserver(this, exceptionManager))
    }

    /**
     * Reached from CheckDialogCallback when the user confirms the check dialog.
     */
    fun checkAndConfirm() {
        // A bonus warning appears only when USDT leaves a perpetual wallet and usdtCoinInfo's
        // bonus compares greater than "0". In that case nothing is sent unless the dialog's
        // onConfirm runs.
        if (fromCoin == "USDT" && AssetTransferType.PERPETUAL.name.equals(contractType, ignoreCase = true) && NumberUtils.isGreaterThanStrings(usdtCoinInfo?.bonus, "0")) {
            val data =(DialogShowEntity(title = null, content = mStringManager.getOnlineString(context , R.string.dialog_content_transfer_with_bonus)))
            CommonNewDialogEvent(viewModelClass , data).apply {
                style = CommonDialogNew.DialogShowStyle.Three
                // Confirming the bonus warning proceeds with the conversion
                onConfirm = { confirm() }
            }.apply {
                fromName = activityClass.name
            }.run {
                eventManager.postEvent(this)
            }
        } else {
            // Without a bonus, the conversion is sent at once.
            confirm()
        }

    }
}
