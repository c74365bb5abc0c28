/*
 * Fills item_pro_top3 rows, one per TradingVolume, with a display name and two CopyItemView cells
 * showing trading volume and win rate.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TradingVolume
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView

class ProTop3Adapter(data: MutableList<TradingVolume>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<TradingVolume, BaseViewHolder>(R.layout.item_pro_top3, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TradingVolume) {
        holder.setText(R.id.tvTotal, item.showName)

        // Both cells are CopyItemView instances looked up by id, and only their bottom text is set
        // here.
        val topTrade = holder.getView<CopyItemView>(R.id.topTrade)
        val topRate = holder.getView<CopyItemView>(R.id.topRate)
        // " USDT" is appended after showWithAccuracy(2, ...), so the unit follows the volume.
        topTrade.setBottomText(mStringManager.showWithAccuracy(2, item.tradingVolume) + " USDT")
        // winRate goes through formatPercent, while the volume above gets a fixed two-place form
        // plus a unit.
        topRate.setBottomText(mStringManager.formatPercent(item.winRate))
    }
}
