/*
 * Shows the conversion history. Each record gets its localized type, status text, the amounts sent
 * and received, the rate in both directions and the creation time, and the status text is coloured
 * from ColorManager according to the numeric status.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class ConvertBillsAdapter(list: ArrayList<ConvertRecordItem>,private val mStringManager: StringsManager) : BaseQuickAdapter<ConvertRecordItem, BaseViewHolder>(R.layout.withdraw_item_convert_bills, list),
    LoadMoreModule {
    /**
     * Lazy, so the ColorManager lookup waits until the first bind, when the adapter's context is
     * available, and is then reused.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }
    override fun convert(holder: BaseViewHolder, item: ConvertRecordItem) {
        holder.setText(R.id.type,mStringManager.localizeTransactionType(context,item.assetType))
            .setText(R.id.status,item.getStatusShow(context))
            .setText(R.id.item_from_number,item.fromAmount+" "+item.fromCoin)
            .setText(R.id.item_to_number,item.toAmount+" "+item.toCoin)
            .setText(R.id.item_price,"1"+item.fromCoin+ " = "+ mStringManager.formatEightDecimals(item.realPrice)+" "+item.toCoin)
            .setText(R.id.item_inverse_price,"1"+item.toCoin+ " = "+ mStringManager.formatEightDecimals(item.inversePrice)+" "+item.fromCoin)
            .setText(R.id.item_date, DateUtil.formatDateTime(item.createTime))
        // Status 0 uses the fail colour, 1 uses the success colour, and every other value uses the
        // warning colour.
        when (item.status){
            0 ->  holder.setTextColor(R.id.status,colorManager.getColorFail())
            1 ->  holder.setTextColor(R.id.status,colorManager.getColorSuccess())
            else -> holder.setTextColor(R.id.status,colorManager.getStatusWarningColor())
        }


    }
}
