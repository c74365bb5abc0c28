package com.ixberel.exchange.views.kLine.klineView.indicator

/** Chart indicators: K is the candle chart itself; MA, EMA, Boll on the main chart; the rest below it. The name is shown as the title. */
enum class ChartIndicator {
    K, MA, EMA, Boll, VOLUME, MACD, KDJ, RSI, WR;

    companion object {
        @JvmField val BOLL = Boll
        @JvmField val VOL = VOLUME
    }
}
