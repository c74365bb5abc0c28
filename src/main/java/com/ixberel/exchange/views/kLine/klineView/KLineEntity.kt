package com.ixberel.exchange.views.kLine.klineView

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntity
import com.ixberel.exchange.views.kLine.klineView.entity.IKLine
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity

/**
 * Gson fills the annotated fields from the JSON keys tick, open, high, low, close and volume.
 * Fields without an annotation are matched by their own names.
 */
class KLineEntity : BaseEntity(), IKLine {

    @SerializedName("tick")
    var date: Long = 0

    /**
     * Scales date by 1000, so a tick of 1500 gives 1500000. The stored date is left as received.
     */
    fun getDateShow(): Long {
        return date * 1000
    }

    @SerializedName("open")
    var Open: Double = 0.0

    @SerializedName("high")
    var High: Double = 0.0

    @SerializedName("low")
    var Low: Double = 0.0

    @SerializedName("close")
    var Close: Double = 0.0

    var instId: Int = 0 //合约id

    var kLineEntityKey: String? = null

    @SerializedName("volume")
    var kVolume: Double = 0.0

    var cost: Double = 0.0

    /** 订单开始时间戳 */
    override var orderStartTime: Long = 0

    /** 订单结束时间戳 */
    override var orderEndTime: Long = 0

    /**
     * Indicator values start at Double.MAX_VALUE rather than 0.0, so an unset value is never a
     * computed zero.
     */
    override var dea: Double = Double.MAX_VALUE
    override var dif: Double = Double.MAX_VALUE
    override var macd: Double = Double.MAX_VALUE


    /**
     * The maps keep insertion order, so iteration follows the order the entries were put in.
     */
    override var mAVolume: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var mAPrice: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var eMAPrice: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var mid: Double = Double.MAX_VALUE
    override var upper: Double = Double.MAX_VALUE
    override var lower: Double = Double.MAX_VALUE

    override var rsi: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()
    override var wR: LinkedHashMap<String, IndicatorEntity> = LinkedHashMap()


    /**
     * KDJ
     */
    //当前数值（需要前几个交易的）
    override var k: Double = Double.MAX_VALUE
    override var d: Double = Double.MAX_VALUE
    override var j: Double = Double.MAX_VALUE


    override var b = arrayListOf<BsEntity>()
    override var s = arrayListOf<BsEntity>()

    override fun getClosePrice(): Double {
        return Close
    }

    override fun getOpenPrice(): Double {
        return Open
    }

    override fun getHighPrice(): Double {
        return High
    }

    override fun getLowPrice(): Double {
        return Low
    }

    override fun getVolume(): Double {
        return kVolume
    }

}
