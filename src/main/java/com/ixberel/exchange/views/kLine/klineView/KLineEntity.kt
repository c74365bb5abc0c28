/*
 * Holds one candlestick row that Gson fills from JSON, mapping the tick, open, high, low, close
 * and volume keys onto fields, and carries the indicator results that IKLine exposes to the chart.
 * Price and volume reach the interface only through read-only accessors over those raw fields.
 * Indicator values and maps are plain mutable slots that start empty or at Double.MAX_VALUE.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntity
import com.ixberel.exchange.views.kLine.klineView.entity.IKLine
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity

class KLineEntity : BaseEntity(), IKLine {

    @SerializedName("tick")
    var date: Long = 0

    /**
     * Scales tick by 1000, so a tick of 60 yields 60000, which matches a seconds-to-milliseconds
     * conversion.
     */
    val dateShow: Long get() {
        return date * 1000
    }

    @SerializedName("open")
    var open: Double = 0.0

    @SerializedName("high")
    var high: Double = 0.0

    @SerializedName("low")
    var low: Double = 0.0

    @SerializedName("close")
    var close: Double = 0.0

    var instId: Int = 0 //合约id

    var kLineEntityKey: String? = null

    /**
     * The JSON key volume fills kVolume, and the volume property at the bottom reads it back for
     * IKLine.
     */
    @SerializedName("volume")
    var kVolume: Double = 0.0

    var cost: Double = 0.0

    /** 订单开始时间戳 */
    override var orderStartTime: Long = 0

    /** 订单结束时间戳 */
    override var orderEndTime: Long = 0

    /**
     * MACD, Bollinger and KDJ values start at Double.MAX_VALUE rather than 0, so a row whose value
     * was never assigned can be told apart from one holding zero.
     */
    override var dea: Double = Double.MAX_VALUE
    override var dif: Double = Double.MAX_VALUE
    override var macd: Double = Double.MAX_VALUE


    /**
     * Keyed by string and insertion-ordered, so entries come back in the order they were put.
     */
    override var mAVolume: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var mAPrice: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var emaPrice: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var mid: Double = Double.MAX_VALUE
    override var upper: Double = Double.MAX_VALUE
    override var lower: Double = Double.MAX_VALUE

    override var rsi: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var WR: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()


    /**
     * KDJ
     */
    //当前数值（需要前几个交易的）
    override var k: Double = Double.MAX_VALUE
    override var d: Double = Double.MAX_VALUE
    override var j: Double = Double.MAX_VALUE


    override var b = arrayListOf<BsEntity>()
    override var s = arrayListOf<BsEntity>()

    /**
     * These accessors only forward the raw fields, so changing open, high, low, close or kVolume
     * changes what the chart reads.
     */
    override val closePrice: Double get() {
        return close
    }

    override val openPrice: Double get() {
        return open
    }

    override fun getHighPrice(): Double {
        return high
    }

    override fun getLowPrice(): Double {
        return low
    }

    override val volume: Double get() {
        return kVolume
    }

}
