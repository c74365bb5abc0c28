/*
 * Renders the user's perpetual positions and keeps each row's price-dependent figures live.
 * convert fills the static fields: pair, leverage, margin, entry and liquidation price, size,
 * direction, margin mode and ADL level. It then computes PnL and return either through
 * bindPosition from cached market data or, with none cached, from the position's own mark price.
 * Finally it subscribes the row to marketDataSubject, so each matching update reruns bindPosition
 * on the main thread. Each row's subscription lives in its itemView tag and in disposables; it is
 * replaced on rebind, and all are disposed when the adapter leaves the RecyclerView.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils.absPositionSize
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

class PositionListConnector(
    data: ArrayList<PerpPositionEntity>,
    private val stringsManager: StringsManager,
    private val configManager: ConfigManager,
    private val marketManager: MarketManager
) :
    BaseQuickAdapter<PerpPositionEntity, BaseViewHolder>(R.layout.item_position_connector, data),
    LoadMoreModule {
    /**
     * Chooses how the size column is shown: 0 shows the absolute contract count in the
     * instrument's unit, and any other value shows an estimated USDT value. convert reads it on
     * each bind, so a change appears only once rows are rebound.
     */
    var sizeDisplayMode: Int = 0
    /**
     * Created on first use rather than at construction, so ColorManager.getInstance reads context
     * only when a row is first bound; later reads through the getter reuse that instance.
     */
    private val colorManagerLazy: Lazy<ColorManager> =
        lazy { ColorManager.getInstance(context) }
    val colorManager: ColorManager
        get() = colorManagerLazy.value


    /**
     * Holds every market subscription made by convert so that onDetachedFromRecyclerView can
     * dispose them. convert removes a row's previous entry when that row is rebound.
     */
    public val disposables = HashSet<Disposable>()


    /**
     * Recomputes the price-dependent parts of one row from a market snapshot: the shown price,
     * unrealized PnL, its ratio and colors, and for cross margin the margin value. It is called
     * once from convert when cached data exists and again for every subscription update. It writes
     * the shown ratio and PnL strings back to item.realRoe and item.realUpl.
     */
    fun bindPosition(
        holder: BaseViewHolder,
        item: PerpPositionEntity,
        ins: Instrument,
        marketData: MarketData
    ) {
        // The price follows the same config switch as the price label set in convert: mark price
        // when useMarkPrice() is true, otherwise last price.
        val price = if (configManager.useMarkPrice()) {
            marketData.mark_price
        } else {
            marketData.last_price
        }
        // PnL is (price - average price) x |size|, with the sign taken from direction rather than
        // from size. For example, a Sell of size 2 opened at 100 with price 105 gives 5 x 2 = 10,
        // which times -1 is -10.
        val sign = if (item.direction == MakeOrderDir.Buy.value) 1.0 else -1.0
        var diff: BigDecimal = BigDecimal.valueOf(price).subtract2(item.average_price)
        diff = diff.multiply2(abs(item.size))
        val profit = diff.multiply2(sign)
        // In both margin modes the flag picks the ratio formula: when it is set, PnL is divided by
        // marginPrev, the entry-based margin computed next.
        val configFlag = StringsManager.isConfigFlagEnabled()
        // Entry margin is absPositionSize(item) x average price / getLeverageBySide(). For
        // example, 2 at 100 with leverage 10 gives 20.
        val marginPrev = absPositionSize(item).multiplyAll(item.average_price).divideValues(item.getLeverageBySide())
        // Cross positions show a margin recomputed at mark price, which replaces the item.margin
        // text that convert set earlier.
        if ("Cross".equals(item.margin_type, ignoreCase = true)) {
            val marginDisplay =
                absPositionSize(item).multiplyAll(
                    marketData.mark_price
                ).divideValues(item.getLeverageBySide())
            // With the flag off, a Buy of 2 at 100 with price 105 and leverage 10 gives profit 10,
            // then 10 / 2 = 5, then 5 / 105 ≈ 0.0476, then x 10 ≈ 0.476. With the flag on it gives
            // 10 / 20 = 0.5.
            val marginRate = if (configFlag) {
                profit.divideValues(marginPrev)

            } else {
                profit.divideValues(abs(item.size)).divideValues(price).multiplyAll(item.getLeverageBySide())
            }

            holder.setText(
                R.id.margin_value_textV,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(2, marginDisplay)
                )
            )
                .setText(
                    R.id.item_income_ratio,
                    stringsManager.formatSignedPercentString(marginRate)
                )
            // The PnL amount and the ratio always share one color: up when
            // NumberUtils.isStringGreaterOrEqualInteger(0, marginRate) holds, down otherwise.
            if (NumberUtils.isStringGreaterOrEqualInteger(0, marginRate)) {
                holder.setTextColor(
                    R.id.unrealized_pnl_money_textV,
                    colorManager.getColorUp()
                )
                holder.setTextColor(
                    R.id.item_income_ratio,
                    colorManager.getColorUp()
                )
            } else {
                holder.setTextColor(
                    R.id.unrealized_pnl_money_textV,
                    colorManager.getColorDown()
                )
                holder.setTextColor(
                    R.id.item_income_ratio,
                    colorManager.getColorDown()
                )
            }
            // Stores the shown ratio text on the item so the item carries the value the row
            // displays.
            item.realRoe = stringsManager.formatSignedPercentString(marginRate)

        } else {
            // Any non-cross margin_type lands here. With the flag off the ratio is PnL over the
            // position's own margin, so -10 / 50 = -0.2.
            val marginRate = if (configFlag) {
                profit.divideValues(marginPrev)
            } else {
                profit.divideValues(item.margin)
            }


            if (NumberUtils.isStringGreaterOrEqualInteger(0, marginRate)) {
                holder.setTextColor(
                    R.id.unrealized_pnl_money_textV,
                    colorManager.getColorUp()
                )
                holder.setTextColor(
                    R.id.item_income_ratio,
                    colorManager.getColorUp()
                )
            } else {
                holder.setTextColor(
                    R.id.unrealized_pnl_money_textV,
                    colorManager.getColorDown()
                )
                holder.setTextColor(
                    R.id.item_income_ratio,
                    colorManager.getColorDown()
                )
            }

            // Unlike the cross branch, the margin text here stays item.margin shown to 2 decimals.
            holder.setText(
                R.id.item_income_ratio,
                stringsManager.formatSignedPercentString(marginRate)
            )
                .setText(
                    R.id.margin_value_textV,
                    stringsManager.formatSeparated(
                        stringsManager.showWithAccuracy(2, item.margin)
                    )
                )
            item.realRoe = stringsManager.formatSignedPercentString(marginRate)

        }
        // Only a strictly positive PnL gets a leading "+", so zero prints without one. The amount
        // is shown to 8 decimals.
        val pnlStr = if (profit > BigDecimal(0)) {
            "+"+stringsManager.showWithAccuracy(8, profit)
        } else {
            stringsManager.showWithAccuracy(8, profit)
        }
        // The price uses the instrument's price accuracy. The PnL string is set twice: once
        // through formatApproxValueNoSpace with marketManager, and once as is.
        holder.setText(
            R.id.mark_price_value_textV,
            stringsManager.formatSeparated(
                stringsManager.showWithAccuracy(
                    ins.priceAccuracy, price
                )
            )
        )
            .setText(
                R.id.unrealized_pnl_money,
                stringsManager.formatApproxValueNoSpace(pnlStr, marketManager)
            )
            .setText(
                R.id.unrealized_pnl_money_textV,
                pnlStr
            ) //单位- usdt
        // Keeps the PnL string on the item, matching what the row shows.
        item.realUpl = pnlStr
    }

    /**
     * Binds a position row in a fixed order: button visibility, release of the row's old
     * subscription, static texts, size, direction, margin mode, the price-dependent block, labels
     * and icons, then a new market subscription. The new subscription must come after the old one
     * is released, or a recycled row would receive updates for two positions.
     */
    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity) {
        val context = this.context
        val stringsManager = this.stringsManager
        // A null accountInfo takes the same path as a non-teacher account.
        val accountInfo =
            UserManager.getInstance().getCopyTradingDataStore().accountInfo.value

        // Teacher accounts see the close, close-all and stop-loss buttons but not take-profit. All
        // other accounts see only the take-profit button.
        if (accountInfo != null && accountInfo.isTeacher()){
            holder.setVisible(R.id.pp_close_position_trans, true)
            holder.setVisible(R.id.pp_closeAll_trans, true)
            holder.setVisible(R.id.pp_stop_loss_trans, true)
            holder.setGone(R.id.pp_take_profit_trans, true)
        }else{
            holder.setGone(R.id.pp_close_position_trans, true)
            holder.setGone(R.id.pp_closeAll_trans, true)
            holder.setGone(R.id.pp_stop_loss_trans, true)
            holder.setVisible(R.id.pp_take_profit_trans, true)
        }
        // 先 dispose 旧的 disposable（如果有）
        val oldDisposable = holder.itemView.tag

        // The tag holds the subscription from this view's previous bind. Disposing it stops
        // updates for the position the recycled view showed before, and removing it keeps the set
        // limited to live subscriptions.
        if ((oldDisposable != null) && oldDisposable is Disposable) {
            oldDisposable.dispose()
            if (disposables.contains(oldDisposable)){
                disposables.remove(oldDisposable)
            }
        }

        // The instrument is looked up by instrId and may be null. A null instrument gives empty
        // text for the pair name and unit, passes a null accuracy to the formatters, and skips the
        // price-dependent block below.
        val ins = (UserManager.getInstance().table[item.instrId] as Instrument?)
        // The margin text set here is item.margin. For cross margin, bindPosition or the fallback
        // block below replaces it later in this bind.
        holder
            .setText(R.id.position_pair_textV, "" +  (ins?.show_name ?: ""))
            .setText(
                R.id.margin_label_textV,
                StringsManager.getOnlineString(stringsManager, context, R.string.S201, 4) + " (USDT)"
            )             //Margin
            .setText(
                R.id.unrealized_pnl_textV,
                StringsManager.getOnlineString(stringsManager, context, R.string.unPnl, 4) + " (USDT)"
            )
            .setText(R.id.lever_value_textV, "${item.leverage}X")
            .setText(
                R.id.realized_PNL_money,
                stringsManager.showWithAccuracy(8, item.realized_profit_loss)
            )
            .setText(
                R.id.margin_value_textV,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(2, item.margin)
                )
            )
            .setText(
                R.id.open_average_value_textV,
                stringsManager.formatSeparated(
                    stringsManager.formatOrderBookPrice(
                        ins?.priceAccuracy,
                        item.average_price
                    )
                )
            )
            .setText(
                R.id.margin_rate_value_textV,
                stringsManager.formatSeparated(item.risk_level)
            )
            .setText(
                R.id.item_view8,
                StringsManager.getOnlineString(stringsManager, context, R.string.S211, 4) + "(USDT)"
            )
        // Mode 0 shows |size| at the volume accuracy with the instrument's unit. Otherwise the
        // average price and the size are each first formatted to their accuracy, then multiplied
        // and shown to 2 decimals in USDT, so "100.12" x "0.5" gives 50.06.
        if (sizeDisplayMode == 0) {
            holder.setText(
                R.id.volume_TV,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        ins?.volumeAccuracy,
                        abs(item.size)
                    )
                )
            )
                .setText(
                    R.id.item_view6,
                    StringsManager.getOnlineString(stringsManager, context, R.string.contracts, 4) + "(" + (ins?.volumeUnit ?: "") + ")"
                )
        } else {
            holder.setText(
                R.id.volume_TV,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        2,
                        NumberUtils.multiplyStrings(
                            (stringsManager.showWithAccuracy(
                                ins?.priceAccuracy,
                                item.average_price
                            )),
                            (stringsManager.showWithAccuracy(ins?.volumeAccuracy, abs(item.size)))
                        )
                    )
                )
            )
                .setText(
                    R.id.item_view6,
                    StringsManager.getOnlineString(stringsManager, context, R.string.contracts, 4) + "(USDT)"
                )
        }

        holder.setText(
            R.id.liquidation_value_TV,
            stringsManager.formatSeparated(
                stringsManager.formatOrderBookPrice(
                    ins?.priceAccuracy,
                    item.liquid_price
                )
            )
        )
        // Buy and Sell get localized long and short titles; any other value is shown as the raw
        // direction string.
        if (item.direction == MakeOrderDir.Buy.value) {
            holder.setText(
                R.id.direction_textV,
                StringsManager.getOnlineString(stringsManager, context, R.string.long_title_color, 4)
            )

        } else if (item.direction == MakeOrderDir.Sell.value) {
            holder.setText(
                R.id.direction_textV,
                StringsManager.getOnlineString(stringsManager, context, R.string.short_title_color, 4)
            )

        } else {
            holder.setText(R.id.direction_textV, item.direction)
        }

        // The lever button is made visible here and hidden again further down for cross margin, so
        // its final state depends on margin_type.
        holder.setVisible(R.id.tv_market_btn_select_lever, true)
        holder.setGone(R.id.item_SLTP, true)
        // When margin_type is null, the mode text is not set in this bind.
        item.margin_type?.let {
            holder.setText(
                R.id.margin_mode,
                stringsManager.localizeTransactionType(
                    context,
                    it
                )
            )
        }
        holder.setText(
            R.id.tv_plan_order_btn,
            StringsManager.getOnlineString(stringsManager, context, R.string.tv_TPSL, 4)
        )


        // Only Buy and Sell set a background resource, while the text color below is set for every
        // direction through getColorBySide.
        if (item.direction == MakeOrderDir.Buy.value) {
            holder.setBackgroundResource(
                R.id.direction_textV,
                colorManager.getSolidLongBg() as Int
            )
        } else if (item.direction == MakeOrderDir.Sell.value) {
            holder.setBackgroundResource(
                R.id.direction_textV, colorManager.getSolidShortBg() as Int
            )

        }

        holder.setTextColor(
            R.id.direction_textV,
            colorManager.getColorBySide(item.direction)
        )
        // When market data is cached for the instrument key, bindPosition computes the
        // price-dependent fields. Without it, the block below repeats the same arithmetic using
        // the position's own mark_price.
        if (ins != null) {
            val marketData =
                marketManager.perpetualManager.marketDataMap[ins.instrumentKey]

            if (marketData != null) {
                bindPosition(holder, item, ins, marketData)
            } else {
                // This path uses item.mark_price whatever useMarkPrice() returns, because no
                // snapshot is available to read a last price from.
                val price = item.mark_price

                val sign = if (item.direction == MakeOrderDir.Buy.value) 1.0 else -1.0
                var diff: BigDecimal = BigDecimal.valueOf(price).subtract2(item.average_price)
                diff = diff.multiply2(abs(item.size))
                val profit = diff.multiply2(sign)
                val configFlag = StringsManager.isConfigFlagEnabled()
                // Same cross formulas as bindPosition, with mark_price as the price: realPrev is
                // the entry margin and marginDisplay is the margin at mark price.
                if ("Cross".equals(item.margin_type, ignoreCase = true)) {
                    val marginDisplay =
                        absPositionSize(item).multiplyAll(
                            item.mark_price
                        ).divideValues(item.getLeverageBySide())
                    val realPrev = absPositionSize(item).multiplyAll(
                        item.average_price
                    ).divideValues(item.getLeverageBySide())
                    val marginRate = if (configFlag) {
                        profit.divideValues(realPrev)
                    } else {
                        val tmp = profit.divideValues(abs(item.size))
                       tmp.divideValues(price).multiplyAll(item.getLeverageBySide())

                    }

                    holder.setText(
                        R.id.margin_value_textV,
                        stringsManager.formatSeparated(
                            stringsManager.showWithAccuracy(2, marginDisplay)
                        )
                    )
                        .setText(
                            R.id.item_income_ratio,
                            stringsManager.formatSignedPercentString(marginRate)
                        )
                    if (NumberUtils.isStringGreaterOrEqualInteger(0, marginRate)) {
                        holder.setTextColor(
                            R.id.unrealized_pnl_money_textV,
                            colorManager.getColorUp()
                        )
                        holder.setTextColor(
                            R.id.item_income_ratio,
                            colorManager.getColorUp()
                        )
                    } else {
                        holder.setTextColor(
                            R.id.unrealized_pnl_money_textV,
                            colorManager.getColorDown()
                        )
                        holder.setTextColor(
                            R.id.item_income_ratio,
                            colorManager.getColorDown()
                        )
                    }

                } else {
                    // For non-cross margin the ratio is PnL over the entry margin when the flag is
                    // set, and PnL over item.margin otherwise.
                    val realPrev = absPositionSize(item).multiplyAll(
                        item.average_price
                    ).divideValues(item.getLeverageBySide())
                    val marginRate = if (configFlag) {
                        profit.divideValues(realPrev)
                    } else {
                        profit.divideValues(item.margin)
                    }
                    if (NumberUtils.isStringGreaterOrEqualInteger(0, marginRate)) {
                        holder.setTextColor(
                            R.id.unrealized_pnl_money_textV,
                            colorManager.getColorUp()
                        )
                        holder.setTextColor(
                            R.id.item_income_ratio,
                            colorManager.getColorUp()
                        )
                    } else {
                        holder.setTextColor(
                            R.id.unrealized_pnl_money_textV,
                            colorManager.getColorDown()
                        )
                        holder.setTextColor(
                            R.id.item_income_ratio,
                            colorManager.getColorDown()
                        )
                    }

                    holder.setText(
                        R.id.item_income_ratio,
                        stringsManager.formatSignedPercentString(marginRate)
                    )
                        .setText(
                            R.id.margin_value_textV,
                            stringsManager.formatSeparated(
                                stringsManager.showWithAccuracy(2, item.margin)
                            )
                        )
                }
                // Same sign rule as bindPosition: only a positive PnL gets a "+".
                val pnlStr = if (profit > BigDecimal(0)) {
                    "+"+stringsManager.showWithAccuracy(8, profit)
                } else {
                    stringsManager.showWithAccuracy(8, profit)
                }

                holder.setText(
                    R.id.mark_price_value_textV,
                    stringsManager.formatSeparated(
                        stringsManager.showWithAccuracy(
                            ins.priceAccuracy, price
                        )
                    )
                )

                    .setText(
                        R.id.unrealized_pnl_money,
                        stringsManager.formatApproxValueNoSpace(pnlStr, marketManager)
                    )
                    .setText(
                        R.id.unrealized_pnl_money_textV,
                        pnlStr
                    )

            }
        }
        // The label matches the price source bindPosition uses: S002 for mark price, S001
        // otherwise.
        if (configManager.useMarkPrice()) {
            holder.setText(
                R.id.price_tag,
                StringsManager.getOnlineString(stringsManager, context, R.string.S002, 4)
            )
        } else {
            holder.setText(
                R.id.price_tag,
                StringsManager.getOnlineString(stringsManager, context, R.string.S001, 4)
            )
        }
        // Cross hides the lever button and shows the plain margin icon. Isolate shows the lever
        // button and uses the active icon only when autoIncreaseMargin is set. Any other
        // margin_type leaves the icon unchanged.
        if ("cross".equals(item.margin_type, ignoreCase = true)) {
            holder.setGone(R.id.tv_market_btn_select_lever, true)
            holder.setImageResource(
                R.id.tv_market_btn_margin_type,
                R.drawable.cross_margin_type
            )
        } else if ("isolate".equals(item.margin_type, ignoreCase = true)) {
            holder.setVisible(R.id.tv_market_btn_select_lever, true)
            if (item.autoIncreaseMargin) {
                holder.setImageResource(
                    R.id.tv_market_btn_margin_type,
                    R.drawable.cross_margin_active
                )
            } else {
                holder.setImageResource(
                    R.id.tv_market_btn_margin_type,
                    R.drawable.cross_margin_type
                )
            }
        }
        // adlLevel 1 to 5 picks the matching drawable; 0, negative values and values above 5 show
        // adl_0.
        var adlResId: Int = R.drawable.adl_0
        when (item.adlLevel) {
            1 -> adlResId = R.drawable.adl_1
            2 -> adlResId = R.drawable.adl_2
            3 -> adlResId = R.drawable.adl_3
            4 -> adlResId = R.drawable.adl_4
            5 -> adlResId = R.drawable.adl_5
            else -> {adlResId =  R.drawable.adl_0}
        }

        holder.setImageResource(
            R.id.adl_imager,  adlResId
        )

        // Keeps only updates whose instrument_name matches this position and delivers them on the
        // main thread, where bindPosition sets views. Updates are ignored when no instrument was
        // found. The lambda holds this holder and item, which is why the subscription is disposed
        // when the row is rebound.
        val disposable = marketManager.marketDataSubject
            .filter { md -> md.instrument_name == item.instrument_name }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { marketData ->
                if (ins != null) {
                    bindPosition(holder, item, ins, marketData)
                }
            }
        // Stored on the view for the next rebind of this row, and in the set for disposal on
        // detach.
        holder.itemView.tag = disposable
        disposables.add(disposable)
    }

    /**
     * Disposes every row subscription when the adapter leaves its RecyclerView, then empties the
     * set.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }


    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Registers every tappable view of a position row before bindViewClickListener, so that
        // the call wires them all to the adapter's child click listener for this holder.
        addChildClickViewIds(
            R.id.pp_stop_loss_trans,
            R.id.tv_plan_order_btn,
            R.id.pp_share,
            R.id.tv_market_btn_margin_type,
            R.id.CloseAllPosition,
            R.id.pp_closeAll_trans,
            R.id.margin_label_textV,
            R.id.realized_PNL_textV,
            R.id.unrealized_pnl_textV,
            R.id.margin_rate_textV,
            R.id.item_wallet_title,
            R.id.pp_add_margin_trans,
            R.id.mark_price_textV,
            R.id.liquidation_textV,
            R.id.adl_layout,
            R.id.tv_market_btn_select_lever,
            R.id.margin_value_textV,
            R.id.item_view6
            )

        bindViewClickListener(viewHolder, viewType)

    }
}
