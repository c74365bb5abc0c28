/*
 * Drives the home market list, in which each HomeMarketVO carries a type that picks both its
 * layout and how convert fills it. getDefItemViewType returns that type, onCreateDefViewHolder
 * inflates the matching layout, and convert binds a header, a live quotation from HomeMarketEntity
 * or a not-yet-open market from GetUnOpen. Type 2 rows are dividers with nothing to bind.
 * Quotation rows resolve their instrument through MarketManager to get price accuracy and base
 * currency. The diff callback in init treats rows as the same by unique key and as unchanged by
 * content.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class MarketListConnector(
    list: ArrayList<HomeMarketVO>,
    private val mStringsManager: StringsManager,
    private val mMarketManager: MarketManager,
) :
    BaseQuickAdapter<HomeMarketVO, BaseViewHolder>(R.layout.adapter_market_list, list), LoadMoreModule {

    private val colorManager by lazy { ColorManager.getInstance(context) }

    init {
        val diffCallback = object : DiffUtil.ItemCallback<HomeMarketVO>() {
            override fun areContentsTheSame(oldItem: HomeMarketVO, newItem: HomeMarketVO): Boolean {
                // contentEquals compares the two arrays element by element, not by reference.
                return oldItem.getContents().contentEquals(newItem.getContents())
            }

            override fun areItemsTheSame(oldItem: HomeMarketVO, newItem: HomeMarketVO): Boolean {
                // Rows whose unique keys match are treated as the same row, even if their contents
                // differ.
                return oldItem.getUniqueKey() == newItem.getUniqueKey()
            }
        }
        // 使用上面的比较规则创建异步差分器
        BrvahAsyncDiffer(this, BrvahAsyncDifferConfig.Builder(diffCallback).build())
    }

    override fun convert(holder: BaseViewHolder, item: HomeMarketVO) {
        // Type 2 has no branch, so divider rows are left exactly as inflated.
        when (item.type) {
            TYPE_HEADER -> {
                // The header text joins two localized strings with a slash.
                holder.setText(
                    R.id.tv_symbol,
                    mStringsManager.getOnlineString(context, R.string.string_V2_20) + "/" + mStringsManager.getOnlineString(
                        context,
                        R.string.string_V2_21
                    )
                )
            }

            1 -> {
                // Type 1 rows must carry a HomeMarketEntity; any other entity makes this cast
                // throw.
                val quotation = item.entity as HomeMarketEntity
                val instrument = mMarketManager.getInstrumentByName(quotation.instrumentName)
                val priceAccuracy = instrument?.priceAccuracy
                // The label is hidden for spot and perpetual instruments. For other kinds, or an
                // instrument that cannot be found, its visibility is left unchanged.
                when (instrument?.kind) {
                    InstrumentKind.Spot.value -> holder.setVisible(R.id.tv_label, false)
                    InstrumentKind.Perpetual.value -> holder.setVisible(R.id.tv_label, false)
                    else -> Unit
                }

                holder.setText(R.id.tv_name2, instrument?.base_currency)
                // For example "ETH/USDT" shows "ETH" and "/USDT"; a name with no slash hides the
                // quote view.
                val showNames = quotation.showName.split("/")
                if (showNames.size > 1) {
                    holder.setVisible(R.id.tv_quote_currency, true)
                        .setText(R.id.tv_name, showNames[0])
                        .setText(R.id.tv_quote_currency, "/" + showNames[1])
                } else {
                    holder.setVisible(R.id.tv_quote_currency, false)
                        .setText(R.id.tv_name, quotation.showName)
                        .setText(R.id.tv_quote_currency, "")
                }


                // The same lastPrice feeds two formats: tv_priceUsd goes through formatUnitAmount
                // with MarketManager, and tv_price goes through the order-book price format and
                // then gets separators.
                holder.setText(R.id.tv_volume, mStringsManager.formatAmountWithUnit2(quotation.turnover))
                    .setText(R.id.tv_priceUsd, mStringsManager.formatUnitAmount(quotation.lastPrice.toString(), priceAccuracy, mMarketManager))
                    .setText(R.id.tv_trend, mStringsManager.formatSignedPercentWithUnit(quotation.priceChange))
                    .setText(
                        R.id.tv_price,
                        mStringsManager.formatSeparated(mStringsManager.formatOrderBookPrice(priceAccuracy, quotation.lastPrice))
                    )

                // Only a negative change gets the red background; zero counts as green.
                if (quotation.priceChange < 0) {
                    holder.setBackgroundResource(R.id.tv_trend, R.drawable.bg_red_corner_4)
                } else {
                    holder.setBackgroundResource(R.id.tv_trend, R.drawable.bg_green_corner_4)
                }
            }

            3 -> {
                val quotation = item.entity as GetUnOpen
                // Milliseconds remaining until creationTimestamp, the time shown as the market's
                // open time below.
                val now: Long = quotation.creationTimestamp - System.currentTimeMillis()
                if (now > 0) {
                    // Integer division drops the sub-second part, so 90,500 ms passes 90 seconds.
                    // The result is expected to hold three colon-separated fields for hour, minute
                    // and second. Once the time has passed, the three countdown views keep their
                    // previous text.
                    val nowSplits: List<String> = DateUtil.formatClock(now / 1000).split(":")
                    holder.setText(R.id.tv_hour, nowSplits[0])
                        .setText(R.id.tv_min, nowSplits[1])
                        .setText(R.id.tv_second, nowSplits[2])
                }
                holder.setText(
                    R.id.tv_market_open_time,
                    DateUtil.formatWith(
                        quotation.creationTimestamp,
                        DateUtil.monthDayTimeFormat
                    )
                )
                // A slash is preferred as the separator, then a space. For example "ABC XYZ" shows
                // "ABC" and "/XYZ", while a name with neither splits into a single part.
                val split: List<String> = if (quotation.showName.contains("/")) {
                    quotation.showName.split("/")
                } else {
                    if (quotation.showName.contains(" ")) {
                        quotation.showName.split(" ")
                    } else {
                        quotation.showName.split("/")
                    }
                }
                if (split.size > 1) {
                    holder
                        .setText(R.id.tv_name, split[0])
                        .setText(R.id.tv_quote_currency, "/" + split[1])
                } else {
                    holder
                        .setText(R.id.tv_name, quotation.showName)
                        .setText(R.id.tv_quote_currency, "")
                }

                // tv_amount shows the currency field of the unopened market.
                holder.setText(R.id.tv_amount, quotation.currency)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 3 uses the adapter_freezed layout for unopened markets, and unknown types fall back
        // to the base adapter's default view holder.
        return when (viewType) {
            TYPE_HEADER -> createBaseViewHolder(parent, R.layout.adapter_market_list_header)
            1 -> createBaseViewHolder(parent, R.layout.adapter_market_list)
            3 -> createBaseViewHolder(parent, R.layout.adapter_freezed)
            2 -> createBaseViewHolder(parent, R.layout.adapter_market_list_divider)
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Reads each item's type field directly, so every type should be one that
     * onCreateDefViewHolder and convert handle.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].type
    }

    companion object {
        /**
         * Header rows have type 0, while types 1, 2 and 3 are written as plain numbers.
         */
        const val TYPE_HEADER = 0
    }
}
