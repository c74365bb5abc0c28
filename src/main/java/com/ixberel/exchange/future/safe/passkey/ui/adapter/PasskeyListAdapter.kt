/*
 * Binds each PasskeyListBean to a row of item_passkey_list. It fills in the name, the creation
 * time and the last-used time, and it uses the authenticator attachment to decide whether the
 * delete control is shown. Taps on the delete and edit controls are reported through the adapter's
 * child click handling, which is registered as each view holder is created.
 */
package com.ixberel.exchange.future.safe.passkey.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class PasskeyListAdapter(
    data: MutableList<PasskeyListBean>?,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<PasskeyListBean, BaseViewHolder>(R.layout.item_passkey_list, data) {


    override fun convert(holder: BaseViewHolder, item: PasskeyListBean) {
        // A lastUsedTime of 0L is shown as "--" instead of a formatted date, while createTime is
        // always formatted.
        item.let { bean ->
            val lastUsedTime =
                if (bean.lastUsedTime == 0L) "--" else DateUtil.formatDateTime(
                    bean.lastUsedTime
                )
            holder.setText(R.id.tv_title, bean.name)
                .setText(
                    R.id.tv_token_name,
                    stringsManager.getOnlineString(context, R.string.registry_time) + ": " + DateUtil.formatDateTime(bean.createTime)
                )
                .setText(
                    R.id.tv_expire_time,
                    stringsManager.getOnlineString(context, R.string.last_logged_in_at) + ": " + lastUsedTime
                )
            // Rows are recycled, so both branches set the delete control: a row reused from a
            // "platform" passkey would otherwise keep it hidden.
            if (bean.authenticatorAttachment == "platform") {
                //平台密钥
                holder.setGone(R.id.ll_passkey_delete_layout, true)
            } else {
                //设备密钥
                holder.setVisible(R.id.ll_passkey_delete_layout, true)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The ids are added before bindViewClickListener, so the delete and edit layouts of this
        // holder get click handling.
        addChildClickViewIds(R.id.ll_passkey_delete_layout, R.id.ll_passkey_edit_layout)
        bindViewClickListener(viewHolder, viewType)
    }
}
