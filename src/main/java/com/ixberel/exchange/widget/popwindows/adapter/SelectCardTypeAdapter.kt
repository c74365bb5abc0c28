/*
 * Lists the card types a country supports, one row each, with each type passed through
 * localizeTransactionType to get its label.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.utils.StringsManager

/**
 * 仅有item展现的adapter
 */
class SelectCardTypeAdapter(dataList: ArrayList<CountrySupport>?, private val stringsManager: StringsManager
) : BaseQuickAdapter<CountrySupport, BaseViewHolder>(R.layout.item_select_card_type, dataList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CountrySupport) {
        // No selection styling is applied, so every row looks the same apart from its label.
        helper.setText(R.id.tv_item_select_card_type, stringsManager.localizeTransactionType(context, item.type))
    }

}
