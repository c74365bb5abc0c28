/*
 * Binds notification messages to item_notification rows: the title always, HTML content only for
 * type 1, the creation time formatted by DateUtil in its crossbar style, and an icon marking
 * unread or read.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil

class NotificationAdapter(data: MutableList<NotifyMsg>?) :
    BaseQuickAdapter<NotifyMsg, BaseViewHolder>(R.layout.item_notification, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NotifyMsg) {
        holder.setText(R.id.notifyTitle, item.title)
        // Other types hide the content view and clear its text, so a recycled row shows no stale
        // message.
        if (item.type == 1) {
            holder.setVisible(R.id.notifyCon, true)
            holder.setText(R.id.notifyCon, Html.fromHtml(item.content))
        } else {
            holder.setGone(R.id.notifyCon, true)
            holder.setText(R.id.notifyCon, "")
        }
        holder.setText(
            R.id.notifyTime,
            DateUtil.stampToDateWithTime(item.createTime, DateDisplayStyle.CROSSBAR)
        )
        // readed is a string; only "0" counts as unread, and any other value, null included, shows
        // the read icon.
        if (item.readed == "0") {
            holder.setImageResource(R.id.ivNotify, R.drawable.ic_notice)
        } else {
            holder.setImageResource(R.id.ivNotify, R.mipmap.ic_readed)
        }
    }


}
