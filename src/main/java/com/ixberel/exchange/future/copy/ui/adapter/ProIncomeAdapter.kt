/*
 * Binds income rows for a portfolio list. Each IncomeListItem fills one item_pro_income row
 * through convert, using the StringsManager passed in by the caller to format the text. The status
 * word is turned into display text through getErrorByNet, and onItemViewHolderCreated binds click
 * listeners on each new holder.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.IncomeListItem
import com.ixberel.exchange.utils.StringsManager

class ProIncomeAdapter(data: MutableList<IncomeListItem>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<IncomeListItem, BaseViewHolder>(R.layout.item_pro_income, data), LoadMoreModule {

    var type: Int = 1

    /**
     * Fills one income row. The realized amount is formatted with showWithAccuracy(2, ...), while the
     * unrealized amount is set exactly as it arrives.
     */
    override fun convert(holder: BaseViewHolder, item: IncomeListItem) {
        // setText returns the holder, so the whole row is filled in one chain. The two trader
        // counts are wrapped in string templates because setText here takes text, not numbers.
        holder.setText(R.id.tvPortName, item.portfolioName)
            .setText(R.id.tvIncomeStatusValue, mStringManager.getErrorByNet(item.portfolioStatusWord))
            .setText(R.id.tvIncomeAssetsValue, item.baseCurrency)
            .setText(R.id.tvIncomeRealizedValue, mStringManager.showWithAccuracy(2, item.totalRealizedProfitSharing))
            .setText(R.id.tvIncomeUncopiedValue, "${item.finishCopyTraders}")
            .setText(R.id.tvIncomeUnrealizedValue, item.totalUnrealizedProfitSharing)
            .setText(R.id.tvIncomeTradesValue, "${item.ongoingCopyTraders}")
    }

    /**
     * After the default holder setup, the click listeners are bound again so the holder reflects
     * the adapter's current click settings.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        bindViewClickListener(viewHolder, viewType)
    }
}
