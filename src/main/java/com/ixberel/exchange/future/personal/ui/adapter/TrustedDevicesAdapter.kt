/*
 * Lists the user's trusted devices. Each row shows the model with its client name, a marker when
 * the row matches the phone running the app, a phone or PC icon, the last update time and a region
 * line. The delete view is registered as a child click target per holder.
 */
package com.ixberel.exchange.future.personal.ui.adapter

import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TrustedDevicesBean
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class TrustedDevicesAdapter(
    list: MutableList<TrustedDevicesBean>?,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<TrustedDevicesBean, BaseViewHolder>(
    R.layout.item_trusted_devices, list
) {
    override fun convert(helper: BaseViewHolder, item: TrustedDevicesBean) {
        // Model "Pixel 7" with client "Android" gives "Pixel 7(Android)".
        helper.setText(R.id.tv_model, "${item.model}(${item.clientName})")

        // The marker shows only when the model contains this device's brand and model joined by a
        // space. With BRAND "google" and MODEL "Pixel 7", the model must contain "google Pixel 7",
        // matched case-sensitively.
        if (item.model.contains("${Build.BRAND} ${Build.MODEL}")){
            helper.setVisible(R.id.tvCurrent, true)
        } else {
            helper.setVisible(R.id.tvCurrent, false)
        }

        // 根据不同的系统 显示不同的图标
        if (item.clientName.contains("android", ignoreCase = true) || item.clientName.contains(
                "ios", ignoreCase = true
            )) {
            // The client name is matched as a substring ignoring case: "Android 14" or "iOS" gives
            // the phone icon, and "Windows" gives the PC icon.
            helper.setImageResource(R.id.ivIcon, R.drawable.phone)
        } else {
            helper.setImageResource(R.id.ivIcon, R.drawable.pc)
        }


        // updateTime is converted to Long before DateUtil formats it, and the text is prefixed
        // with the localized time label and ": ".
        helper.setText(R.id.tv_time,
            "${stringsManager.getOnlineString(context, R.string.access_log_time)}: ${
        DateUtil.formatDateTime(
            item.updateTime.toLong()
        )}")
        // The region is written as country then city, the reverse of the login-record rows.
        helper.setText(R.id.tv_region,
            "${stringsManager.getOnlineString(context, R.string.address)}: ${item.country} ${item.city}")
    }

    /**
     * Only tvDelete is made clickable; rows themselves get no child click id here.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.tvDelete)
        bindViewClickListener(viewHolder, viewType)
    }


}
