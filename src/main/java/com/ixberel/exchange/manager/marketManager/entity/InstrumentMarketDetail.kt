/*
 * Combines one instrument's live market data with a queried snapshot, and serves it to lists and
 * coin pickers through the shared key, id and contents interfaces. The price, change and volume
 * getters use `marketData` first, then `qryMarketData`, and return 0.0 when both are null.
 * `getContents` reads only `marketData`. Identity comes from the constructor's `instrument_name`.
 * The `id`, `showName` and `isOpened` values come from the optional `instrument`, so they fall
 * back to null, "--" or false until it is assigned.
 */
package com.ixberel.exchange.manager.marketManager.entity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryProductRsp
import com.ixberel.exchange.widget.popwindows.SelectCoinImp
import java.io.Serializable

/**
 * `instrument_name` is fixed at construction and backs both `key` and `getUniqueKey`, so two
 * details with the same name count as the same entry even if their other fields differ.
 */
class InstrumentMarketDetail(val instrument_name:String):BaseEntity(),Serializable,
    DiffInterface, SelectCoinImp {
    /**
     * When non-null, this takes priority over `qryMarketData` in every numeric getter below.
     */
    var marketData: MarketData?=null
    var qryMarketData: QueryInstrumentListRsp?=null
    var product: QryProductRsp?=null
    var instrument: Instrument?=null
    var rank:Int?=null
    var hot:Boolean?=false
    var mOverViewCoinDetail: OverViewCoinDetail ?= null


    /**
     * 是否选中
     */
    var isSelect = false

    /**
     * Null until `instrument` is assigned.
     */
    override val id: Int? get(){
        return instrument?.instrId
    }

    fun getInstrumentKey(): String?{
        return instrument?.instrumentKey
    }
    // The same key as a property, for the Kotlin callers that read it so.
    @get:JvmName("instrumentKeyValue") val instrumentKey: String? get() = getInstrumentKey()

    /**
     * For example, with `marketData` null and a snapshot `lastPrice` of 12.5 this returns 12.5;
     * with both sources null it returns 0.0.
     */
    val price: Double
        get() {
            if (marketData == null) {
                return qryMarketData?.lastPrice ?: 0.0
            }
            return marketData!!.last_price
        }

    val change: Double
        get() {
            var change = 0.0
            // Any exception while reading either source is logged, and the getter then returns the
            // 0.0 it started with.
            try {
                change = if (marketData == null) {
                    qryMarketData?.priceChanged_2 ?: 0.0
                } else {
                    marketData!!.stats?.priceChange ?: 0.0
                }
            } catch (e: Exception) {
                LogUtil.logError("InstrumentMarketDetail getChange", e)
            }
            return change
        }


    val volume: Double
        get() {
            return if (marketData == null) {
                qryMarketData?.turnOver ?: 0.0
            } else {
                marketData!!.stats?.turnover ?: 0.0
            }
        }


    /**
     * Returns last price, volume, price change and turnover in that order, from `marketData` only;
     * with no live data it returns four zeros and never reads the snapshot.
     */
    override fun getContents(): Array<Any?>
        = arrayOf(
            marketData?.lastPrice ?: 0.0,
            marketData?.volume ?: 0.0,
            marketData?.priceChange ?: 0.0,
            marketData?.turnOver ?: 0.0)


    /**
     * "--" is the placeholder shown while no instrument is attached.
     */
    override val showName: String get() {
        return instrument?.show_name ?: "--"
    }

    override val key: String get(){
        return instrument_name;
    }

    override fun getUniqueKey(): String {
        return instrument_name
    }

    /**
     * Without an instrument the market counts as closed.
     */
    fun isOpened(): Boolean{
        if(instrument==null){
            return false
        }
        return instrument!!.isOpened
    }
}
