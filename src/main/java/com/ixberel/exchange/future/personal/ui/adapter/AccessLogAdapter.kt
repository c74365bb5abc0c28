/*
 * Binds each access-log entry to one row of item_access_log_layout, showing IP, region, log text,
 * formatted time and a report link. The link's text and colour come from whether the entry was
 * already reported. Its view is registered as a child click target when each holder is created, so
 * taps on it reach whatever item-child click listener the owner sets on the adapter.
 */
package com.ixberel.exchange.future.personal.ui.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * 访问记录
 */
class AccessLogAdapter(
    list: MutableList<QryAccessLogRsp>?,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<QryAccessLogRsp, BaseViewHolder>(
    R.layout.item_access_log_layout, list
) {
    /**
     * Runs for every bind, including recycled holders, so each branch below sets both text and
     * colour and leaves nothing from the previous item.
     */
    override fun convert(helper: BaseViewHolder, item: QryAccessLogRsp) {
        helper.setText(R.id.tv_ip, item.ip)
            .setText(
                R.id.tv_region, if (item.city.trim().isEmpty()) {
                    item.country
                } else {
                    "${item.city} ${item.country}"
                }
            )
            .setText(R.id.tv_content, item.log)
            .setText(R.id.tv_time, DateUtil.formatDateTime(item.timestamp))

        // Only the reported flag picks the label string and colour; the underline below is applied
        // in both cases.
        if (item.haveReported) {
            helper.setText(R.id.tv_report, stringsManager.getOnlineString(context, R.string.access_log_have_reported))
            helper.setTextColor(R.id.tv_report, context.resources.getColor(R.color.origin, null))
        } else {
            helper.setText(R.id.tv_report, stringsManager.getOnlineString(context, R.string.access_log_report))
            helper.setTextColor(
                R.id.tv_report, context.resources.getColor(R.color.textDefaultColor, null)
            )
        }
        // The flag is OR-ed into the existing paint flags so other flags survive. Repeating it on
        // a recycled view changes nothing.
        helper.getView<CustomTextView>(R.id.tv_report).paint.flags =
            helper.getView<CustomTextView>(R.id.tv_report).paint.flags or Paint.UNDERLINE_TEXT_FLAG    //下划线



    }

    /**
     * tv_report must be added to the child click ids before bindViewClickListener attaches
     * listeners to this holder's views.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.tv_report)
        bindViewClickListener(viewHolder, viewType)
    }

}
