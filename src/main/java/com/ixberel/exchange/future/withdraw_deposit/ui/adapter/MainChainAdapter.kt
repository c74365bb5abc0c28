/*
 * Lists TokenConfig entries by token_code, with each row's TextView selected state following
 * item.isSelected so the current choice stands out. It also implements LoadMoreModule for paged
 * loading.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig

class MainChainAdapter protected constructor() :
    BaseQuickAdapter<TokenConfig, BaseViewHolder>(0, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TokenConfig) {
        holder.getView<TextView>(R.id.item_main_chain).run {
            text = item.token_code
            // Set on every bind, so a recycled row does not stay selected.
            isSelected = item.isSelected
            if (item.isSelected){
                val maxConfirm = item.main_chain
            }

        }

    }
}
