/*
 * List adapter that fills each country row with its name, dialing code and flag emoji, and shows
 * the index header only on the first row of each index group.
 */
package com.ixberel.exchange.future.login.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.login.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class AllCountryAdapter(
    data: ArrayList<RegisterCountryListBean>
) : BaseQuickAdapter<RegisterCountryListBean, BaseViewHolder>(
    R.layout.item_country_all,
    data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RegisterCountryListBean) {
        val position = holder.bindingAdapterPosition
        if (position == 0) {
            holder.setVisible(R.id.right_title, true)
            holder.setText(R.id.right_title, item.indexName)
        } else {
            // The header is hidden when the previous row's indexName starts with this one,
            // ignoring case: "B" after "B" hides it, "C" after "B" shows it, so grouping relies on
            // data sorted by index.
            if (data[position - 1].indexName.startsWith(item.indexName, true)) {
                holder.setGone(R.id.right_title, true)
            } else {
                holder.setVisible(R.id.right_title, true)
                holder.setText(R.id.right_title, item.indexName)
            }
        }
        holder.setText(R.id.country_name, item.name).setText(R.id.country_code, "(+" + item.mobile_code + ")")
        // If the flag conversion throws, the flag is blanked so a recycled row does not keep
        // another country's flag, and the error is logged.
        try {
            holder.setText(
                R.id.country_flag,
                CommonUtilsOfSystem.countryCodeToFlagEmoji(item.code)
            )
        } catch (e: Exception) {
            holder.setText(R.id.country_flag, "")
            LogUtil.logError("AllCountryAdapter convert", e)
        }

    }
}
