/*
 * Supplies banner pages for invite-share popups from InviteShareData entries. Each page inflates
 * pop_share_invite_item and shows the invite code, a QR code of data.link, and a headline. In the
 * headline, the "{takeOff}" placeholder of share_invite_temp_five is replaced by a percentage
 * styled with the theme colour, bold and 24dp text. The type decides the source. ShareCodeList
 * uses serviceChargeCommission from the partner store's portfolioAsset, two decimals and a 60dp
 * code. InviteCodeNew uses baseFee from partnerInfo, zero decimals and an 80dp code. Any other
 * type binds nothing.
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
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.widget.popwindows.InviteShareData
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ShareInviteAdatper(
    val datas: List<InviteShareData>,
    val type: SharePop,
    val mStringManager: StringsManager,
    val mColorManager: ColorManager,
    val ctx: Context
) :
    BannerAdapter<InviteShareData, ShareInviteAdatper.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view: View = BannerUtils.getView(parent!!, R.layout.pop_share_invite_item)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        BannerUtils.setBannerRound(view, 20f)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: InviteShareData, position: Int, size: Int) {
        if(type== SharePop.ShareCodeList){
            // When portfolioAsset's current value is null, the apply block is skipped and nothing
            // on this page is set.
            UserManager.instance.getPartnerDataStore().portfolioAsset.value?.apply {
                getViewHolder().shareCode.setText(data.inviteCode)
                // The 24dp headline size is converted to pixels because AbsoluteSizeSpan is given
                // this value as-is.
                val size24 = SystemUtils.Dp2Px(ctx, 24f)
                val another = mStringManager.formatPercentWithAccuracy(2, serviceChargeCommission)
                val string = ctx.resources.getString(R.string.share_invite_temp_five)
                // The replace is case-sensitive (ignoreCase false), so only the exact "{takeOff}"
                // token in the resource string is substituted with the formatted percentage.
                var tempOne = string.replace("{takeOff}", another, false)
                var sss = SpannableStringBuilder(tempOne)
                // applySpans receives the same percentage string that was just inserted, along
                // with the colour, bold and absolute-size spans built here.
                StringsManager.applySpans(
                    sss,
                    another,
                    ForegroundColorSpan(mColorManager.getThemeColor()),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(size24)
                )
                getViewHolder().shareTitleFour.setText(sss)
                // The QR code here is 60dp and encodes the entry's own link. A null bitmap passed
                // to setImageBitmap clears the image.
                val bitmap = QRCodeUtil.createQrCode(SystemUtils.Dp2Px(ctx, 60f), data.link)
                getViewHolder().shareCodeIv.setImageBitmap(bitmap)
            }
        }else if(type== SharePop.InviteCodeNew){
            // This branch reads partnerInfo instead of portfolioAsset and, like the first, binds
            // nothing when its value is null.
            UserManager.instance.getPartnerDataStore().partnerInfo.value?.apply {
                getViewHolder().shareCode.setText(data.inviteCode)
                // baseFee is formatted with zero decimals, unlike the two-decimal service charge
                // commission in the ShareCodeList branch.
                val another = mStringManager.formatPercentWithAccuracy(0, baseFee)
                val string = ctx.resources.getString(R.string.share_invite_temp_five)
                var tempOne = string.replace("{takeOff}", another, false)
                val size24 = SystemUtils.Dp2Px(ctx, 24f)
                var sss = SpannableStringBuilder(tempOne)
                StringsManager.applySpans(
                    sss,
                    another,
                    ForegroundColorSpan(mColorManager.getThemeColor()),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(size24)
                )
                getViewHolder().shareTitleFour.setText(sss)
                // This branch uses a larger 80dp QR code than the 60dp one in the ShareCodeList
                // branch.
                val bitmap = QRCodeUtil.createQrCode(SystemUtils.Dp2Px(ctx, 80f), data.link)
                getViewHolder().shareCodeIv.setImageBitmap(bitmap)
            }
        }
    }


    class BannerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgBg: ImageView = v.findViewById(R.id.imgBg)
        var shareCode: MyTextView = v.findViewById(R.id.shareCode)
        var shareCodeIv: ImageView = v.findViewById(R.id.shareCodeIv)
        var shareTitleFour: MyTextView = v.findViewById(R.id.shareTitleFour)
    }


}
