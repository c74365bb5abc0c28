/*
 * Binds portfolio entities into a list row that shows only portfolioName; the base adapter is
 * given layout id 0 and no initial data.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity

/**
 * 仅有item展现的adapter
 */
class PortfolioItemAdapter protected constructor()
    : BaseQuickAdapter<PortfolioEntity, BaseViewHolder>(0, null),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: PortfolioEntity) {
        helper.run {
            // Any layout given to this adapter must contain tv_item_recharge_bottom, the same text
            // id the recharge bottom rows use.
            setText(R.id.tv_item_recharge_bottom, item.portfolioName)
        }
    }

}
