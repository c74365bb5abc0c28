/*
 * Backs the asset panel and the actions of the spot trade screen. updateCurrencies stores the
 * selected instrument with its base and quote coins. registerAssetObserver uses those coins to
 * pick the spot available balances each time the user manager's status stream emits. Other methods
 * open the calculator, chart, transfer, order records, login, coin selector and the more menu, and
 * several of them are gated by checkLogin. submitOrder checks the fragment's order form for the
 * chosen direction and price type, then builds the request that the fragment sends.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import androidx.databinding.ObservableField

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotMoreTopClickCallback
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList

import javax.inject.Inject

@HiltViewModel
class SpotAssetViewModel @Inject constructor(
   val  userAccountDataStore: UserAccountDataStore,
    val mStringManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    @ApplicationContext context: Context
) : BaseViewModel() {
    var baseCurrency: String? = null
    var quoteCurrency: String? = null
    /**
     * This only starts the asset query; the balance fields change when registerAssetObserver's
     * subscription reads the store.
     */
    override fun onRefresh() {
        userAccountDataStore.qryAssetInfo()

    }
    val fragmentClass: Class<*>
        get() = SpotTradeFragment::class.java


    private val cachePortfolios: ArrayList<Any> = arrayListOf()

    /**
     * Labels follow the pattern "<coin> Available" and use "--" while the coin is unknown.
     */
    val baseAvailable = ObservableField<String>("-- Available")
    val baseBalance = ObservableField<String>("--")

    val quoteAvailable = ObservableField<String>("-- Available")
    val quoteBalance = ObservableField<String>("--")
        /**
         * TradeUiSupplier(this, 1) acts as the lazy initializer, so it runs on the first read of
         * tradeUiSupplier.
         */
        val tradeUiSupplier by lazy(TradeUiSupplier(this, 1))


    /**
     * A null instrument leaves every field unchanged. Balances are not recomputed here; they
     * change on the next status emission.
     */
    fun updateCurrencies(instrument: Instrument?) {
        if (instrument != null) {
            this.instrument = instrument
            baseCurrency = instrument.base_currency
            baseAvailable.set((instrument.base_currency?:"--") + " Available")
            quoteCurrency = instrument.quote_currency
            quoteAvailable.set((instrument.quote_currency?:"--") + " Available")
        }
    }

    var instrument: Instrument? = null
    private var assetDisposable: Disposable? = null

    /**
     * Keeps baseBalance and quoteBalance on the spot account's available amounts while registered.
     */
    fun registerAssetObserver() {
        // Disposing first means calling this again replaces the subscription instead of adding a
        // second one.
        assetDisposable?.dispose()
        assetDisposable = userAccountDataStore.userManager.statusSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The emitted value is ignored, and the current spot snapshot is read on every
                // emission. A missing snapshot or coin shows "--".
                val details = userAccountDataStore.userManager.getAssetDataStore().spot.value?.details
                baseBalance.set(details?.firstOrNull { it.coin_type == baseCurrency }?.available?.toString() ?: "--")
                quoteBalance.set(details?.firstOrNull { it.coin_type == quoteCurrency }?.available?.toString() ?: "--")
            }, { it.printStackTrace() })
    }

    fun unregisterAssetObserver() {
        // After disposal the balance fields keep their last values.
        assetDisposable?.dispose()
    }

    fun openCalculator(activity: Activity) {
        // Does nothing until an instrument has been set.
        instrument?.let { CalculatorPageAct.start(activity, it) }
    }

    /** Shows the top "more" menu; SpotMoreTopClickCallback handles its picks. */
    fun openMore(fragment: SpotTradeFragment) {
        val dialog = PerpTradeMoreDialog(fragment.requireContext(), SpotMoreTopClickCallback(fragment))
        // Shows the favorite state only when the favorites map exists and contains this
        // instrument's key.
        dialog.setFavoriteState(userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.containsKey(instrument?.instrumentKey) == true)
        dialog.show(fragment.childFragmentManager, "")
    }

    fun openBanner(activity: Activity, url: String) = WebViewAct.openUrl(activity, url)

    /**
     * Opens the coin selector for spot. A spot pick with another key goes to onPick; a pick of
     * another kind opens perpetual trade.
     */
    fun selectCoin(activity: Activity, onPick: (Instrument) -> Unit) {
        CommonUtilsOfSystem.hideSoftKeyboard(activity)
        // The event carries the fragment's class and name along with a callback; whoever handles
        // the event calls it with the picked detail.
        postEvent(TradeSelectCoinEvent(SpotTradeFragment::class.java, SpotTradeFragment::class.java.name).apply {
            instrumentKind = InstrumentKind.Spot
            callback = { detail ->
                val picked = detail.instrument
                if (picked?.kind_2 == InstrumentKind.Spot) {
                    // Picking the instrument that is already shown does nothing.
                    if (detail.instrumentKey != instrument?.instrumentKey) onPick(picked)
                } else if (picked?.kind_2 != null) {
                    // A pick with no instrument, or with no kind, is ignored.
                    MainNavigator.openPerpetualTrade(picked)
                }
            }
        })
    }

    fun openOrderRecord(activity: Activity) {
        if (userAccountDataStore.checkLogin(activity)) {
            activity.startActivity(Intent(activity, SpotOrderRecordsAct::class.java))
        }
    }

    /** Spot instruments open the chart with 0, every other kind with 1. */
    fun openKline(activity: Activity, instrument: Instrument?) {
        instrument?.let { ChartInfoAct.start(activity, it, if (it.kind_2 == InstrumentKind.Spot) 0 else 1) }
    }

    fun transfer(activity: Activity) {
        CommonUtilsOfSystem.hideSoftKeyboard(activity)
        if (userAccountDataStore.checkLogin(activity)) {
            // Transfer always opens with "USDT" and the spot asset area.
            TransferMainAct.start(activity, "USDT", AssetArea.Spot)
        }
    }

    fun login(activity: Activity) = ClassConsts.startLogin(activity)

    /**
     * Checks the form and sends the order through the fragment. Limit orders need price and
     * amount, market buys a total, market sells an amount; the first empty field gets the tip and
     * focus. A total below min_notional is refused.
     */
    fun submitOrder(fragment: SpotTradeFragment, dir: MakeOrderDir, priceType: PriceType) {
        val activity = fragment.requireActivity()
        CommonUtilsOfSystem.hideSoftKeyboard(activity)
        if (!userAccountDataStore.checkLogin(activity)) return
        val b = fragment.binding
        val limit = priceType == PriceType.PriceType_limit
        // Checks run in order, and the first match wins. A limit order with both fields blank
        // focuses the price field (second) before the amount field (first). A market buy needs
        // only the total field (third).
        val (empty, tip) = when {
            limit && b.secondCurrencyEditText.value.isBlank() -> b.secondCurrencyEditText to 2131953506
            limit && b.firstCurrencyEditText.value.isBlank() -> b.firstCurrencyEditText to 2131953510
            !limit && dir == MakeOrderDir.Buy && b.thirdCurrencyEditText.value.isBlank() -> b.thirdCurrencyEditText to 2131953510
            !limit && dir != MakeOrderDir.Buy && b.firstCurrencyEditText.value.isBlank() -> b.firstCurrencyEditText to 2131953510
            else -> null to 0
        }
        if (empty != null) {
            fragment.messageShowManager.showTipForCode(activity, mStringManager.getOnlineString(activity, tip), NoticeTipType.NOTICE)
            empty.requestFocus()
            return
        }
        // Without a current instrument the order is dropped silently after the form checks pass.
        val ins = fragment.currentInstrument ?: return
        // The total field is compared with min_notional for every order type, not only market
        // buys. For example, a minimum of "10" and a total of "8" shows the tip and sends nothing.
        if (NumberUtils.isGreaterThanStrings(ins.min_notional, b.thirdCurrencyEditText.value)) {
            // The message fills {amount}, falling back to "10" when min_notional is null, and
            // fills {currency} with the base coin.
            val msg = mStringManager.getOnlineString(activity, 2131954786).replace("{amount}", ins.min_notional ?: "10").replace("{currency}", ins.base_currency ?: "")
            fragment.messageShowManager.showTipForCode(activity, msg, NoticeTipType.NOTICE)
            return
        }
        val req = MakeOrderReq(ins.instrumentKey)
        // Market buys send the total as the amount; the price field goes with every order.
        req.amount = if (!limit && dir == MakeOrderDir.Buy) b.thirdCurrencyEditText.value else b.firstCurrencyEditText.value
        req.price = b.secondCurrencyEditText.value
        // Every request from here is marked "spot" and takes its type from priceType.value.
        req.kind = "spot"
        req.type = priceType.value
        // Sending and any result handling are left to the fragment.
        fragment.makeOrderFinal(dir, req)
    }




}
