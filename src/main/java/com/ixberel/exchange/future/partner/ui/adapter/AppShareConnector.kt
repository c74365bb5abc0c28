/*
 * Banner adapter for the app share carousel. Each page shows one string from the data list and a
 * QR code that encodes the website download URL. Pages are inflated from the share-app layout,
 * stretched to fill the banner and given a rounded background. The holder caches the text and QR
 * views for reuse.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixberel.exchange.R
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.banner.util.BannerUtils
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class AppShareConnector(
    data: ArrayList<String>,
    type: SharePop,
    stringsManager: StringsManager,
    mColorManager: ColorManager,
    private val context: Context
) : YBannerAdapter<String, AppShareConnector.BannerViewHolder>(data) {
    override fun onBindView(holder: AppShareConnector.BannerViewHolder, data: String, position: Int, size: Int) {
        holder as AppShareConnector.BannerViewHolder
        data as String
        // Every page encodes the same download URL, so pages differ only in their text.
        val mWebsiteUrl = AppBuildConfig.getWebsiteUrl() + "/download"
        // The QR side is 80 dp converted to pixels for this context, and the bitmap is built again
        // on every bind.
        val qrBitmap = QRCodeUtil.createQrCode(CommonUtilsOfSystem.dpToPx(context, 80F), mWebsiteUrl)
        // If createQrCode returns null, the image update is skipped and the view keeps whatever it
        // showed before.
        qrBitmap?.let {
            // Posting puts the image update on the view's message queue, so it runs after
            // onBindView has returned.
            holder.qrImage.post { holder.qrImage.setImageBitmap(it) }
        }
        holder.textView.text = data
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AppShareConnector.BannerViewHolder {
        val view = BannerUtils.getView(parent!!, R.layout.item_share_app)
        // Banner pages have to fill the pager, so match_parent in both directions replaces
        // whatever params the inflated layout carried.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //通过自定义的BannerUtils设置圆角背景
        BannerUtils.setBannerRound(view, 20f)
        return AppShareConnector.BannerViewHolder(view)
    }

    /**
     * Looks up the code text and QR image views once per holder so that binds don't search the
     * view tree again.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val imageView: ImageView = view.findViewById(R.id.iv_bg)
        }

        val textView: CustomTextView =
            view.findViewById(R.id.tv_code)

        val qrImage: ImageView = view.findViewById(R.id.iv_qr)
    }
}
