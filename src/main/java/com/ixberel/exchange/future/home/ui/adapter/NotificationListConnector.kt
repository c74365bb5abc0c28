/*
 * Binds notification messages into a load-more list. Each row gets a title, an HTML-rendered body
 * for type 1 only, a formatted creation time and a read or unread icon.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.utils.DateUtil

class NotificationListConnector(layoutResId: Int, list: MutableList<NotifyMsg>?) :
    BaseQuickAdapter<NotifyMsg, BaseViewHolder>(layoutResId, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NotifyMsg) {
        holder.setText(R.id.notification_title, item.title)
        // Other types hide the body and clear it, so a reused row shows no earlier text.
        if (item.type == 1) {
            holder.setVisible(R.id.notification_content, true)
            holder.setText(R.id.notification_content, Html.fromHtml(item.content))
        } else {
            holder.setGone(R.id.notification_content, true)
            holder.setText(R.id.notification_content, "")
        }
        holder.setText(R.id.notification_time, DateUtil.formatDateTime(item.createTime))
        // Only the exact string "0" counts as unread; any other value, null included, shows the
        // read icon.
        if (item.readed == "0") {
            holder.setImageResource(R.id.notification_read_status, R.drawable.icon_unread)
        } else {
            holder.setImageResource(R.id.notification_read_status, R.mipmap.icon_readed)
        }
    }
}
