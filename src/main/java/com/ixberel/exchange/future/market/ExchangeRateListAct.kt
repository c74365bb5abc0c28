/*
 * Shows the exchange-rate instruments from the market data store in a list and marks those whose
 * legal currency matches the current one. onCreate inflates the layout, sets up the list, and
 * requests the exchange-rate config. It then flags each instrument and hands the list to the
 * adapter, with a click handler attached.
 */
package com.ixberel.exchange.future.market

import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityExchangeRateBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.set.ui.adapter.ExchangeRateAdapter
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExchangeRateListAct : Hilt_ExchangeRateListAct() {

    private lateinit var binding: ActivityExchangeRateBinding
    /**
     * Starts empty; onCreate swaps in the store's instrument list with setNewInstance.
     */
    private val exchangeRateAdapter = ExchangeRateAdapter(R.layout.item_exchange_rate, mutableListOf<ExchangeRateEntity>())

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var webSocketManager: WebSocketManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityExchangeRateBinding.inflate(layoutInflater)
        setContentView(binding.root )
        val itemSpacingPx = CommonUtilsOfSystem.dpToPx(this, 16f)
        UIUtils.setupListWithLoading(
            this,
            binding.ratesList,
            exchangeRateAdapter,
            itemSpacingPx,
            2131099693,
            true
        )
        mMarketManager.fetchExchangeRateConfig()
        // Each instrument is assigned, so an isSelected left true earlier is cleared when its
        // currency no longer matches.
        mMarketManager.marketDataStore.instrumentList.forEach {
            it.isSelected = (mMarketManager.getLegalCurrency2() == it.legalCurrency)
        }
        exchangeRateAdapter.setNewInstance(mMarketManager.marketDataStore.instrumentList)
        // Forces a full redraw after the contents are replaced.
        exchangeRateAdapter.notifyDataSetChanged()
        exchangeRateAdapter.setOnItemClickListener(TradeListEventHandler(this, 19))
        binding.root.setupWindowInsets()
    }

    companion object {
        const val defaultFlag = 0
    }
}
