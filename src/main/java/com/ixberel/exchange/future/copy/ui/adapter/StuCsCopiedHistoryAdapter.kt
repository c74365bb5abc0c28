/*
 * Shows started copy-trading records in item_stucs_copiedstart rows. Each row has the portfolio
 * name, start time, copy id, leader name, base currency and the initial asset with separators. No
 * child views are registered as click targets.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRspItem
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class StuCsCopiedHistoryAdapter(data: MutableList<CopyTradStartListRspItem>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<CopyTradStartListRspItem, BaseViewHolder>(R.layout.item_stucs_copiedstart, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopyTradStartListRspItem) {
        // createTime is turned into a Long with toLong() and shown in SLANTBAR date style.
        holder.setText(R.id.proName, item.portfolioName)
            .setText(R.id.proTime,DateUtil.stampToDateWithTime(item.createTime.toLong(),DateDisplayStyle.SLANTBAR))
            .setText(R.id.proCopyIdValue, item.copyId)
            .setText(R.id.proLeaderNameValue, item.leadTraderName)
            .setText(R.id.proAssetsValue, item.baseCurrency)
            .setText(R.id.proInitAmountValue, mStringManager.formatSeparated(item.initialAsset))
    }
}
