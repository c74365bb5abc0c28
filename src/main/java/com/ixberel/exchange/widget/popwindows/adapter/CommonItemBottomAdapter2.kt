/*
 * Binds SelectEntityImp items by showName in a bottom popup, drawing the row whose key equals
 * selectedEntity's key in white.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier

class CommonItemBottomAdapter2<T:SelectEntityImp> @JvmOverloads constructor(data: MutableList<T>?,
                                                  layoutId:Int=R.layout.common_item_view) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutId, data), LoadMoreModule {
    var selectedEntity: SelectEntityImp? = null

    private val tradeUiValue by lazy(TradeUiSupplier(this, 29))


    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tvTitle, item.showName)
        // Keys are compared exactly; assigning selectedEntity does not rebind rows by itself.
        if(selectedEntity?.key==item.key){
            holder.setTextColor(R.id.tvTitle, context.getColor(R.color.color_white))
        }else{

            holder.setTextColor(R.id.tvTitle, context.getColor(R.color.normal_text_color))
        }
    }


}
