/*
 * Shows country entries with their name and dialing code and wires click handling onto each new
 * holder; unlike the other adapters here it does not implement the load-more module.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

/**
 * 仅有item展现的adapter
 */
class SelectCountryCodeAdapter protected constructor() :
    BaseQuickAdapter<RegisterCountryListBean, BaseViewHolder>(0, null) {

    override fun convert(helper: BaseViewHolder, item: RegisterCountryListBean) {
        helper.setText(R.id.tv_item_select_country_name, item.name)
        // The plus sign is added here, so mobile_code 44 shows "+44"; a code stored with its own
        // plus would show it twice.
        helper.setText(R.id.tv_item_select_country_code, "+${item.mobile_code}")
    }

    /**
     * Binds the adapter's click listeners again on each newly created holder, after the base setup
     * has run.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        bindViewClickListener(viewHolder, viewType)
    }
}
