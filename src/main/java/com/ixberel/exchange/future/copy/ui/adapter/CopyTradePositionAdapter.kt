/*
 * Binds each open copy-trading perpetual position to a list row and keeps that row's profit
 * figures live from market ticks. convert fills the static fields from the position and its
 * instrument. It then draws the profit figures once from cached market data through updateItem, or
 * from the position's own mark price through updateOriginalItem when no cached data exists. Last,
 * it subscribes to the market publish stream so later ticks for the same instrument re-run
 * updateItem. Each row's subscription is kept in the view's tag and in a shared set, so it can be
 * disposed when the row is rebound or the adapter is detached.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.multiply
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.subtract
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.MyTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import kotlin.math.abs

class CopyTradePositionAdapter(data: MutableList<PerpPositionEntity>?, val mStringsManager: StringsManager, val mConfigManager: ConfigManager, val mMarketManager: MarketManager) :
    BaseQuickAdapter<PerpPositionEntity, BaseViewHolder>(R.layout.item_copytrade_position, data),
    LoadMoreModule {
    /**
     * Selects how the held amount is shown: 0 shows the absolute size in the instrument's volume
     * unit, and any other value shows its USDT notional. Set it before the rows are bound, because
     * convert reads it each time a row binds.
     */
    var type = 0

    /**
     * Lazy, so ColorManager.getInstance is not called until a row first needs a colour.
     */
    val mColorManager by lazy {
        ColorManager.getInstance(context)
    }

    /**
     * Every live market subscription created by convert, so onDetachedFromRecyclerView can dispose
     * the ones still running.
     */
    private val subscriptions = HashSet<Disposable>()

    /**
     * Runs on every bind, including rebinds of recycled views. Each view state set here must
     * therefore be set again on every call, or values from the previous position would stay
     * visible.
     */
    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity) {
        // A teacher gets the operate, share and adjust controls. Anyone else, including a user
        // whose copy info is not loaded yet (null), gets the student controls.
        if (UserManager.getInstance().getCopyTradingDataStore().mCopyInfo.value?.isTeacher() == true) {
            holder.setVisible(R.id.itemTeacherOperate, true)
            holder.setVisible(R.id.posShare, true)
            holder.setVisible(R.id.itemPositionAdjust, true)
            holder.setGone(R.id.itemStudentOperate, true)

        } else {
            holder.setGone(R.id.itemTeacherOperate, true)
            holder.setGone(R.id.posShare, true)
            holder.setGone(R.id.itemPositionAdjust, true)
            holder.setVisible(R.id.itemStudentOperate, true)
        }
        // A recycled view still holds the subscription of the position it showed before. Disposing
        // it stops old ticks from writing into this row, and removing it keeps the shared set from
        // growing with dead entries.
        val disposable = holder.itemView.tag
        if (disposable is Disposable) {
            disposable.dispose()
            if (subscriptions.contains(disposable)) {
                subscriptions.remove(disposable)
            }
        }
        // The lookup may miss, so mPerpetualInstrument can be null. The accuracy and unit
        // arguments below are then passed as null, and the live-profit block further down is
        // skipped.
        val mPerpetualInstrument = UserManager.getInstance().table[item.instrId]
        holder.setText(R.id.itemPositionName, "${mPerpetualInstrument?.show_name}")
            .setText(
                R.id.itemPositionPNLUnit,
                context.getString(R.string.perpetual_position_rpl) + " (USDT)"
            )
            .setText(
                R.id.itemPositionUPLUnit,
                context.getString(R.string.perpetual_position_upl) + " (USDT)"
            )
            .setText(R.id.itemPositionTimes, "${item.leverage_2}X")
            .setText(
                R.id.itemPositionPNLValue,
                mStringsManager.showWithAccuracy(8, item.realized_profit_loss)
            )
            .setText(
                R.id.itemPositionMarginValue,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2, item.margin
                    )
                )
            )
            .setText(
                R.id.itemPositionEntryPrice,
                mStringsManager.formatSeparated(
                    mStringsManager.formatOrderBookPrice(
                        mPerpetualInstrument?.priceAccuracy,
                        item.average_price
                    )
                )
            )
            .setText(
                R.id.itemPositionMarginRatio,
                mStringsManager.formatSeparated(item.risk_level)
            )
            .setText(
                R.id.itemPositionmarginUnit,
                context.getString(R.string.perp_margin) + "(USDT)"
            )

        // When type is 0, the size is shown without its sign, so long and short positions both
        // show a positive amount.
        if (type == 0) {
            holder.setText(
                R.id.itemPositionAmountValue,
                mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(
                    mPerpetualInstrument?.volumeAccuracy,
                    abs(item.size)
                ))
            )
                .setText(
                    R.id.itemPositionAmountUnit,
                    context.getString(R.string.system_hold) + "(" + mPerpetualInstrument?.volumeUnit + ")"
                )
        } else {
            // Notional mode: entry price and size are each formatted to the instrument's accuracy
            // first, then multiplied and shown to 2 decimals. For example, entry 100 with size -3
            // shows 300 USDT, because abs drops the short sign.
            holder.setText(
                R.id.itemPositionAmountValue,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2, NumberUtils.mutiplu(
                            mStringsManager.showWithAccuracy(
                                mPerpetualInstrument?.priceAccuracy,
                                item.average_price
                            ),
                            mStringsManager.showWithAccuracy(
                                mPerpetualInstrument?.volumeAccuracy,
                                abs(item.size)
                            )
                        )
                    )
                )
            )
                .setText(
                    R.id.itemPositionAmountUnit,
                    context.getString(R.string.system_hold) + "(USDT)"
                )
        }
        holder.setText(
            R.id.itemPositionLiqPriceValue,
            mStringsManager.formatSeparated(
                mStringsManager.formatOrderBookPrice(
                    mPerpetualInstrument?.priceAccuracy,
                    item.liquid_price
                )
            )
        )


        // Known directions are localised. Any other direction value is shown as its raw text.
        if (item.direction == MakeOrderDir.Buy.value) {
            holder.setText(
                R.id.itemPositionDir,
                context.getString(R.string.perp_trade_buy)
            )
        } else if (item.direction == MakeOrderDir.Sell.value) {
            holder.setText(
                R.id.itemPositionDir,
                context.getString(R.string.perp_trade_sell)
            )
        } else {
            holder.setText(R.id.itemPositionDir, item.direction)
        }

        // These two are reset on every bind. The margin-type block below may hide the add-margin
        // button again for cross positions.
        holder.setVisible(R.id.itemPositionMarginValueAdd, true)
        holder.setGone(R.id.itemTraceName, true)


        // The margin type label is left unchanged when margin_type is null.
        item.margin_type?.let {
            holder.setText(
                R.id.itemPositionMarginType,
                mStringsManager.getStringByLocalMap(context, it)
            )
        }

        // 平仓
        holder.setText(
            R.id.itemPositionClose,
            context.resources.getString(R.string.trade_close_position)
        )
        // 多空显示
        if (item.direction == MakeOrderDir.Buy.value) {
            holder.setBackgroundResource(R.id.itemPositionDir, mColorManager.getLongBg())
        } else if (item.direction == MakeOrderDir.Sell.value) {
            holder.setBackgroundResource(R.id.itemPositionDir, mColorManager.getShortBg())
        }
        holder.setTextColor(
            R.id.itemPositionDir,
            mColorManager.getColorBySide(item.direction)
        )


        // The margin type is matched without regard to case. Cross positions cannot add margin and
        // always show the auto-margin-off icon. Isolated positions show the icon that matches
        // autoIncreaseMargin.
        if (MarginModeType.Cross.value.equals(item.margin_type, true)) {
            // 全仓
            holder.setGone(R.id.itemPositionMarginValueAdd, true)
            holder.setImageResource(
                R.id.itemPositionAutoMarginStatus,
                R.drawable.ic_auto_margin_false
            )
        } else if (MarginModeType.Isolated.value.equals(item.margin_type, true)) {
            holder.setVisible(R.id.itemPositionMarginValueAdd, true)
            // 逐仓
            if (item.autoIncreaseMargin) {
                holder.setImageResource(
                    R.id.itemPositionAutoMarginStatus,
                    R.drawable.ic_auto_margin_true
                )
            } else {
                holder.setImageResource(
                    R.id.itemPositionAutoMarginStatus,
                    R.drawable.ic_auto_margin_false
                )
            }
        }
        // 设置ADL状态
        when (item.adlLevel) {
            1 -> holder.setImageResource(
                R.id.itemPositionADLStatus,
                R.drawable.ic_position_adl1
            )
            2 -> holder.setImageResource(
                R.id.itemPositionADLStatus,
                R.drawable.ic_position_adl2
            )
            3 -> holder.setImageResource(
                R.id.itemPositionADLStatus,
                R.drawable.ic_position_adl3
            )
            4 -> holder.setImageResource(
                R.id.itemPositionADLStatus,
                R.drawable.ic_position_adl4
            )
            5 -> holder.setImageResource(
                R.id.itemPositionADLStatus,
                R.drawable.ic_position_adl5
            )
            else -> holder.setImageResource(
                R.id.itemPositionADLStatus,
            R.drawable.ic_position_adl0)
        }

        // The title follows the same flag that updateItem uses to choose its price, so the label
        // matches the number shown under it.
        if (mConfigManager.isCalculatePNLByMarkPrice) {
            holder.setText(R.id.positionBasicPriceTitle,context.getString(R.string.market_mark_price))
        }else{
            holder.setText(R.id.positionBasicPriceTitle,context.getString(R.string.market_last_price))
        }
        // When a cached tick exists for the instrument, profit is computed from the live market.
        // Otherwise it falls back to the mark price stored on the position.
        if (mPerpetualInstrument != null) {
                val marketData =
                    mMarketManager.mPerpetualManager.mPerpMarketHashMap[mPerpetualInstrument.instrumentKey]
                if (marketData != null) {
                    updateItem(holder, item, mPerpetualInstrument, marketData)
                } else {
                    updateOriginalItem(holder, item, mPerpetualInstrument)
                }

        }

        // The filter matches on instrument_name, while the cache lookup above uses instrumentKey.
        // Filtering runs on the io scheduler and the view updates run on the main thread. The
        // lambda keeps references to this holder and item until the subscription is disposed.
        val sub: Disposable =
            mMarketManager.mRtnMarketPublishSubject.filter {
                item.instrument_name == it.instrument_name
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (mPerpetualInstrument != null) {
                        updateItem(holder, item, mPerpetualInstrument, it)
                    }

                }
        // Storing the subscription in the tag lets the next convert on this view find it and
        // dispose it.
        holder.itemView.tag = sub
        subscriptions.add(sub)

    }

    /**
     * Recomputes unrealised profit, ROE and margin for one row from a market tick. It is called
     * from convert with cached data and from the subscription on each tick, and it only writes to
     * views.
     */
    fun updateItem(
        holder: BaseViewHolder,
        item: PerpPositionEntity,
        mPerpetualInstrument: Instrument,
        marketData: MarketData
    ) {
        // Uses the mark price or the last price depending on the configured basis for profit and
        // loss.
        val lastPrice = if (mConfigManager.isCalculatePNLByMarkPrice) {marketData.mark_price}else{ marketData.last_price}

        val sign = if (item.direction == MakeOrderDir.Buy.value) {
            1.0
        } else {
            -1.0
        }
        // Profit is (price − entry) × |size| × sign, with sign +1 for Buy and −1 for anything
        // else. For example, a long of size 2 with entry 100 at price 105 gives +10. A short of
        // size -2 at the same prices gives -10.
        val profitLoss =
            (BigDecimal.valueOf(lastPrice).subtract(item.average_price)).multiply(abs(item.size))
                .multiply(sign)
        // A cross position's margin is not taken from the server. It is recomputed from |size| and
        // the tick's mark price with the side's leverage. ROE nests as ((profit ÷ |size|) ÷ mark
        // price) × leverage.
        if ("Cross".equals(item.margin_type, true)) {
            val margin = orangex_divide(
                orangex_muti(
                    abs(item.size), marketData.mark_price
                ), item.getLeverageBySide()
            )
            val roe = orangex_muti(
                orangex_divide(
                    orangex_divide(
                        profitLoss,
                        abs(item.size)
                    ),
                    marketData.mark_price
                ), item.getLeverageBySide()
            )
            holder.setText(
                R.id.itemPositionMarginValue,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2, margin
                    )
                )
            ).setText(R.id.itemPositionROEValue, mStringsManager.formatSignedPercentString(roe.toString()))
            // When NumberUtils.compare(roe, 0) is true, both the profit and ROE texts take the up
            // colour. Otherwise both take the down colour.
            if (NumberUtils.compare(roe, 0)) {
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorUp() )
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorUp() )
            }else{
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorDown())
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorDown())
            }
        } else {
            // For isolated and any other margin type, ROE is profit over the position's reported
            // margin, and the margin text shows that reported value as it is.
            val roe = orangex_divide(
                profitLoss,
                item.margin
            )
            if (NumberUtils.compare(roe, 0)) {
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorUp() )
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorUp() )
            }else{
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorDown())
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorDown())
            }
            holder.setText(
                R.id.itemPositionROEValue,
                mStringsManager.formatSignedPercentString(roe.toString())
            ).setText(
                R.id.itemPositionMarginValue,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2, item.margin
                    )
                )
            )
        }
        // Only a strictly positive profit gets a "+" prefix. Zero is shown without a sign.
        val realizedPriceStr = if (profitLoss.compareTo(BigDecimal(0)) > 0) {
            "+" + mStringsManager.showWithAccuracy(8, profitLoss)
        } else {
            mStringsManager.showWithAccuracy(8, profitLoss)
        }

        // The converted-value text is derived from the already signed and formatted profit string,
        // not from the raw BigDecimal.
        holder.setText(
            R.id.itemPositionMarkPriceValue,
            mStringsManager.formatSeparated(
                mStringsManager.showWithAccuracy(
                    mPerpetualInstrument.priceAccuracy,
                    lastPrice
                )
            )
        )
            .setText(
                R.id.itemPositionUPLRateValue,
                mStringsManager.getPriceValueByRate(realizedPriceStr, mMarketManager)
            )
            .setText(
                R.id.itemPositionUPLValue,
                realizedPriceStr
            )


    }

    /**
     * Does the same calculation as updateItem when no market data is cached. It always uses the
     * position's own mark_price as the price, whatever isCalculatePNLByMarkPrice says, and uses
     * that same value as the mark price in the cross formulas.
     */
    private fun updateOriginalItem(
        holder: BaseViewHolder,
        item: PerpPositionEntity,
        mPerpetualInstrument: Instrument
    ) {
        // Profit and the price text both use this stored mark price.
        val lastPrice = item.mark_price

        val sign = if (item.direction == MakeOrderDir.Buy.value) {
            1.0
        } else {
            -1.0
        }
        val profitLoss =
            (BigDecimal.valueOf(lastPrice).subtract(item.average_price)).multiply(abs(item.size))
                .multiply(sign)
        // This cross branch mirrors updateItem: margin comes from |size| × stored mark price with
        // the side's leverage, and ROE from profit per unit over that price, times leverage.
        if ("Cross".equals(item.margin_type, true)) {
            val margin = orangex_divide(
                orangex_muti(
                    abs(item.size), item.mark_price
                ), item.getLeverageBySide()
            )
            val roe = orangex_muti(
                orangex_divide(
                    orangex_divide(
                        profitLoss,
                        abs(item.size)
                    ),
                    item.mark_price
                ), item.getLeverageBySide()
            )
            holder.setText(
                R.id.itemPositionMarginValue,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2, margin
                    )
                )
            ).setText(R.id.itemPositionROEValue, mStringsManager.formatSignedPercentString(roe.toString()))
            if (NumberUtils.compare(roe, 0)) {
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorUp() )
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorUp() )
            }else{
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorDown())
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorDown())
            }


        } else {
            // ROE is taken relative to item.margin, just as in updateItem's non-cross branch.
            val roe = orangex_divide(
                profitLoss,
                item.margin
            )
            if (NumberUtils.compare(roe, 0)) {
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorUp() )
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorUp() )
            }else{
                holder.setTextColor(R.id.itemPositionUPLValue,mColorManager.getColorDown())
                holder.setTextColor(R.id.itemPositionROEValue,mColorManager.getColorDown())
            }


            holder.setText(
                R.id.itemPositionROEValue,
                mStringsManager.formatSignedPercentString(roe.toString())
            ).setText(
                R.id.itemPositionMarginValue,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2,
                        item.margin
                    )
                )
            )
        }
        // Same sign rule as updateItem: "+" only when profit is above zero.
        val realizedPriceStr = if (profitLoss.compareTo(BigDecimal(0)) > 0) {
            "+" + mStringsManager.showWithAccuracy(8, profitLoss)
        } else {
            mStringsManager.showWithAccuracy(8, profitLoss)
        }

        holder.setText(
            R.id.itemPositionMarkPriceValue,
            mStringsManager.formatSeparated(
                mStringsManager.showWithAccuracy(
                    mPerpetualInstrument.priceAccuracy,
                    lastPrice
                )
            )
        )
            .setText(
                R.id.itemPositionUPLRateValue,
                mStringsManager.getPriceValueByRate(realizedPriceStr, mMarketManager)
            )
            .setText(
                R.id.itemPositionUPLValue,
                realizedPriceStr
            )
    }

    /**
     * Shows the server's own floating profit, ROE and risk level without computing anything
     * locally. Here the price text comes from basicPrice and the margin ratio is formatted as a
     * percentage.
     */
    private fun updateSpecialView(
        holder: BaseViewHolder,
        item: PerpPositionEntity,
        mPerpetualInstrument: Instrument
    ) {
        holder.setText(
            R.id.itemPositionMarginValue,
            mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(2, item.margin))
        )
            .setText(
                R.id.itemPositionLiqPriceValue,
                mStringsManager.formatSeparated(
                    mStringsManager.formatOrderBookPrice(
                        mPerpetualInstrument.priceAccuracy,
                        item.liquid_price
                    )
                )
            ).setText(
                R.id.itemPositionMarkPriceValue,
                mStringsManager.formatSeparated(
                    mStringsManager.formatOrderBookPrice(
                        mPerpetualInstrument.priceAccuracy,
                        item.basicPrice
                    )
                )
            ).setText(R.id.itemPositionMarginRatio, mStringsManager.formatPercentString(item.risk_level))
        // The three text views are read as MyTextView. The texts and colours are written only when
        // all three are found.
        val pnlTv: MyTextView? =
            holder.getView(R.id.itemPositionUPLValue)
        val prtTv: MyTextView? =
            holder.getView(R.id.itemPositionUPLRateValue)
        val roeTv: MyTextView? =
            holder.getView(R.id.itemPositionROEValue)
        if (roeTv != null && pnlTv != null && prtTv != null) {
            val realizedPriceStr =
                mStringsManager.showWithAccuracy(8, item.floating_profit_loss)

            // The "+" prefix is chosen by comparing floating_profit_loss with zero through
            // BigDecimal, so only a strictly positive value gets it.
            pnlTv.text = if ((BigDecimal(item.floating_profit_loss)).compareTo(
                    BigDecimal(
                        0
                    )
                ) > 0
            ) {
                "+" + realizedPriceStr
            } else {
                realizedPriceStr
            }
            prtTv.text = mStringsManager.getPriceValueByRate(item.floating_profit_loss.toString(), mMarketManager)
            roeTv.text = mStringsManager.formatSignedPercentString(item.roe.toString())
            // Here a zero ROE takes the up colour, and only a negative ROE takes the down colour.
            // The converted-value text keeps whatever colour it already has.
            if (item.roe < 0) {
                pnlTv.setTextColor(mColorManager.getColorDown())
                roeTv.setTextColor(mColorManager.getColorDown())
            }else{
                pnlTv.setTextColor(mColorManager.getColorUp())
                roeTv.setTextColor(mColorManager.getColorUp())
            }
        }
    }

    /**
     * Runs once per created view holder, not on every bind, so click targets are registered one
     * time for each view.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Every id listed here sends its taps to the adapter's child click listener. A new
        // tappable view in the row layout must be added here, or its taps will not reach that
        // listener.
        addChildClickViewIds(
            R.id.itemPositionAdjust,
            R.id.itemPositionClose,
            R.id.itemPositionAutoMarginDescri,
            R.id.itemPositionAutoMarginStatus,
            R.id.copyPositionTpslLL,
            R.id.posShare,
            R.id.itemPositionPNLUnit,
            R.id.itemPositionROEUnit,
            R.id.itemPositionUPLUnit,
            R.id.itemPositionStudentClose,
            R.id.posFastClose,
            R.id.posReversal,
            R.id.itemPositionStudentShare,
            R.id.itemPositionAutoMargin,
            R.id.itemPositionADL,
            R.id.itemPositionMarginValueAdd,
            R.id.itemPositionMarginValue,
            R.id.itemPositionAmountUnit
        )

        // Attaches the item and child click listeners to the new holder.
        bindViewClickListener(viewHolder,viewType)
    }
    /**
     * When the list drops the adapter, every subscription still held is disposed, and the set is
     * emptied so a later attach starts with none.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (subscription in subscriptions) {
            subscription.dispose()
        }

        subscriptions.clear()
    }

}
