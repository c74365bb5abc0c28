/*
 * Lists market choices for a floating picker. The chosen row is colored in the brand color, and
 * its bottom marker shows only when the entity's selected flag is set.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity

class SelectFloatMarketItemAdapter(dataList: ArrayList<SelectFloatMarketEntity>) : BaseQuickAdapter<SelectFloatMarketEntity, BaseViewHolder>(R.layout.item_market_hot_float, dataList), LoadMoreModule 
    { 
        override fun convert(helper: BaseViewHolder, item: SelectFloatMarketEntity) { 
            // BaseViewHolder setters return the holder, so color and visibility are chained.
            // Unselected rows use setGone, so the marker takes no space instead of just being
            // hidden.
            if (item.selected) { 
                helper.setTextColor(R.id.tv_item_recharge_bottom, context.resources.getColor(R.color.brand_bg, null)).setVisible(R.id.ll_item_market_hot_float_bottom, true)
             } 
             else { 
                helper.setTextColor(R.id.tv_item_recharge_bottom, context.resources.getColor(R.color.text, null)).setGone(R.id.ll_item_market_hot_float_bottom, true)
             }
              // The label is set after the styling and shows showName unchanged, with no
              // localization.
              helper.setText(R.id.tv_item_recharge_bottom, item.showName)
           }
        }
