/*
 * Banner adapter for invitation share pages. Each page shows an invite code, a description with
 * the rate highlighted and a QR code of that page's link. The SharePop type fixed at construction
 * picks the rate source. The code-list mode reads serviceChargeCommission from the partner data
 * store's portfolio asset, with 2 decimals. The new-code mode reads baseFee from partner info,
 * with 0 decimals. Both read the store's current value at bind time, so a page bound before that
 * value exists is left untouched until it is bound again. Any other type binds nothing.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixberel.exchange.R
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.banner.util.BannerUtils
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.entity.PortfolioAsset
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.InviteShareData

/**
 * Keeps the share type, strings manager, color manager and context so that each bind can format,
 * style and size the page content.
 */
class InviteShareConnector(
    data: ArrayList<InviteShareData>,
    private val type: SharePop,
    private val stringsManager : StringsManager,
    private val mColorManager : ColorManager,
    private val context: Context,
) : YBannerAdapter<InviteShareData, InviteShareConnector.BannerViewHolder>(data) {
    override fun onBindView(holder: BannerViewHolder, data: InviteShareData, position: Int, size: Int) {
        // The type never changes after construction, so every page in one adapter takes the same
        // branch.
        if (type == SharePop.ShareCodeList) {
            val portfolioAsset= UserManager.getInstance().getPartnerDataStore().portfolioAsset.value
            // A null portfolio asset skips the whole bind, including the code and QR, so a
            // recycled holder keeps its earlier content.
            if (portfolioAsset != null){
                holder.textView.text = data.inviteCode
                // For example, a commission the formatter renders as 20.00% becomes the
                // highlighted text.
                val descMsg = stringsManager.formatPercentWithAccuracy(2, portfolioAsset.serviceChargeCommission)
                val spaceStr = stringsManager.getOnlineString(context, R.string.user_invite_code_rate_desc)
                // The {takeOff} placeholder in the localized template is replaced by the rate, so
                // a template "Save {takeOff}" with rate 20.00% reads "Save 20.00%".
                val msg = spaceStr.replace("{takeOff}", descMsg)
                // AbsoluteSizeSpan built from an int takes pixels, so the 24 dp size is converted
                // first.
                val textSizePx = CommonUtilsOfSystem.dpToPx(context, 24F)
                val spannable = SpannableStringBuilder(msg)
                // Theme colour, bold and the 24 dp size are applied through
                // StringsManager.applySpans, which gets the same descMsg string that was inserted
                // into the message.
                StringsManager.applySpans(
                    spannable,
                    descMsg,
                    ForegroundColorSpan(mColorManager.getThemeColor()),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(textSizePx),
                )
                holder.priceView.setText(spannable)
                // This mode draws a 60 dp QR of the page's link, while the new-code mode draws 80
                // dp. The QR is built synchronously on each bind and set directly, with no post.
                val qrBitmap = QRCodeUtil.createQrCode(CommonUtilsOfSystem.dpToPx(context, 60F),data.link)
                holder.qrImage.setImageBitmap(qrBitmap)
            }
        } else if (type == SharePop.InviteCodeNew){
            val partnerInfoRsp = UserManager.getInstance().getPartnerDataStore().partnerInfo.value
            // A null partner info skips the bind just as the code-list branch does for the asset.
            if (partnerInfoRsp != null) {
                holder.textView.text = data.inviteCode
                // Accuracy 0 shows the base fee as a whole percent, unlike the 2 decimals in the
                // code-list mode.
                val descMsg = stringsManager.formatPercentWithAccuracy(0, partnerInfoRsp.baseFee)
                val spaceStr = stringsManager.getOnlineString(context, R.string.user_invite_code_rate_desc)
                val msg = spaceStr.replace("{takeOff}", descMsg)
                val textSizePx = CommonUtilsOfSystem.dpToPx(context, 24F)
                val spannable = SpannableStringBuilder(msg)
                StringsManager.applySpans(
                    spannable,
                    descMsg,
                    ForegroundColorSpan(mColorManager.getThemeColor()),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(textSizePx),
                )
                holder.priceView.setText(spannable)
                val qrBitmap = QRCodeUtil.createQrCode(CommonUtilsOfSystem.dpToPx(context, 80F),data.link)
                holder.qrImage.setImageBitmap(qrBitmap)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = BannerUtils.getView(parent, R.layout.item_invite_new)
        // Banner pages have to fill the pager, so match_parent replaces the params of the inflated
        // invite layout.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //通过自定义的BannerUtils设置圆角背景
        BannerUtils.setBannerRound(view, 20f)
        return BannerViewHolder(view)
    }

    /**
     * Caches the invite code text, the QR image and the rate description views that onBindView
     * writes to.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val imageView: ImageView = view.findViewById(R.id.iv_bg)
        }

        val textView: CustomTextView = view.findViewById(R.id.tv_invite_code)
        val qrImage: ImageView = view.findViewById(R.id.iv_invite_code_qr)
        val priceView: CustomTextView = view.findViewById(R.id.tv_invite_code_desc)
    }


}
