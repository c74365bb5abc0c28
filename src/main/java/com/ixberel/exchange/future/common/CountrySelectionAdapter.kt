/*
 * Binds country rows for a selection list, showing an index header only above the first row of
 * each run of equal index values, followed by name, flag and dialing code.
 */
package com.ixberel.exchange.future.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class CountrySelectionAdapter(mLayoutResId: Int, data: MutableList<RegisterCountryListBean>?) :
    BaseQuickAdapter<RegisterCountryListBean, BaseViewHolder>(mLayoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RegisterCountryListBean) {
        // Each row is compared with the one above, ignoring case, so the list must be ordered by
        // index to get one header per group; e.g. indexes A, a, B show headers at rows 0 and 2 and
        // hide it at row 1.
        holder.apply {
            //首个位置的index item不进行对比
            val holderPosition = bindingAdapterPosition
            //如果不是第一个则进行显示判断 否则均显示
            if ((holderPosition != 0) && (data[holderPosition - 1].index.equals(
                    item.index,
                    ignoreCase = true
                ))
            ) {
                // Row 0 never reaches this branch, so the first row always shows its header.
                setGone(R.id.indexView, true)
            } else {
                setVisible(R.id.indexView, true)
                setText(R.id.indextv, item.index)
            }
            //设置item的数据
            setText(R.id.countryNameTv, item.name)
                .setText(R.id.flagTv, CommonUtilsOfSystem.countryCodeToFlagEmoji(item.code))
                .setText(R.id.countryCodeTv, "+${item.mobile_code}")
        }
    }
}
