/*
 * Supplies banner pages for an app-share popup. Each page inflates pop_share_app_item with rounded
 * corners and shows one string from datas as the invite code beside a QR code. The QR content is
 * the website URL with "/download" appended, the same for every page, so only the text differs
 * between pages.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ShareAppAdatper(
    val datas: List<String>,
    val type: SharePop,
    val mStringManager: StringsManager,
    val mColorManager: ColorManager,
    val ctx: Context
) :
    BannerAdapter<String, ShareAppAdatper.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent is force-unwrapped, so a null parent from the banner would throw here.
        val view: View = BannerUtils.getView(parent!!, R.layout.pop_share_app_item)
        // Match-parent params make the page fill the banner's pager area; the corners are then
        // rounded with a 20f radius.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        BannerUtils.setBannerRound(view, 20f)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        // The QR bitmap is generated on every bind at 80dp converted to pixels, even though its
        // content does not depend on data or position.
        val bitmap = QRCodeUtil.createQrCode(
            SystemUtils.Dp2Px(ctx, 80f), AppBuildConfig.websiteUrl + "/download"
        )
        // If generation returns null, nothing is set and a recycled holder keeps its previous
        // image. post defers setImageBitmap to the view's message queue.
        bitmap?.let {
            holder.code.post {
                holder.code.setImageBitmap(it)
            }
        }
        holder.inviteCodeValue.setText(data)
    }

    class BannerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgBg: ImageView = v.findViewById(R.id.imgBg)
        var inviteCodeValue: MyTextView = v.findViewById(R.id.inviteCodeValue)
        var code: ImageView = v.findViewById(R.id.code)
    }

}
