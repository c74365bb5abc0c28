/*
 * Abstract base for order-entry panels: the trade page pushes instrument, user balance, margin
 * mode, leverage, amount and refresh events into the abstract hooks, while symbol, price and
 * slippage updates are optional overrides that do nothing by default. The companion object holds
 * one trade-unit LiveData shared by every subclass, seeded once from the saved order book unit
 * when the companion is first touched.
 */
package com.ixberel.exchange.future.common.trade

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

abstract class BasePlaceOrderFragment:MyBaseFragment() {
    /**
     * Per-instance unit that always starts as Amount; it is not taken from defaultTradeUnit.
     */
    var tradeUnit: TradeUnit = TradeUnit.Amount
    var marketData: MarketData? = null
    /** 0 = buy/long, 1 = sell/short, as the trade page passes it. */
    var tradeType: Int = 0

    abstract fun onInstrumentChanged(instrument: Instrument)

    abstract fun onUserEntityChanged(entity: PlaceOrderUserEntity)

    abstract fun onMarginModeChanged(marginModeType: MarginModeType)

    abstract fun onLeverageChanged(leverage: Int)

    abstract fun onRefreshData()

    abstract fun onAmountChanged(amount: String?)

    open fun onSymbolChanged(symbol: String?) {

    }

    open fun onPriceChanged(price: Double?) {

    }

    /** Slippage reply from the trade page; panels that show it override this. */
    open fun updateSlippage(data: Any?) {
    }


    /**
     * The proxy lets the panel pull book values as a DoubleArray on demand.
     */
    abstract fun setOrderBookProxy(proxy: OrderBookProxy)

    companion object{
        // Lives in the companion, so every panel instance observes the same value.
        val tradeUnitLiveData = MutableLiveData<TradeUnit>()
        var defaultTradeUnit: TradeUnit
        init {
            // Saved order book unit for perpetual contracts: 0 = Usdt, 1 = Amount, 2 = Cost
            val value = MMKVUtil.getInstance().getIntOrDefault(1, "OrderbookValueType_perpetual")
            // Kept as the fallback when the saved value is outside 0 to 2, so an unknown value
            // yields Usdt.
            defaultTradeUnit = TradeUnit.Usdt
            when (value) {
                0 -> defaultTradeUnit = TradeUnit.Usdt
                1 -> defaultTradeUnit = TradeUnit.Amount
                2 -> defaultTradeUnit = TradeUnit.Cost
            }
            // LiveData.setValue must run on the main thread, so the first access to this companion
            // must happen there.
            tradeUnitLiveData.value = defaultTradeUnit
        }
    }
}
