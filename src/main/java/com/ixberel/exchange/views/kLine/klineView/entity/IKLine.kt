/*
 * Combines the candle prices with the MACD, KDJ, RSI, volume, WR, MA, BOLL and EMA value
 * interfaces, so one IKLine object carries candle and indicator values together. It also adds two
 * Long order times and two nullable BsEntity lists.
 */
package com.ixberel.exchange.views.kLine.klineView.entity

import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntity
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IBoll
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IEMA
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IMA
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IKDJ
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IMACD
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IRSI
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IVolume
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IWR

interface IKLine : ICandle, IMACD, IKDJ, IRSI, IVolume, IWR, IMA, IBoll ,IEMA {
    val orderStartTime: Long
    val orderEndTime: Long
    val b: ArrayList<BsEntity>?
    val s: ArrayList<BsEntity>?
}
