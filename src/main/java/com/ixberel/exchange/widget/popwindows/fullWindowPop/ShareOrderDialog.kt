/*
 * Builds a centered share card for an open or a closed position and turns it into an image for the
 * caller. onViewCreated fills the card in order: fields from the instrument found by
 * mData.instrumentkey, then leverage, then a QR code of the user's share URL. A delayed task then
 * captures the card area and passes the resulting Uri to ShareCallBack. Tapping the outer layout
 * closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.PopShareRoeNewBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.SharePositionMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareOrderDialog(
    private val mKind: ShareKind,
    private val mData: SharePositionMode,
    private val mShareCallBack: ShareCallBack
) : Hilt_ShareOrderDialog<PopShareRoeNewBinding>() {

    /**
     * Called from the delayed capture with the image Uri, or with null when the capture throws.
     */
    interface ShareCallBack {
        fun share(uri: Uri?)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.Share
    }

    override fun getGravity(): Int = Gravity.CENTER

    private val mColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }


    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mUserRepository:UserRepository

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): PopShareRoeNewBinding {
        val binding = PopShareRoeNewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no instrument matches the key, this whole block is skipped. Name, type, prices, side
        // and ROE then keep their layout defaults, while leverage, QR and capture still run.
        var instrument = mMarketManager.getInstrument(mData.instrumentkey)
        instrument?.let { ins ->
            mBinding.positionName.text = ins.showName
            // The type label is set only when both kind_2 and its value exist. The value is
            // translated through the local string map.
            ins.kind_2?.run {
                this.value?.let { value ->
                    mBinding.positionType.text = mStringManager.getStringByLocalMap(requireContext(),
                        value)
                }
            }
            mBinding.positionEntryValue.text = mStringManager.formatOrderBookPrice(ins.priceAccuracy,
                mData.avgOpenPrice)
            // The shown date is the moment the dialog opens, not a time taken from mData.
            mBinding.positionDateValue.text = DateUtil.stampToDateWithTime(System.currentTimeMillis())
            if (mData.positionSide == DirectionSide.Long) {
                mBinding.positionSide.setTextColor(mColorManager.getColorLong())
                mBinding.positionSide.text = requireContext().getString(R.string.perp_trade_buy)
            } else {
                mBinding.positionSide.setTextColor(mColorManager.getColorShort())
                mBinding.positionSide.text = requireContext().getString(R.string.perp_trade_sell)
            }
            // The icon follows the sign: -2.5 shows the down image, and 0 or any positive value
            // shows the up image. A null value leaves the icon as it is.
            mData.roeOrRoi?.let {
                if (it < 0) {
                    mBinding.shareRoe.setImageResource(R.drawable.ic_share_roe_down)
                } else {
                    mBinding.shareRoe.setImageResource(R.drawable.ic_share_roe_up)
                }
            }

            mBinding.positionRoe.text = mStringManager.formatSignedPercentOnly(mData.roeOrRoi.toString())
            // The text color comes from the same value, so its color matches the sign of the
            // figure.
            mBinding.positionRoe.setTextColor(mColorManager.getColorByValue(mData.roeOrRoi))
            if (mKind == ShareKind.SharePosition) {
                mBinding.positionEntryTitle.text =
                    resources.getString(R.string.trade_entry_price)
                mBinding.positionLastPriceTitle.text =
                    resources.getString(R.string.market_last_price)
                // The last price is read from the perpetual market map when the dialog opens. If
                // the key is missing, null is passed to the formatter.
                mBinding.positionLastPriceValue.text =
                    mStringManager.formatOrderBookPrice(
                        ins.priceAccuracy,
                        mMarketManager.mPerpetualManager.mPerpMarketHashMap[mData.instrumentkey]?.last_price
                    )
            } else if (mKind == ShareKind.ShareClosePostion) {
                mBinding.positionEntryTitle.text =
                    resources.getString(R.string.closedOrder_EntryPrice)
                mBinding.positionLastPriceTitle.text =
                    resources.getString(R.string.closedOrder_ClosePrice)
                mBinding.positionLastPriceValue.text =
                    mStringManager.formatOrderBookPrice(ins.priceAccuracy, mData.lastOrClosePrice)
            }
        }
        // A leverage of 20 shows "20 X" with its divider. Null or 0 hides both the label and the
        // divider.
        if (mData.leverage != null && mData.leverage != 0) {
            mBinding.positionLeverage.text = "${mData.leverage} X"
            mBinding.positionLine.visibility = View.VISIBLE
            mBinding.positionLeverage.visibility = View.VISIBLE
        } else {
            mBinding.positionLine.visibility = View.GONE
            mBinding.positionLeverage.visibility = View.GONE
        }

        // This sets the closed-order entry title for every kind except SharePosition, including
        // when no instrument was found.
        if (mKind != ShareKind.SharePosition) {
            mBinding.positionEntryTitle.text = resources.getString(R.string.closedOrder_EntryPrice)
        }
        val referralUrl = mUserRepository.getShareUrl()
        // The QR bitmap is 80dp square and encodes the referral URL. It is set in a post so it can
        // appear before the delayed capture, and a null bitmap leaves the image empty.
        var qrBitmap =
            QRCodeUtil.createQrCode(
                SystemUtils.Dp2Px(requireContext(), 80F),
                referralUrl
            )
        qrBitmap?.let {
            mBinding.qrCodeImage.post {
                mBinding.qrCodeImage.setImageBitmap(it)
            }
        }
        // Give the layout time to render before capturing it as the share image
        view.postDelayed({
            // A failed capture is printed and share is called with null, so the caller still gets
            // a result.
            try {
                // Only the shareRL container is captured, so elements outside it do not appear in
                // the shared image.
                var cacheBitmap = ImageUtils.getShareUri(requireContext(), mBinding.shareRL)
                mShareCallBack.share(cacheBitmap)
            } catch (ex: Exception) {
                ex.printStackTrace()
                mShareCallBack.share(null)
            }
        }, 1000)

        // Uses state-loss-tolerant dismissal so the tap still closes the dialog after the host's
        // state has been saved.
        mBinding.llparent.clickWithTrigger {
            dismissAllowingStateLoss()
        }
    }
}
