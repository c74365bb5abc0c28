package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList

import javax.inject.Inject

/**
 * Exposes base and quote currency labels and balances for the spot trade screen.
 */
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
     * A refresh only reloads account data.
     */
    override fun onRefresh() {
        userAccountDataStore.refresh()

    }
    val fragmentClass: Class<*>
        get() = SpotTradeFragment::class.java


    private val cachePortfolios: ArrayList<Any> = arrayListOf()

    /**
     * Placeholder text shown until updateCurrencies runs with an instrument.
     */
    val baseAvailable = ObservableField<String>("-- Available")
    val baseBalance = ObservableField<String>("--")

    val quoteAvailable = ObservableField<String>("-- Available")
    val quoteBalance = ObservableField<String>("--")
        /**
         * Created on first access only.
         */
        val tradeUiSupplier by lazy(TradeUiSupplier(this, 1))


    fun updateCurrencies(instrument: Instrument?) {
        // A null instrument leaves the previous currencies and labels unchanged.
        if (instrument != null) {
            baseCurrency = instrument.base_currency
            // A missing currency shows as "-- Available".
            baseAvailable.set((instrument.base_currency?:"--") + " Available")
            quoteCurrency = instrument.quote_currency
            quoteAvailable.set((instrument.quote_currency?:"--") + " Available")
        }
    }




}
