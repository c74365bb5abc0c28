package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity

import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity
import java.util.LinkedHashMap

/**
 * 成交量实体接口
 */
interface IVolume {
    /**
     * 成交量
     */
    val volume: Double

    /**
     * 开盘价
     */
    val openPrice: Double

    /**
     * 收盘价
     */
    val closePrice: Double

    /**
     * 量的移动平均
     */
    val mAVolume: LinkedHashMap<String, IndicatorEntity>?
}
