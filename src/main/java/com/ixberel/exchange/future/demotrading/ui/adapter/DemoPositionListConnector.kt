/*
 * Renders a list of demo-trading perpetual positions, one row per PerpPositionEntity, with side,
 * leverage, margin type, ADL level, quantity and live unrealised PnL and ROI. convert fills the
 * row's fixed fields first, then computes PnL from cached market data through bindMarkPrice or,
 * when none is cached, from the entity's own mark price. Afterwards it subscribes to
 * marketManager.marketDataSubject so that each matching market update runs bindMarkPrice again for
 * that row. Each subscription is kept both on the row view's tag and in the disposables set:
 * rebinding a recycled holder disposes its previous subscription, and detaching from the
 * RecyclerView disposes all of them. bindMarkPrice also writes the formatted ROI and PnL back onto
 * the entity as realRoe and realUpl.
 */
package com.ixberel.exchange.future.demotrading.ui.adapter

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_divide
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
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

import kotlin.math.abs

/**
 * The given list becomes the adapter's backing data, and LoadMoreModule adds the library's
 * load-more support to the same adapter.
 */
class DemoPositionListConnector (data:ArrayList<PerpPositionEntity>, private val stringsManager: StringsManager, private val configManager: ConfigManager, private val marketManager: MarketManager
): BaseQuickAdapter<PerpPositionEntity, BaseViewHolder>(R.layout.item_assets_position,data),
    LoadMoreModule {

    // 0 shows the quantity in the instrument's volume unit, otherwise as a USDT value
    var displayMode = 0
    
    /**
     * Lazy, so the adapter's context is read on first use while binding rather than at
     * construction.
     */
    private val colorManagerLazy: Lazy<ColorManager> = lazy { ColorManager.getInstance(context) }

    private fun getColorManager(): ColorManager = colorManagerLazy.value

    /**
     * Holds one live market subscription per bound row. Entries are removed when a holder is
     * rebound and cleared all at once on detach.
     */
    private val disposables = HashSet<Disposable>()

    /**
     * Computes unrealised PnL as (price - average_price) * |size| * sign, where sign is +1 for
     * "buy" and -1 otherwise. Example: a buy with average 100, price 110 and size 2 gives (110 -
     * 100) * 2 = 20, and the same sell gives -20. It then fills value, rate, mark price and PnL
     * texts and colours.
     */
    private fun bindMarkPrice(holder: BaseViewHolder, entity: PerpPositionEntity, instrument: Instrument, marketData: MarketData) {
        // The same config switch also picks the profit label text in convert, so the label and
        // this price stay in step.
        val markPrice = if (configManager.getMarkPriceEnabled()) {
            marketData.mark_price
        } else {
            marketData.last_price
        }

        // Any direction other than "buy", including unknown values, is treated as a short.
        val operateNumber =if (entity.direction=="buy"){
            1.0
        }else{
            -1.0
        }
        val mark_price_number = BigDecimal.valueOf(markPrice)
        val unrealisedProfitValue = mark_price_number.subtract2(entity.average_price).multiply2( Math.abs(entity.size)).multiply2(operateNumber)
        // Selects between two ROI formulas in both margin branches below.
        val flag = StringsManager.isConfigFlagEnabled()

        // Position cost divided by leverage. Example: |size| 2, average 100, leverage 10 gives 20,
        // so the PnL of 20 above yields roi 1 when the flag is on.
        val worth = orangex_divide(orangex_muti(OrderDetailUtils.absPositionSize(entity), entity.average_price), entity.getLeverageBySide())
        if ("Cross".equals(entity.margin_type,true)){
            // Uses marketData.mark_price even when the PnL was priced from last_price.
            val markWorth = orangex_divide(orangex_muti(OrderDetailUtils.absPositionSize(entity), marketData.mark_price), entity.getLeverageBySide())
            val roi = if (flag) {
                orangex_divide(unrealisedProfitValue, worth)
            } else {
                // PnL per unit divided by price, times leverage. Example: 20 / 2 = 10, 10 / 110 ≈
                // 0.0909, and times leverage 10 ≈ 0.909.
                orangex_muti(orangex_divide(orangex_divide(unrealisedProfitValue, abs(entity.size)), markPrice), entity.getLeverageBySide())
            }


            holder
                .setText(
                    R.id.tv_unliquidated_value,
                    stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,markWorth)))
                .setText(R.id.tv_unliquidated_rate, stringsManager.formatSignedPercentString(roi))

            // Colours the PnL and the rate together, choosing the up or down colour from the
            // NumberUtils comparison of roi against 0.
            if (NumberUtils.isStringGreaterOrEqualInteger(0,roi)){
                holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorUp())
                holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorUp())
            }else{
                holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorDown())
                holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorDown())
            }
            // Stored on the entity so that code reading the entity later sees the same formatted
            // ROI that this row shows.
            entity.realRoe = stringsManager.formatSignedPercentString(roi)
        }else{
            val roi = if (flag) {
                orangex_divide(unrealisedProfitValue, worth)
            } else {
                orangex_divide(unrealisedProfitValue, entity.margin)
            }
            if (NumberUtils.isStringGreaterOrEqualInteger(0,roi)){
                holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorUp())
                holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorUp())
            }else{
                holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorDown())
                holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorDown())
            }

            holder
                .setText(R.id.tv_unliquidated_rate, stringsManager.formatSignedPercentString(roi))
                .setText(
                    R.id.tv_unliquidated_value,
                    stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,entity.margin)))
            entity.realRoe = stringsManager.formatSignedPercentString(roi)
        }
        // A "+" is added only for strictly positive PnL. Zero gets no sign, and negatives keep the
        // minus from formatting.
        val unrealisedProfit = if (unrealisedProfitValue.compareTo(BigDecimal(0))>0) "+"+stringsManager.showWithAccuracy(8,unrealisedProfitValue) else stringsManager.showWithAccuracy(8,unrealisedProfitValue)

        // The PnL text is set after the colour branches above, and the approximate-value text is
        // derived from the same signed string through marketManager.
        holder
            .setText(R.id.tv_mark_price, stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument.priceAccuracy,markPrice)))
            .setText(R.id.tv_unrealized_ussd,stringsManager.formatApproxValueNoSpace(unrealisedProfit,marketManager))
            .setText(R.id.tv_unrealized_value, unrealisedProfit)
        entity.realUpl = unrealisedProfit

    }




    /**
     * Stops every row subscription once the list leaves its RecyclerView, so updates no longer
     * reach holders that are gone.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()
    }

    /**
     * Called on every bind, including recycled holders, so each field is set again rather than
     * assumed.
     */
    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity) {
        item.let {entity->
            holder.setVisible(R.id.img_trigger_order,true)
            holder.setVisible(R.id.position_row_group,true)
            holder.setVisible(R.id.group2,true)
            holder.setGone(R.id.position_row_group_profit,true)

            // A recycled holder still carries its previous row's subscription. Disposing it first
            // stops updates for another position from writing into this row.
            val tag = holder.itemView.tag
            if (tag is Disposable) {
                tag.dispose()
                if (disposables.contains(tag)) {
                    disposables.remove(tag)
                }
            }

            // The instrument may be null. In that case the market-price binding and the live
            // updates below do nothing for this row.
            val instrument = UserManager.getInstance().lookupTable[entity.instrId] as Instrument?
            holder
                .setText(R.id.tv_symbol,"${instrument?.show_name}")
                .setText(R.id.tv_position_quantity_label,"${StringsManager.getOnlineString(stringsManager,context,R.string.COM_Label_PositionQuantity,4)} (USDT)")
                .setText(R.id.tv_unliquidated_value_label,"${StringsManager.getOnlineString(stringsManager,context,
                    R.string.COM_Label_CurrentValue,4)} (USDT)")
                .setText(R.id.tv_position_rate,"${entity.leverage}X")
                .setText(R.id.tv_realized_value, stringsManager.showWithAccuracy(8,entity.realized_profit_loss))
                .setText(R.id.tv_unliquidated_value,stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,entity.margin)))
                .setText(R.id.tv_open_price,stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy,entity.average_price)))
                .setText(R.id.tv_risk_level,stringsManager.formatSeparated(entity.risk_level))
                .setText(R.id.tv_margin_label,"${StringsManager.getOnlineString(stringsManager,context,R.string.FC_Limit_Margin_USDT,4)}(USDT)")

            // Mode 0 shows |size| at the instrument's volume accuracy with its volume unit. Any
            // other mode shows the USDT value.
            if (displayMode==0){
                holder
                    .setText(R.id.tv_quantity,
                        stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,Math.abs(entity.size))))
                    .setText(R.id.tv_quantity_unit,"${StringsManager.getOnlineString(stringsManager,context,R.string.FC_InstrumentDetail_LastTradeQuantity,4)}(${instrument?.volumeUnit})")
            }else{
                // USDT value is average_price times |size|, each first rounded to the instrument's
                // accuracy and the product shown with 2 decimals. Example: 100.5 * 2 gives 201.00.
                holder
                    .setText(R.id.tv_quantity,
                        stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,
                            NumberUtils.multiplyStrings(stringsManager.showWithAccuracy(instrument?.priceAccuracy,entity.average_price),stringsManager.showWithAccuracy(instrument?.volumeAccuracy,Math.abs(entity.size))))))
                    .setText(R.id.tv_quantity_unit,"${StringsManager.getOnlineString(stringsManager,context,R.string.FC_InstrumentDetail_LastTradeQuantity,4)}(USDT)")
            }

            // Liquidation price uses the same order-book price formatting as the open price.
            holder.setText(R.id.tv_liquidated_price,stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy,entity.liquid_price)))
            // "buy" and "sell" get localized labels. Any other direction is shown as the raw
            // string.
            if (entity.direction== "buy"){
                holder.setText(R.id.tv_buy_sell, StringsManager.getOnlineString(stringsManager,context,R.string.Transfer_TransferAddress_Select_Buy,4))
            }else if(entity.direction=="sell"){
                holder.setText(R.id.tv_buy_sell, StringsManager.getOnlineString(stringsManager,context,R.string.Transfer_TransferAddress_Select_Sell,4))
            }else {
                holder.setText(R.id.tv_buy_sell, entity.direction)
            }

            // Shown by default, then hidden again below for cross positions.
            holder.setVisible(R.id.tv_auto_margin,true)
            holder.setGone(R.id.copy_trading_flag,true)


            entity.margin_type?.let {
                holder.setText(R.id.tv_position_type,stringsManager.localizeTransactionType(context,it))

            }


            holder.setText(R.id.tv_icon_one,StringsManager.getOnlineString(stringsManager,context,R.string.FC_Swap_Limit_USDT,4))


            if (entity.direction=="buy"){
                holder.setBackgroundResource(R.id.tv_buy_sell, R.drawable.bg_buy)
            }else if(entity.direction== "sell"){
                holder.setBackgroundResource(R.id.tv_buy_sell, R.drawable.bg_sell)
            }
            // Text colour always follows the side, while a background is set only for "buy" or
            // "sell".
            holder.setTextColor(R.id.tv_buy_sell,getColorManager().getColorBySide(entity.direction))

            // Both checks ignore case. Cross hides auto-margin, and isolate shows it with the auto
            // icon only when autoIncreaseMargin is set. Other types keep the visibility set above.
            if ("cross".equals(entity.margin_type,true)){
                holder.setGone(R.id.tv_auto_margin,true)
                holder.setImageResource(R.id.img_margin_adjustment,R.drawable.img_cross)
            }else if ("isolate".equals(entity.margin_type,true)){
                holder.setVisible(R.id.tv_auto_margin,true)
                if (entity.autoIncreaseMargin){
                    holder.setImageResource(R.id.img_margin_adjustment,R.drawable.img_corss_auto)
                }else{
                    holder.setImageResource(R.id.img_margin_adjustment,R.drawable.img_cross)
                }

            }
            // ADL levels 1 to 5 each get their own icon. Any other value, such as 0, gets the
            // default icon.
            when(entity.adlLevel){
                1 -> holder.setImageResource(R.id.img_tcl,R.drawable.img_th1)
                2 -> holder.setImageResource(R.id.img_tcl,R.drawable.img_th2)
                3 -> holder.setImageResource(R.id.img_tcl,R.drawable.img_th3)
                4 -> holder.setImageResource(R.id.img_tcl,R.drawable.img_th4)
                5 -> holder.setImageResource(R.id.img_tcl,R.drawable.img_th5)
                else -> holder.setImageResource(R.id.img_tcl,R.drawable.img_th)
            }
            // Label text follows the same configManager switch that bindMarkPrice uses to choose
            // between mark and last price.
            if (configManager.getMarkPriceEnabled()){
                holder.setText(R.id.profit_label,StringsManager.getOnlineString(stringsManager,context,R.string.FC_MarketPrice_Label,4))

            }else{
                holder.setText(R.id.profit_label,StringsManager.getOnlineString(stringsManager,context,R.string.FC_Exchange_MarkPriceNav,4))
            }
            if (instrument != null) {
                // Cached demo market data is looked up by instrumentKey. When an entry exists, the
                // row is priced from it at once instead of waiting for the next update.
                marketManager.demoMarketManager.marketDataMap[instrument.instrumentKey]?.let {
                    bindMarkPrice(holder, entity, instrument, it)
                }?:run{
                    // No market data cached yet: fall back to the position's own mark price

                    val markPrice = entity.mark_price
                    val operateNumber =if (entity.direction=="buy"){
                        1.0
                    }else{
                        -1.0
                    }
                    val mark_price_number = BigDecimal.valueOf(markPrice)
                    val unrealisedProfitValue = mark_price_number.subtract2(entity.average_price).multiply2( Math.abs(entity.size)).multiply2(operateNumber)
                    val flag = StringsManager.isConfigFlagEnabled()
                    if ("Cross".equals(entity.margin_type,true)){
                        // Here "worth" is cost at mark price and is the value shown, while
                        // "avgPrice" is cost at average price and is the ROI base when the flag is
                        // on.
                        val worth = orangex_divide(orangex_muti(OrderDetailUtils.absPositionSize(entity), entity.mark_price), entity.getLeverageBySide())
                        val avgPrice = orangex_divide(orangex_muti(OrderDetailUtils.absPositionSize(entity), entity.average_price), entity.getLeverageBySide())
                        val roi = if (flag) {
                            orangex_divide(unrealisedProfitValue, avgPrice)
                        } else {
                            orangex_muti(orangex_divide(orangex_divide(unrealisedProfitValue, abs(entity.size)), markPrice), entity.getLeverageBySide())
                        }


                        holder
                            .setText(
                                R.id.tv_unliquidated_value,
                                stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,worth)))
                            .setText(R.id.tv_unliquidated_rate, stringsManager.formatSignedPercentString(roi))

                        if (NumberUtils.isStringGreaterOrEqualInteger(0,roi)){
                            holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorUp())
                            holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorUp())
                        }else{
                            holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorDown())
                            holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorDown())
                        }
                    }else{
                        val worth = orangex_divide(orangex_muti(OrderDetailUtils.absPositionSize(entity), entity.average_price), entity.getLeverageBySide())
                        val roi = if (flag) {
                            orangex_divide(unrealisedProfitValue, worth)
                        } else {
                            orangex_divide(unrealisedProfitValue, entity.margin)
                        }

                        if (NumberUtils.isStringGreaterOrEqualInteger(0,roi)){
                            holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorUp())
                            holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorUp())
                        }else{
                            holder.setTextColor(R.id.tv_unrealized_value, getColorManager().getColorDown())
                            holder.setTextColor(R.id.tv_unliquidated_rate, getColorManager().getColorDown())
                        }

                        holder
                            .setText(R.id.tv_unliquidated_rate, stringsManager.formatSignedPercentString(roi))
                            .setText(
                                R.id.tv_unliquidated_value,
                                stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,entity.margin)))
                    }
                    // Unlike bindMarkPrice, this path leaves realRoe and realUpl on the entity
                    // unchanged.
                    val unrealisedProfit = if (unrealisedProfitValue.compareTo(BigDecimal(0))>0) "+"+stringsManager.showWithAccuracy(8,unrealisedProfitValue) else stringsManager.showWithAccuracy(8,unrealisedProfitValue)

                    holder
                        .setText(R.id.tv_mark_price, stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument.priceAccuracy,markPrice)))
                        .setText(R.id.tv_unrealized_ussd,stringsManager.formatApproxValueNoSpace(unrealisedProfit,marketManager))
                        .setText(R.id.tv_unrealized_value, unrealisedProfit)
                }
            }
            // Matches updates by instrument_name, not by instrumentKey. Updates are delivered on
            // the main thread, so bindMarkPrice can touch views directly.
            val timer = marketManager.marketDataSubject.filter {marketData->
                entity.instrument_name == marketData.instrument_name
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With no instrument, matching updates are received but ignored.
                    instrument?.let {ins->
                        bindMarkPrice(holder, entity, ins, it)
                    }

                }
            // Stored in both places: the tag lets the next bind of this holder dispose it, and the
            // set lets detach dispose everything.
            holder.itemView.tag = timer
            disposables.add(timer)
        }
    }

    /**
     * Child click ids are registered once per created holder, and bindViewClickListener then wires
     * them to the adapter's child click callbacks.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,

        ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.group2, R.id.tv_icon_one, R.id.ll_risk, R.id.img_margin_adjustment, R.id.ll_lever, R.id.position_row_group, R.id.tv_position_quantity_label, R.id.ll_margin, R.id.tv_unliquidated_value_label, R.id.tv_adjust_margin, R.id.ll_sltp, R.id.ll_profit, R.id.ll_unprofit, R.id.tv_one_click_close, R.id.tv_position_quantity, R.id.tv_auto_margin, R.id.tv_unliquidated_value, R.id.tv_quantity_unit)
        bindViewClickListener(viewHolder,viewType)

    }

}
