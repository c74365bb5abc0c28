/*
 * Binds bill history rows. Each row shows the time, the coin, the localized type, and a signed
 * amount with an in or out icon. The instrument block is shown only for entries tied to an
 * instrument.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BillItemData
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class TransactionRecordConnector(
    data:ArrayList<BillItemData>,
    private val stringsManager: StringsManager,
) :
    BaseQuickAdapter<BillItemData, BaseViewHolder>(
        R.layout.layout_transaction_record_cell, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BillItemData) {

        val transaction = item
        holder.setText(R.id.tvDate, DateUtil.formatDateTime(transaction.create_time))
            .setText(R.id.tvCoinType,transaction.coin_type)

        val valueType =
            stringsManager.getLocalizedString(transaction.type,"")
        // The type text is resolved through getLocalizedString from the raw type code.
        holder.setText(R.id.tvType,valueType)
        // change is compared as a numeric string against "0". A strictly positive change gets the
        // in icon and a "+ " prefix with a trailing space. Zero and negative changes get the out
        // icon and show the change text as it stands.
        if (NumberUtils.isGreaterThanStrings(transaction.change, "0")) {
            holder.setImageResource(R.id.ivDirection,R.drawable.icon_transaction_in)
            holder.setText(R.id.tvAmount,"+ " + stringsManager.formatSeparated(transaction.change))
        } else {
            holder.setImageResource(R.id.ivDirection,R.drawable.icon_transaction_out)
            holder.setText(R.id.tvAmount,stringsManager.formatSeparated(transaction.change))
        }
        // A null name or "-" in any case marks a bill with no instrument, so the perpetual block
        // is collapsed. Otherwise the block is shown with show_name, not instrument_name.
        if (transaction.instrument_name == null || "-".equals(transaction.instrument_name, ignoreCase = true)) {
            holder.setGone(R.id.llPerpetual,true)
        } else {
            holder.setVisible(R.id.llPerpetual,true)
            holder.setText(R.id.perpetualName,transaction.show_name)

        }
    }
}
