/*
 * Shows one payment method per row by loading only the item's `appLogo` into the logo image. The
 * caller supplies the layout id, which must contain `id_payment_method_logo`.
 */
package com.ixberel.exchange.future.crypto.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.requestEntity.Payment

class PaymentChannelConnector(
    layoutResId: Int,
    data: MutableList<Payment>
) : BaseQuickAdapter<Payment, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Payment) {
        val appLogo = holder.getView<ImageView>(R.id.id_payment_method_logo)
        // `Glide.with(appLogo)` scopes the image load to the view's host, so the load stops when
        // that host goes away.
        Glide.with(appLogo)
            .load(item.appLogo)
            .into(appLogo)
    }
}
