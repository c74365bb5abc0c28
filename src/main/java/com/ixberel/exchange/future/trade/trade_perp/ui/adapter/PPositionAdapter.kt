/*
 * Binds perpetual-position rows in a RecyclerView: each row shows instrument, direction, leverage,
 * margin type, size, average, mark and liquidation prices, ADL level, and an unrealised PnL and
 * ROE computed from the position and a price. A full bind first disposes the market-data
 * subscription stored in the row's view tag. It then fills the static fields and computes PnL/ROE,
 * from cached market data through refreshPositionValues or from the entity's own mark price. Last,
 * it subscribes to the market-data subject, filtered by instrument, so later ticks recompute the
 * same values on the main thread. Each subscription is held both in the row's tag and in a shared
 * set, and is released on recycle, on rebind or when the adapter detaches.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.graphics.Typeface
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
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Adapter over a mutable list of positions with one row layout; LoadMoreModule adds the library's
 * paging hooks. The three managers supply localized strings and number formatting, the
 * mark-versus-last price flag, and instruments plus live market data.
 */
class PPositionAdapter(list : ArrayList<PerpPositionEntity>, private val stringsManager : StringsManager, private val configManager : ConfigManager, private val marketManager : MarketManager) : BaseQuickAdapter<PerpPositionEntity, BaseViewHolder>(R.layout.layout_item_trade_currency_position, list), LoadMoreModule {
    /**
     * Read on every bind, so a change only shows after the rows are rebound; 0 shows size in the
     * instrument's volume unit, any other value shows the average-price × size product in USDT.
     */
    var sizeUnitMode : Int = 0 // 0=contracts, 1=USDT
    /**
     * Applied at each full bind to the realtime value view: true turns on its dash and makes it
     * bold, false turns the dash off and uses a normal typeface.
     */
    var dashHighlighted : Boolean = false
    var showTotalEquity : Boolean = false

    /**
     * Deferred with lazy so the adapter's context is first read on the first bind, after the
     * adapter is attached, instead of at construction.
     */
    private val colorManagerLazy = lazy { ColorManager.getInstance(context) }
    private val colorManager : ColorManager by colorManagerLazy
    /**
     * Singleton fetched on first use; its profile store supplies the ADL level that takes priority
     * over the entity's own value.
     */
    private val userManagerLazy = lazy { UserManager.getInstance() }
    private val userManager : UserManager by userManagerLazy

    // 追踪订阅以防止泄漏
    private val subscriptions = HashSet<io.reactivex.rxjava3.disposables.Disposable>()


