/*
 * Binds one hot-search ranking row per QryHotSearchItem into a list that supports load-more. For
 * each row, convert looks the instrument up by name in MarketManager and reads its latest market
 * data from the perpetual or spot market-data map. It then fills in the name, quote currency,
 * label, price and percent change. The row's index in data picks a medal image for the top three
 * or a plain rank number, and fireCount decides how many of the five flame icons show. Setting
 * compactMode before rows bind shrinks their text and, for perpetuals, moves the label below the
 * name.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

class HotSearchConnector(
    list: ArrayList<QryHotSearchItem>,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
) : BaseQuickAdapter<QryHotSearchItem, BaseViewHolder>(R.layout.adapter_hot_search, list), LoadMoreModule {

    /**
     * Lazy so that context is first read while binding, not when the adapter is constructed.
     */
    private val colorManager by lazy { ColorManager(context) }
    /**
     * Read on every convert call, so rows already on screen only change after they are rebound.
     */
    var compactMode = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // ll_main must be registered before bindViewClickListener runs so that taps on it reach
        // the adapter's item-child click listener.
        addChildClickViewIds(R.id.ll_main)
        bindViewClickListener(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: QryHotSearchItem) {
        // The rank comes from indexOf, which matches by equality. If two items are equal, both
        // show the first one's rank. An item not found in data gets -1, falls into the numbered
        // branch and shows 0.
        val position = data.takeIf { it.isNotEmpty() }?.indexOf(item) ?: -1

        item.showName?.let { name ->
            if (name.contains("/")) {
                // For example "BTC/USDT" gives name "BTC" and quote "/USDT"; any part after a
                // second slash is dropped. When showName is null, neither view is set.
                val splits = name.split("/")
                holder.setText(R.id.tv_search_name, splits[0])
                    .setText(R.id.tv_search_quote_currency, "/${splits[1]}")
            } else {
                holder.setText(R.id.tv_search_name, name)
                    .setText(R.id.tv_search_quote_currency, "")
            }
        }

        val instrument = mMarketManager.getInstrumentByName(item.instrumentName)

        // An instrument that cannot be found counts as non-perpetual, so the spot map is queried
        // with a null key.
        val stats: MarketData? = if (instrument?.kind == InstrumentKind.Perpetual.value) {

            holder.setText(R.id.tv_search_label, mStringManager.getOnlineString(context, R.string.string_V2_35))
            // Perpetual market data is keyed by instrument name, while spot data is keyed by the
            // instrument's marketDataKey.
            mMarketManager.perpetualManager.marketDataMap[item.instrumentName]
        } else {

            holder.setText(R.id.tv_search_label, "")
            mMarketManager.spotMarketManager.marketDataMap[instrument?.marketDataKey]
        }

        // When no market data is found, toString on the null price passes the text "null" to
        // showWithAccuracy.
        holder.setText(R.id.tv_search_price, mStringManager.showWithAccuracy(instrument?.priceAccuracy, stats?.last_price.toString()))

        // The text and the color both come from the same priceChange, which may be null.
        holder.setText(R.id.tv_search_trend, mStringManager.formatSignedPercentWithUnit(stats?.stats?.priceChange))
            .setTextColor(R.id.tv_search_trend, colorManager.getColorByValue(stats?.stats?.priceChange))

        // 前三名显示排名图标，其余显示数字
        when (position) {
            0 -> {
                // The same medal image goes into iv_min and iv_hour, and exactly one of them stays
                // visible: iv_hour when fireCount is 0, iv_min otherwise, including when fireCount
                // is null.
                holder.setGone(R.id.tv_pos, true)
                    .setImageResource(R.id.iv_min, R.mipmap.bg_hot_search_pos1)
                    .setImageResource(R.id.iv_hour, R.mipmap.bg_hot_search_pos1)
                    .setGone(R.id.iv_hour, (item.fireCount == null || item.fireCount != 0))
                    .setGone(R.id.iv_min, (item.fireCount != null && item.fireCount == 0))
            }

            1 -> {
                holder.setGone(R.id.tv_pos, true)
                    .setImageResource(R.id.iv_min, R.mipmap.bg_hot_search_pos2)
                    .setImageResource(R.id.iv_hour, R.mipmap.bg_hot_search_pos2)
                    .setGone(R.id.iv_hour, (item.fireCount == null || item.fireCount != 0))
                    .setGone(R.id.iv_min, (item.fireCount != null && item.fireCount == 0))
            }

            2 -> {
                holder.setGone(R.id.tv_pos, true)
                    .setImageResource(R.id.iv_min, R.mipmap.bg_hot_search_pos3)
                    .setImageResource(R.id.iv_hour, R.mipmap.bg_hot_search_pos3)
                    .setGone(R.id.iv_hour, (item.fireCount == null || item.fireCount != 0))
                    .setGone(R.id.iv_min, (item.fireCount != null && item.fireCount == 0))
            }

            else -> {
                // From the fourth row on, the rank is shown as a 1-based number, so index 3 shows
                // "4".
                holder.setGone(R.id.iv_min, true)
                    .setGone(R.id.iv_hour, true)
                    .setGone(R.id.tv_pos, false)
                    .setText(R.id.tv_pos, (position + 1).toString())
            }
        }

        // 火焰图标数量
        if (item.fireCount == null || item.fireCount != 0) {
            // A null fireCount also lands here: the flame container is shown, but the else branch
            // below hides all five flames.
            holder.setGone(R.id.iv_fires, false)
            // A fireCount of 1 to 5 shows that many flames, counting from fire1; any other value
            // hides all of them.
            when (item.fireCount) {
                1 -> {
                    holder.setGone(R.id.fire1, false)
                        .setGone(R.id.fire2, true)
                        .setGone(R.id.fire3, true)
                        .setGone(R.id.fire4, true)
                        .setGone(R.id.fire5, true)
                }

                2 -> {
                    holder.setGone(R.id.fire1, false)
                        .setGone(R.id.fire2, false)
                        .setGone(R.id.fire3, true)
                        .setGone(R.id.fire4, true)
                        .setGone(R.id.fire5, true)
                }

                3 -> {
                    holder.setGone(R.id.fire1, false)
                        .setGone(R.id.fire2, false)
                        .setGone(R.id.fire3, false)
                        .setGone(R.id.fire4, true)
                        .setGone(R.id.fire5, true)
                }

                4 -> {
                    holder.setGone(R.id.fire1, false)
                        .setGone(R.id.fire2, false)
                        .setGone(R.id.fire3, false)
                        .setGone(R.id.fire4, false)
                        .setGone(R.id.fire5, true)
                }

                5 -> {
                    holder.setGone(R.id.fire1, false)
                        .setGone(R.id.fire2, false)
                        .setGone(R.id.fire3, false)
                        .setGone(R.id.fire4, false)
                        .setGone(R.id.fire5, false)
                }

                else -> {
                    holder.setGone(R.id.fire1, true)
                        .setGone(R.id.fire2, true)
                        .setGone(R.id.fire3, true)
                        .setGone(R.id.fire4, true)
                        .setGone(R.id.fire5, true)
                }
            }
        } else {
            // A fireCount of 0 hides the container and every flame.
            holder.setGone(R.id.iv_fires, true)
                .setGone(R.id.fire1, true)
                .setGone(R.id.fire2, true)
                .setGone(R.id.fire3, true)
                .setGone(R.id.fire4, true)
                .setGone(R.id.fire5, true)
        }
        // 极简模式下的样式调整
        if (compactMode) {
            // Sizes are given in dp, so they do not follow the system font scale.
            holder.getView<TextView>(R.id.tv_search_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            holder.getView<TextView>(R.id.tv_search_price).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            // 如果是合约，调整标签位置
            if (instrument?.kind == InstrumentKind.Perpetual.value) {
                (holder.getView<TextView>(R.id.tv_search_name).layoutParams as RelativeLayout.LayoutParams).removeRule(
                    RelativeLayout.CENTER_VERTICAL
                )
                (holder.getView<TextView>(R.id.tv_search_label).layoutParams as RelativeLayout.LayoutParams).run {
                    // For perpetuals the label moves from beside the name to below it, aligned to
                    // the parent's start, with an 8 dp left margin and a 4 dp top margin.
                    removeRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.BELOW, R.id.tv_search_name)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    leftMargin = 8f.dpToPx()
                    topMargin = 4f.dpToPx()
                }
            } else {
                (holder.getView<TextView>(R.id.tv_search_name).layoutParams as RelativeLayout.LayoutParams).run {
                    // Non-perpetual rows keep the name centered vertically.
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
        }
    }
}
