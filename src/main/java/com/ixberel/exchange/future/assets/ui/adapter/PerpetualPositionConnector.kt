/*
 * Binds open perpetual positions and keeps each row's profit figures live. convert fills the
 * static fields, draws PnL once from any cached tick, and then subscribes the row to the market
 * data subject. bindPositionPnl does the math for both the first draw and every later tick. Each
 * row's subscription is stored in its itemView tag, so a rebind disposes the old one before
 * creating another. It is also stored in the disposables set, so detaching the adapter from its
 * RecyclerView disposes them all.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

class PerpetualPositionConnector(data:ArrayList<PerpPositionEntity>,
                                 val stringsManager: StringsManager,
                                 val configManager: ConfigManager,
                                 val marketManager: MarketManager
) :
    BaseQuickAdapter<PerpPositionEntity, BaseViewHolder>(
        R.layout.layout_assets_perpetual_position_cell, data
    ), LoadMoreModule {

    /**
     * Resolved on first use, from inside a bind, rather than when the adapter is constructed.
     */
    private val colorManagerLazy = lazy {
        ColorManager.getInstance(context)
    }
    private val colorManager: ColorManager get() = colorManagerLazy.value

    /**
     * Live subscriptions of the bound rows. An entry is removed when its view is rebound, and the
     * whole set is disposed and emptied on detach.
     */
    private val disposables = HashSet<Disposable>()
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 清理所有订阅，防止回收后继续推送
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity) {
        val positionEntity = item
        // The tag holds the Disposable created by the previous bind of this same view. A freshly
        // created view has no tag.
        val oldDisposal = holder.itemView.tag

        if (oldDisposal  != null && oldDisposal is Disposable) {
            // Disposing first stops ticks for the old item from writing into a row that now shows
            // another position.
            oldDisposal.dispose()
            if (disposables.contains(oldDisposal)) {
                disposables.remove(oldDisposal)
            }
        }
        // With no instrument, the raw instrument name is shown and the accuracy arguments below
        // are passed as null.
        val instrument = marketManager.getInstrumentByName(positionEntity.instrument_name)
        if (instrument != null){
            holder.setText(R.id.tvPairName, instrument.showName)

        }else {
            holder.setText(R.id.tvPairName, positionEntity.instrument_name)
        }
        holder.setText(R.id.posAmount, stringsManager.formatSeparated(
            stringsManager.showWithAccuracy(instrument?.volumeAccuracy, positionEntity.size)))
            .setText(
            R.id.costPrice,
            stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.priceAccuracy, positionEntity.average_price))
        )
            .setText(
                R.id.liquidationPrice,
                stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.priceAccuracy, positionEntity.liquid_price))
            )
        // A margin_type of "multi" (any case) is shown under the "Copy" label. A null margin type
        // leaves tvMode untouched.
        if ("multi".equals(positionEntity.margin_type, ignoreCase = true)){
            holder.setText(R.id.tvMode,stringsManager.localizeTransactionType(context,"Copy"))
        }else{
            positionEntity.margin_type?.let {
                holder.setText(R.id.tvMode,stringsManager.localizeTransactionType(context,it))
            }
        }
        // Only "buy" and "sell" are matched, and case matters. Any other direction falls back to
        // the long colour.
        if (positionEntity.direction == "buy") {
            holder.setTextColor(R.id.posAmount,colorManager.getColorLong())

        } else if(positionEntity.direction == "sell") {
            holder.setTextColor(R.id.posAmount,colorManager.getColorShort())

        }else{
            holder.setTextColor(R.id.posAmount,
                ColorManager.getInstance(context).getColorLong())
        }
        // The price label follows the same mark/last mode that bindPositionPnl uses to pick its
        // price.
        if (configManager.isMarkPriceMode()){
            holder.setText(R.id.tvPairPrice,stringsManager.getOnlineString(context, R.string.P4_Assets_3_2_MarkPrice))
        }else{
            holder.setText(R.id.tvPairPrice,stringsManager.getOnlineString(context, R.string.P4_Assets_3_2_LastPrice))
        }
        // Binds PnL at once from the cached tick, if there is one, instead of waiting for the
        // next push; without one the recycled row's old figures are blanked.
        val marketData = instrument?.let { marketManager.perpetualManager.marketDataMap.get(it.instrumentKey) }
        if (instrument != null && marketData != null) {
            bindPositionPnl(holder,positionEntity,instrument,marketData)
        } else {
            holder.setText(R.id.markPrice, "")
                .setText(R.id.tvLegalPrice, "")
                .setText(R.id.tvProfitPercent, "")
                .setText(R.id.realTimePnl, "")
        }
        // Only ticks for this row's instrument pass. throttleFirst lets through the first tick of
        // each one-second window and drops the rest, so the row redraws at most once a second, on
        // the main thread.
        val subscribe: Disposable = marketManager.marketDataSubject
            .filter({ marketDa -> positionEntity.instrument_name == marketDa.instrument_name })
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Ticks are ignored when no instrument was found, because bindPositionPnl needs
                // the instrument's price accuracy.
                if (instrument != null){
                    bindPositionPnl(holder,positionEntity,instrument,it)
                }
            }
        // The subscription is kept in both places: the tag lets the next bind of this view find
        // it, and the set lets detach reach it.
        holder.itemView.tag = subscribe
        disposables.add(subscribe)

    }
    /**
     * Unrealised PnL is (price − average price) × |size| × direction, where direction is +1 only
     * for "buy" and −1 otherwise. For example, a buy of 2 at 100 with price 105 gives +10, and a
     * sell gives −10. The price is the tick's mark price in mark-price mode, otherwise its last
     * price.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPositionPnl(holder: BaseViewHolder,entity: PerpPositionEntity,instrument: Instrument,data: MarketData){
        val markPrice = if (configManager.isMarkPriceMode()) {
            data.mark_price
        }else {
            data.last_price
        }
        val perpPositionDir = entity.direction
        val plus1 = 1.0
        val minus1 = -1.0
        val directionValue = if (perpPositionDir == "buy") plus1 else minus1
        val indexPrice = markPrice.toBigDecimal()
        val unRealisWinOrLoss: BigDecimal =
            indexPrice.subtract2(entity.average_price).multiply2(Math.abs(entity.size)).multiply2(directionValue)
        // Only "Cross" (any case) uses the leverage-based rate. Every other margin type, including
        // "multi", divides PnL by the position margin.
        var isCross = "Cross".equals(entity.margin_type, ignoreCase = true)
        if (isCross) {
            // 全仓收益率：未实现盈亏 / 持仓数量 / 标记价格 × 杠杆倍数
            val profitPercent: String? =
                unRealisWinOrLoss.divideValues(Math.abs(entity.size)).divideValues(data.mark_price).multiplyAll(
                entity.getLeverageBySide()
            )
            // With PnL 10, size 2, mark 105 and leverage 10, the rate is 10 / 2 / 105 × 10 ≈
            // 0.476. The divisor is always the tick's mark price, whichever price mode is set.
            holder.setText(R.id.realTimePnl,stringsManager.formatSignedPercentString(profitPercent))
            // Both the rate view and the amount view take one colour, chosen by testing the rate
            // rather than the PnL amount.
            if( NumberUtils.isStringGreaterOrEqualInteger(0, profitPercent)){
                holder.setTextColor(R.id.tvProfitPercent,
                    colorManager.getColorUp())
                holder.setTextColor(R.id.realTimePnl,
                    colorManager.getColorUp())
            }else{
                holder.setTextColor(R.id.tvProfitPercent,colorManager.getColorDown())
                holder.setTextColor(R.id.realTimePnl,colorManager.getColorDown())
            }
        } else {
            // The non-cross rate is PnL over margin; for example, PnL 10 on a margin of 50 gives
            // 0.2.
            val profitPercent: String? = unRealisWinOrLoss.divideValues(entity.margin)
            if( NumberUtils.isStringGreaterOrEqualInteger(0, profitPercent)){
                holder.setTextColor(R.id.tvProfitPercent,
                    colorManager.getColorUp())
                holder.setTextColor(R.id.realTimePnl,
                    colorManager.getColorUp())
            }else{
                holder.setTextColor(R.id.tvProfitPercent,colorManager.getColorDown())
                holder.setTextColor(R.id.realTimePnl,colorManager.getColorDown())
            }
            holder.setText(R.id.realTimePnl,stringsManager.formatSignedPercentString(profitPercent))
        }
        // A "+" is added only for strictly positive PnL, so zero and losses get no added sign.
        // Both cases are rounded to 8 decimals.
        val currentPnl: String = if (unRealisWinOrLoss.compareTo(BigDecimal(0)) > 0)"+" + stringsManager.showWithAccuracy(
            8, unRealisWinOrLoss) else  stringsManager.showWithAccuracy(
            8, unRealisWinOrLoss)
        // tvProfitPercent receives the PnL amount and tvLegalPrice its fiat estimate. realTimePnl
        // keeps the rate set above.
        holder.setText(R.id.markPrice,
            stringsManager.showWithAccuracy(instrument.priceAccuracy, markPrice))
            .setText(R.id.tvLegalPrice,
                stringsManager.formatApproxValueNoSpace(currentPnl,marketManager))
            .setText(R.id.tvProfitPercent,currentPnl)
            .setText(R.id.tvModeName,stringsManager.getOnlineString(context, R.string.P4_Assets_3_6_PNL_Title) + "(USDT)")
    }

     /**
      * tvModeName must be registered as a child click id before bindViewClickListener wires this
      * holder, so that its taps reach the adapter's child click listener.
      */
     override  fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.tvModeName)
        bindViewClickListener(viewHolder, i)
    }
}
