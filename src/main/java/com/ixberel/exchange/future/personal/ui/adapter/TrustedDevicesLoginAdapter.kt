/*
 * Shows one row per login record of a trusted device: the formatted time, a labelled region as
 * "city country" and a labelled IP. No child click ids are registered, so rows take no child taps.
 */
package com.ixberel.exchange.future.personal.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class TrustedDevicesLoginAdapter(
    list: MutableList<QryAccessLogRsp>?,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<QryAccessLogRsp, BaseViewHolder>(
    R.layout.item_trusted_devices_login, list
) {
    /**
     * The city is not trimmed or checked, so an empty city leaves a leading space before the
     * country, unlike AccessLogAdapter.
     */
    override fun convert(helper: BaseViewHolder, item: QryAccessLogRsp) {
        helper.setText(R.id.tv_time, DateUtil.formatDateTime(item.timestamp))
            .setText(R.id.tv_region, "${stringsManager.getOnlineString(context, R.string.address)}: ${item.city} ${item.country}")
            .setText(R.id.tv_ip, "${stringsManager.getOnlineString(context, R.string.trusted_devices_login_ip)}: ${item.ip}")
    }
}
