/*
 * Lists crypto coins in a bottom sheet, one row per coin, labeled by passing coinName through the
 * shared localizeTransactionType lookup.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CryptoCoin
import com.ixberel.exchange.utils.StringsManager

/**
 * 仅有item展现的adapter
 */
class CryptoRecevieBottomAdapter(dataList: ArrayList<CryptoCoin>, private val stringsManager: StringsManager
) : BaseQuickAdapter<CryptoCoin, BaseViewHolder>(R.layout.item_recharge_bottom, dataList),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CryptoCoin) {
        helper.run {
            // No selection styling is applied, so every row looks the same apart from its label.
            setText(R.id.tv_item_recharge_bottom, stringsManager.localizeTransactionType(context, item.coinName))
        }
    }

}