    /**
     * Full bind: resets the row's live subscription, redraws every field, computes PnL/ROE once,
     * then subscribes for later price ticks; the order matters because the old subscription still
     * targets this holder and would overwrite the new item's values.
     */
    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity) {
        // Defensive: Dispose old subscription on the ViewHolder to prevent leaks and duplicates
        val oldDisposable = holder.itemView.getTag()
        // The tag holds the subscription made by the previous bind of this holder; disposing it
        // stops ticks for the old item from writing into a row that now shows another position.
        if (oldDisposable is io.reactivex.rxjava3.disposables.Disposable) {
            oldDisposable.dispose()
            if (subscriptions.contains(oldDisposable)) {
                subscriptions.remove(oldDisposable)
            }
        }
        // May return null; the string templates then render the text "null", and the PnL block
        // further down is skipped entirely.
        val instrument = marketManager.getInstrument(item.instrument_name)

        holder.setText(R.id.tv_item_trade_position_name, "${instrument?.show_name}")
        holder.setText(2131363424, "${stringsManager.getOnlineString(context,
            2131953772)} (USDT)")
            .setText(2131363435, "${stringsManager.getOnlineString(context, 2131953773)} (USDT)")
            .setText(R.id.tv_item_trade_position_um_avg_price, "${stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.average_price))}")
            .setText(R.id.tv_item_trade_position_um_cross_levelage, "${item.getLeverageBySide()}X") // 杠杆
            .setText(R.id.tv_item_trade_position_risk_rate, "${stringsManager.formatPercentString(item.risk_level)}")
            .setText(2131363438, "${stringsManager.getOnlineString(context,
                2131953764)}(USDT)")
        // With a null margin_type this label is not set, so a reused row keeps the text it showed
        // before.
        item.margin_type?.let {
            holder.setText(R.id.tv_item_trade_position_um_cross_type, "${stringsManager.localizeTransactionType(context, it)}")
        }

        // 根据大小单位切换更新 UI（0=合约, 1=USDT）
        val sizeUnit = sizeUnitMode
        // USDT example: average price 100.5 at its price accuracy times |size| 3 at volume
        // accuracy gives 301.5, shown with 2 decimals. abs() makes short positions show a positive
        // size in both modes.
        if (sizeUnit == 0) {
            holder.setText(2131363409, "${stringsManager.getOnlineString(context,
                2131954419)}(${instrument?.volumeUnit})")
                .setText(R.id.tv_item_trade_position_um_margin_price, "${stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,abs(item.size)))}")
        } else {
            holder.setText(2131363409, "${stringsManager.getOnlineString(context,
                2131954419)}(USDT)")
                .setText(R.id.tv_item_trade_position_um_margin_price, "${stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,NumberUtils.multiplyStrings(stringsManager.showWithAccuracy(instrument?.priceAccuracy,item.average_price),
                    stringsManager.showWithAccuracy(instrument?.volumeAccuracy, abs(item.size)))))}")
        }

        // Only exact lowercase "buy" and "sell" get a localized label and a background; any other
        // direction is shown raw and keeps its previous background.
        if (item.direction == "buy") {
            holder.setText(R.id.tv_item_trade_position_um_buy_or_sell, "${stringsManager.getOnlineString(context,
                2131953770)}")
            holder.setBackgroundResource(R.id.tv_item_trade_position_um_buy_or_sell, 2131230961)
        } else if (item.direction == "sell") {
            holder.setText(R.id.tv_item_trade_position_um_buy_or_sell, "${stringsManager.getOnlineString(context, 2131953771)}")
            holder.setBackgroundResource(R.id.tv_item_trade_position_um_buy_or_sell, 2131231001)
        } else {
            holder.setText(R.id.tv_item_trade_position_um_buy_or_sell, "${item.direction}")
        }
        // Text color is applied for every direction, including the raw fallback, using the
        // side-based color from the color manager.
        holder.setTextColor(R.id.tv_item_trade_position_um_buy_or_sell, colorManager.getColorBySide(item.direction))
        // Matching ignores case; a margin type that is neither cross nor isolate leaves both icons
        // as the previous bind left them.
        when {
            "cross".equals(item.margin_type,true) -> {
                holder.setGone(R.id.iv_item_trade_position_um_margin_clicked,true)
                holder.setImageResource(R.id.iv_item_trade_position_um_margin_default,R.drawable.ic_margin_add_not_select)
            }
            "isolate".equals(item.margin_type,true) -> {
                holder.setVisible(R.id.iv_item_trade_position_um_margin_clicked,true)
                if(item.autoIncreaseMargin) {
                    holder.setImageResource(R.id.iv_item_trade_position_um_margin_default,R.drawable.ic_margin_add_select)
                } else {
                    holder.setImageResource(R.id.iv_item_trade_position_um_margin_default,R.drawable.ic_margin_add_not_select)
                }
            }
        }
        // ADL level priority: the user profile store's entry for this orderKey, then the entity's
        // adlLevel, then 0. Example: store has 3 → c3 icon; no store entry and entity 7 → default
        // icon; neither → 0 → default icon.
        val level = if (userManager.getUserProfileDataStore().adlLevels[item.orderKey]!=null) {
            userManager.getUserProfileDataStore().adlLevels[item.orderKey]
        } else if(item.adlLevel!=null){
            item.adlLevel
        } else {
            0
        }
        when (level) {
            1 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c1)
            2 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c2)
            3 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c3)
            4 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c4)
            5 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c5)
            else -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_default)
        }
        // Same flag that makes refreshPositionValues price the position at mark rather than last
        // price, so the title text and the price source switch together.
        if (configManager.useMarkPrice()) {
            holder.setText(R.id.tv_item_trade_position_um_tp_sl_title, "${stringsManager.getOnlineString(context,
                2131953338)}")
        } else {
            holder.setText(R.id.tv_item_trade_position_um_tp_sl_title, "${stringsManager.getOnlineString(context,
                2131953337)}")
        }
        holder.setText(R.id.tv_item_trade_position_um_liquid_price, "${stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy,item.liquid_price))}")

        val marketManager = marketManager
        // With no instrument neither PnL path runs, so margin, ROE, PnL and mark-price views keep
        // whatever they showed before.
        if (instrument != null) {
            val perpetualManager = marketManager.perpetualManager

            val marketData = perpetualManager.marketDataMap[instrument.instrument_name]

            // Cached market data is preferred; the entity's own mark_price is only the fallback
            // when the perpetual manager has no entry for this instrument yet.
            if (marketData != null) {
                // 刷新持仓数据
                refreshPositionValues(holder, item, instrument, marketData)
            } else {
                // 使用item中的数据
                val mark_price = item.mark_price
                // 多头盈亏方向为正，空头为负
                val pnlSign = if (item.direction == "buy") 1.0 else -1.0
                // Selects the ROE formula: when enabled, ROE is PnL over the leveraged entry
                // notional; otherwise it depends on the margin type, as below.
                val marginMode = StringsManager.isConfigFlagEnabled()
                val markPriceBD = BigDecimal.valueOf(mark_price)
                // PnL = (mark − average) × |size| × sign, where any direction other than "buy"
                // counts as short. Example: buy, average 100, mark 110, size 2 → 20; the same
                // numbers as a sell → −20.
                val pnlValue = (markPriceBD.subtract2(item.average_price).multiply2(abs(item.size))).multiply2(pnlSign)

                // 计算名义价值
                val priceStr = item.average_price
                // Entry notional divided by leverage: absPositionSize 2 × average 100 = 200, then
                // 200 through divideValues with leverage 10 gives 20.
                val nominalValue1 = OrderDetailUtils.absPositionSize(item).multiplyAll(priceStr)
                val nominalValue = nominalValue1.divideValues(item.getLeverageBySide())
                // Case-insensitive, so this matches the same "cross" values as the icon block
                // above.
                if("Cross".equals(item.margin_type,true)) {
                    val markPriceStr = item.mark_price
                    val nominalMarkValue1 = OrderDetailUtils.absPositionSize(item).multiplyAll(markPriceStr)
                    // For cross positions the margin view shows notional at the mark price over
                    // leverage, e.g. 2 × 110 / 10 = 22, instead of the stored margin.
                    val nominalMarkValue = nominalMarkValue1.divideValues(item.getLeverageBySide())
                    // Flag on: 20 / 20 = 1. Flag off: PnL per unit at mark times leverage, 20 / 2
                    // = 10, / 110 ≈ 0.0909, × 10 ≈ 0.909.
                    val roe = if (marginMode) {
                        pnlValue.divideValues(nominalValue)
                    } else {
                        ((pnlValue.divideValues(abs(item.size))).divideValues(item.mark_price)).multiplyAll(item.getLeverageBySide())
                    }
                    holder.setText(R.id.tv_item_trade_position_um_margin,stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,nominalMarkValue)))
                        .setText(R.id.tv_item_trade_position_um_roe,stringsManager.formatSignedPercentString(roe))
                    // PnL and ROE colors come from the same test on roe, so within a row the two
                    // always share the up or the down color.
                    if(NumberUtils.isStringGreaterOrEqualInteger(0,roe)) {
                        holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorUp())
                        holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorUp())
                    } else {
                        holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorDown())
                        holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorDown())
                    }
                }  else {
                    // Isolated and any other non-cross type divide PnL by the stored margin when
                    // the flag is off, e.g. PnL 20 over margin 25 gives 0.8.
                    val roe = if (marginMode)
                        pnlValue.divideValues(nominalValue)
                    else
                        pnlValue.divideValues(item.margin)
                    if(NumberUtils.isStringGreaterOrEqualInteger(0,roe)) {
                        holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorUp())
                        holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorUp())
                    } else {
                        holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorDown())
                        holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorDown())
                    }
                    // Here the margin view shows the entity's stored margin with 2 decimals,
                    // unlike the cross branch, which derives it from mark price.
                    holder.setText(R.id.tv_item_trade_position_um_roe,stringsManager.formatSignedPercentString(roe))
                        .setText(R.id.tv_item_trade_position_um_margin,stringsManager.formatSeparated(stringsManager.showWithAccuracy(2,item.margin)))
                }

                // A "+" is prefixed only when PnL is strictly above zero; zero and losses are
                // shown as formatted, at 8 digits of accuracy.
                val pnlText = if (pnlValue.compareTo(java.math.BigDecimal(0)) > 0) "+${stringsManager.showWithAccuracy(8,pnlValue)}" else stringsManager.showWithAccuracy(8,pnlValue)
                // The fallback mark price is the entity's own, formatted to the instrument's price
                // accuracy; the approximate-value text is derived from the same pnlText string.
                holder.setText(R.id.tv_item_trade_position_um_mark_price, "${stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument.priceAccuracy,mark_price))}")
                    .setText(R.id.tv_item_trade_position_um_pnl_usdt,stringsManager.formatApproxValueNoSpace(pnlText,marketManager))
                    .setText(R.id.tv_item_trade_position_um_pnl, pnlText)

            }
        }
        // Keep a reference to the item to refresh view when the subject emits
        val disposable = marketManager.marketDataSubject
            .filter { marketData -> item.instrument_name == marketData.instrument_name }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { marketData ->
                    if (instrument != null) {
                        // The lambda captures this holder and item, which is why the disposable is
                        // tagged on the view: it must be cancelled before the holder shows another
                        // position. Filtering happens upstream, work is subscribed on the io
                        // scheduler and results are delivered on the main thread, where views may
                        // be touched.
                        refreshPositionValues(
                            holder,
                            item,
                            instrument,
                            marketData
                        )
                    }
                }
        // Assumes the layout contains this DashedTv; findViewById returns a non-null platform type
        // here, so a missing view fails at the following call.
        val dashTvRealtime = holder.itemView.findViewById<DashedTv>(R.id.dtv_item_trade_position_um_realtime_value)
        dashTvRealtime.setDashEnabled(dashHighlighted)
        dashTvRealtime.setTypeface(null, if (dashHighlighted) Typeface.BOLD else Typeface.NORMAL)

        // Stored twice: the tag lets a rebind or recycle of this holder find its own subscription,
        // and the set lets detach dispose every live one at once.
        holder.itemView.setTag(disposable)
        subscriptions.add(disposable)

    }

    // 辅助方法，用于刷新持仓数据
    fun refreshPositionValues(
        holder: BaseViewHolder,
        item: PerpPositionEntity,
        instrument: Instrument,
        marketData: MarketData
    ) {
        // Chooses the price for PnL and the displayed price; cross margin and ROE below still read
        // marketData.mark_price whichever price is chosen here.
        val mark_price = if (configManager.useMarkPrice()) {
            marketData.mark_price
        } else {
            marketData.last_price
        }

        // 多头盈亏方向为正，空头为负
        val pnlSign = if (item.direction == "buy") 1.0 else -1.0
        val markPriceBD = BigDecimal.valueOf(mark_price)
        // Same formula as the fallback in convert, only with the chosen market price: for a sell
        // with average 100, live price 90 and size 2 → (−10) × 2 × −1 = 20.
        val pnlValue = (markPriceBD.subtract2(item.average_price).multiply2(abs(item.size))).multiply2(pnlSign)

        // 计算名义价值
        val marginMode = StringsManager.isConfigFlagEnabled()
        val priceStr = item.average_price
        val nominalValue1 = OrderDetailUtils.absPositionSize(item).multiplyAll(priceStr)
        val nominalValue = nominalValue1.divideValues(item.getLeverageBySide())

        // Cross rows show notional at mark over leverage as margin; all other types fall to the
        // stored-margin branch.
        if ("Cross".equals(item.margin_type, true)) {
            val markPriceStr = marketData.mark_price
            val nominalMarkValue1 = OrderDetailUtils.absPositionSize(item).multiplyAll(markPriceStr)
            val nominalMarkValue = nominalMarkValue1.divideValues(item.getLeverageBySide())

            val roe = if (marginMode) {
                pnlValue.divideValues(nominalValue)
            } else {
                ((pnlValue.divideValues(abs(item.size))).divideValues(marketData.mark_price)).multiplyAll(item.getLeverageBySide())
            }

            holder.setText(R.id.tv_item_trade_position_um_margin, stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, nominalMarkValue)))
                .setText(R.id.tv_item_trade_position_um_roe, stringsManager.formatSignedPercentString(roe))

            if (NumberUtils.isStringGreaterOrEqualInteger(0, roe)) {
                holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorUp())
                holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorUp())
            } else {
                holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorDown())
                holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorDown())
            }

            // Writes the formatted ROE back onto the list item, so code holding the entity can
            // read the latest value without recomputing it.
            item.realRoe = stringsManager.formatSignedPercentString(roe)
        } else {
            val roe = if (marginMode)
                pnlValue.divideValues(nominalValue)
            else
                pnlValue.divideValues(item.margin)

            if (NumberUtils.isStringGreaterOrEqualInteger(0, roe)) {
                holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorUp())
                holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorUp())
            } else {
                holder.setTextColor(R.id.tv_item_trade_position_um_pnl, colorManager.getColorDown())
                holder.setTextColor(R.id.tv_item_trade_position_um_roe, colorManager.getColorDown())
            }

            holder.setText(R.id.tv_item_trade_position_um_roe, stringsManager.formatSignedPercentString(roe))
                .setText(R.id.tv_item_trade_position_um_margin, stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, item.margin)))
            // Same write-back for non-cross rows; both branches store the same formatted string
            // that the ROE view shows.
            item.realRoe = stringsManager.formatSignedPercentString(roe)
        }

        // Same sign rule as convert: "+" only for strictly positive PnL, 8 digits of accuracy.
        val pnlText = if (pnlValue.compareTo(java.math.BigDecimal(0)) > 0)
            "+${stringsManager.showWithAccuracy(8, pnlValue)}"
        else
            stringsManager.showWithAccuracy(8, pnlValue)
        holder.setText(R.id.tv_item_trade_position_um_mark_price, stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument.priceAccuracy, mark_price)))
            .setText(R.id.tv_item_trade_position_um_pnl_usdt, stringsManager.formatApproxValueNoSpace(pnlText, marketManager))
            .setText(R.id.tv_item_trade_position_um_pnl, pnlText)
        // Mutates the entity with the exact PnL text on screen, including its "+" sign, after
        // every tick or cached refresh.
        item.realUpl = pnlText

    }

    /**
     * Any non-empty payload, whatever its contents, takes the partial path, which leaves the live
     * subscription, PnL, ROE, margin and dash styling untouched and relies on the existing
     * subscription for those.
     */
    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val instrument = marketManager.getInstrument(item.instrument_name)

            holder.setText(R.id.tv_item_trade_position_name, "${instrument?.show_name}")
                .setText(R.id.tv_item_trade_position_um_avg_price, "${stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy,item.average_price))}")
                .setText(R.id.tv_item_trade_position_um_cross_levelage, "${item.getLeverageBySide()}X") // 杠杆
                .setText(R.id.tv_item_trade_position_risk_rate, "${stringsManager.formatPercentString(item.risk_level)}")
            item.margin_type?.let {
                holder.setText(R.id.tv_item_trade_position_um_cross_type, "${stringsManager.localizeTransactionType(context,it)}")
            }

            // 根据大小单位切换更新 UI（0=合约, 1=USDT）
            val sizeUnit = sizeUnitMode
            // Size-unit switch for partial updates, with the same 0/other rule as the full bind.
            if (sizeUnit == 0) {
                holder.setText(2131363409, "${stringsManager.getOnlineString(context, 2131954419)}(${instrument?.volumeUnit})")
                    .setText(R.id.tv_item_trade_position_um_margin_price, "${stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,abs(item.size)))}")
            } else {
                // In USDT mode only the label changes here; the size value keeps the text from the
                // last full bind.
                holder.setText(2131363409, "${stringsManager.getOnlineString(context, 2131954419)}(USDT)")
            }

            // Same direction mapping as the full bind, including the raw fallback for unknown
            // values.
            if (item.direction == "buy") {
                holder.setText(R.id.tv_item_trade_position_um_buy_or_sell, "${stringsManager.getOnlineString(context, 2131953770)}")
                holder.setBackgroundResource(R.id.tv_item_trade_position_um_buy_or_sell, 2131230961)
            } else if (item.direction == "sell") {
                holder.setText(R.id.tv_item_trade_position_um_buy_or_sell, "${stringsManager.getOnlineString(context, 2131953771)}")
                holder.setBackgroundResource(R.id.tv_item_trade_position_um_buy_or_sell, 2131231001)
            } else {
                holder.setText(R.id.tv_item_trade_position_um_buy_or_sell, "${item.direction}")
            }
            holder.setTextColor(R.id.tv_item_trade_position_um_buy_or_sell, colorManager.getColorBySide(item.direction))
            // Margin icon rules mirror the full bind; unknown margin types leave the icons
            // unchanged.
            when {
                "cross".equals(item.margin_type,true) -> {
                    holder.setGone(R.id.iv_item_trade_position_um_margin_clicked,true)
                    holder.setImageResource(R.id.iv_item_trade_position_um_margin_default,R.drawable.ic_margin_add_not_select)
                }
                "isolate".equals(item.margin_type,true) -> {
                    holder.setVisible(R.id.iv_item_trade_position_um_margin_clicked,true)
                    if(item.autoIncreaseMargin) {
                        holder.setImageResource(R.id.iv_item_trade_position_um_margin_default,R.drawable.ic_margin_add_select)
                    } else {
                        holder.setImageResource(R.id.iv_item_trade_position_um_margin_default,R.drawable.ic_margin_add_not_select)
                    }
                }
            }
            // Same three-step ADL lookup as the full bind, so a partial update picks up a new
            // level from the profile store.
            val level = if (userManager.getUserProfileDataStore().adlLevels[item.orderKey]!=null) {
                userManager.getUserProfileDataStore().adlLevels[item.orderKey]
            } else if(item.adlLevel!=null){
                item.adlLevel
            } else {
                0
            }
            when (level) {
                1 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c1)
                2 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c2)
                3 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c3)
                4 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c4)
                5 -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_c5)
                else -> holder.setImageResource(R.id.iv_item_position_adl, R.drawable.ic_adl_default)
            }
            // Title follows the same mark-versus-last flag as the full bind.
            if (configManager.useMarkPrice()) {
                holder.setText(R.id.tv_item_trade_position_um_tp_sl_title, "${stringsManager.getOnlineString(context, 2131953338)}")
            } else {
                holder.setText(R.id.tv_item_trade_position_um_tp_sl_title, "${stringsManager.getOnlineString(context, 2131953337)}")
            }
            holder.setText(R.id.tv_item_trade_position_um_liquid_price, "${stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy,item.liquid_price))}")

        }

    }

    /**
     * Disposes every tracked subscription and empties the set; tags on the item views may still
     * point at these disposables, and a later bind disposing them again has no further effect on
     * RxJava disposables.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 释放所有保存的订阅
        subscriptions.forEach { it.dispose() }
        subscriptions.clear()
    }

    /**
     * A holder going to the recycled pool stops its row's subscription; the next bind makes a new one.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val oldDisposable = holder.itemView.getTag()
        if (oldDisposable is Disposable) {
            oldDisposable.dispose()
            // Also dropping it from the set keeps the set limited to subscriptions of rows that
            // are still bound.
            subscriptions.remove(oldDisposable)
        }
    }

    /**
     * Runs once per created holder, after the base class has set up the holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Clicks on these views go to the adapter's child-click listener with the row's position;
        // the list includes the realtime value view styled in convert and both margin icons.
        addChildClickViewIds(R.id.constraint_item_trade_position_um,
            R.id.tv_item_trade_position_um_close_cross,
            R.id.iv_item_trade_position_um_margin_clicked,
            R.id.tv_item_trade_position_um_margin,
            R.id.tv_item_trade_position_um_tp_sl_value,
            R.id.tv_item_trade_position_um_ipl_value,
            2131364617,
            2131364618,
            2131363424,
            R.id.ll_item_trade_position_home,
            2131363435,
            R.id.iv_item_trade_position_um_tp_sl,
            R.id.iv_item_trade_position_um_margin_default,
            R.id.v_item_trade_position_um_buy_or_sell,
            2131364623,
            R.id.dtv_item_trade_position_um_realtime_value
        )
        // 子视图点击 id 在基类绑定之后才加入，需重新绑定
        bindViewClickListener(viewHolder, viewType)
    }
}
