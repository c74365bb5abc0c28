/*
 * Binds instrument market rows into a list, showing the pair name, a formatted price and a signed
 * percent change coloured by direction. A row's price comes from the item's query market data if
 * present, else from the perpetual or spot manager's cached map, else dashes. While a row is bound
 * to an instrument, it subscribes to the market manager's data stream filtered by instrument name,
 * and each update redraws the price on the main thread. Each subscription is kept in the row
 * view's tag and in a set. Rebinding a row disposes its old subscription, and detaching the
 * adapter disposes all of them.
 */
package com.ixberel.exchange.future.market.ui.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Rows use item_market_3 and can take a load-more module.
 */
class RecommendListAdapter(
    data: ArrayList<InstrumentMarketDetail>?,
    mObservableHelp: ObservableHelper?,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager
) : BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.item_market_3, data), LoadMoreModule {

    /**
     * Created on first use, when a row is first bound.
     */
    private val colorManager: ColorManager by lazy {
        ColorManager.getInstance(context)
    }
    /**
     * Holds every live row subscription so that detaching can dispose of them all together.
     */
    private val disposables = hashSetOf<Disposable>()

    /**
     * Percent comes from marketData.priceChange and price from last_price rounded to
     * priceAccuracy. The colour follows stats.priceChange, so when stats is null the colour is
     * left unchanged from before.
     */
    fun setPriceText(holder: BaseViewHolder, marketData: MarketData?, priceAccuracy: Int) {
        if (marketData != null) {
            holder.setText(R.id.tv15miniData, mStringManager.formatSignedPercentWithUnit(marketData.priceChange))
            holder.setText(
                R.id.tv15miniName,
                mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(
                        priceAccuracy, marketData.last_price
                    )
                )
            )
            //根据涨跌改变文字颜色
            marketData.stats?.let { statsData ->
                if (statsData.priceChange < 0) {
                    holder.setTextColor(R.id.tv15miniData, colorManager.getColorDown())
                } else {
                    holder.setTextColor(R.id.tv15miniData, colorManager.getColorUp())
                }
            }
        } else {
            // With no data, both fields show dashes in the neutral colour.
            holder.setText(R.id.tv15miniData, "--").setText(R.id.tv15miniName, "--")
            holder.setTextColor(R.id.tv15miniData, colorManager.getCommonValueColor())
        }
    }

    override fun convert(holder: BaseViewHolder, item: InstrumentMarketDetail) {

        //取消上一个订阅
        if (holder.itemView.tag as? Disposable != null){
            // A recycled holder may still carry the previous item's subscription, which would keep
            // writing that item's prices into this row.
            val disposable = holder.itemView.tag as Disposable
            disposable.dispose()
            if (disposables.contains(disposable)){
                disposables.remove(disposable)
            }

        }

        val instrument = item.instrument

        val ivFavourite = holder.getView<ImageView>(R.id.ivFavourite).apply {
            isSelected = item.isSelect
        }

        // Without an instrument, accuracy falls back to 8 and the name is built from instrumentkey
        // or instrument_name with "-" turned into "/", e.g. "BTC-USDT" becomes "BTC/USDT".
        val (priceAccuracy,volumeAccuracy,instrument_name) =if (instrument!=null){
            Triple( instrument.priceAccuracy, instrument.volumeAccuracy,
                item.showName
            )
        }else{
            Triple(8, 8, (item.qryMarketData?.instrumentkey ?: item.instrument_name).replace("-","/"))
        }
        val symbolArray = if (instrument_name.contains("/")){
            instrument_name.split("/")
        }else{
            instrument_name.split("/")
        }



        // "BTC/USDT" splits into ["BTC", "USDT"] and shows "BTC" and "/USDT". A name without "/"
        // is shown whole and the right label is hidden.
        if (symbolArray.size>1){
            holder.setVisible(R.id.tv_right_coin, true)
            holder.setText(R.id.tv_left_coin,symbolArray[0])
            holder.setText(R.id.tv_right_coin,"/"+symbolArray[1])
        }else{
            holder.setVisible(R.id.tv_right_coin, false)
            holder.setText(R.id.tv_left_coin,instrument_name).setText(R.id.tv_right_coin,"")
        }

        val marketData = if (instrument != null) {
            // The cached map is chosen by instrument kind: Perpetual uses the perpetual manager,
            // and every other kind uses the spot map, keyed by marketDataKey.
            if (instrument.instrumentKind == InstrumentKind.Perpetual) {
                mMarketManager.perpetualManager.marketDataMap[instrument.marketDataKey] as MarketData?
            }else{
                mMarketManager.spotMarketManager.marketDataMap[instrument.marketDataKey] as MarketData?
            }
        } else {
            null
        }

        //有查询行情时优先显示查询行情
        if (item.qryMarketData != null){
            val qryMarketData = item.qryMarketData
            if (qryMarketData != null) {
                // Query data uses priceChangedValue for the percent and markPrice for the price.
                // Values below zero take the down colour, while zero and above take the up colour.
                holder.setText(R.id.tv15miniData, mStringManager.formatSignedPercentWithUnit(qryMarketData.priceChangedValue))
                holder.setText(
                    R.id.tv15miniName,
                    mStringManager.formatSeparated(
                        mStringManager.formatOrderBookPrice(
                            priceAccuracy, qryMarketData.markPrice
                        )
                    )
                )
                if (qryMarketData.priceChangedValue < 0) {
                    holder.setTextColor(R.id.tv15miniData, colorManager.getColorDown())
                }else{
                    holder.setTextColor(R.id.tv15miniData, colorManager.getColorUp())
                }
            } else {
                holder.setText(R.id.tv15miniData, "--").setText(R.id.tv15miniName, "--")
                holder.setTextColor(R.id.tv15miniData, colorManager.getCommonValueColor())
            }
        }else if (marketData != null) {
            setPriceText(holder, marketData, priceAccuracy)
        } else {
            setPriceText(holder, null, priceAccuracy)
        }

        if (instrument != null) {
            // Subscribes only for real instruments. io upstream and main-thread delivery let
            // setPriceText touch views safely, and updates reuse the priceAccuracy captured at
            // bind time.
            val disposable = mMarketManager.marketDataSubject.filter {marketData ->
                item.instrument_name == marketData.instrument_name
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { marketData: MarketData ->
                    setPriceText(holder, marketData, priceAccuracy)
                }
            // Storing the subscription in the tag lets the next convert on this holder find it and
            // cancel it.
            holder.itemView.tag = disposable
            disposables.add(disposable)
        }else{
            // Clearing the tag keeps a later bind from disposing a subscription this row no longer
            // owns.
            holder.itemView.tag = null
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Disposes all rows' subscriptions so no updates reach views once the list is gone.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}
