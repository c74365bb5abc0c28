/*
 * Builds a share card for one deposit address. It shows the currency, an optional memo, the
 * address, the chain name, today's date and a QR code of the address. The QR code carries the
 * add_mark drawable turned into a bitmap. When market data has an instrument for the currency, the
 * card also shows its full name and icon. The entity and the share callback come in through the
 * constructor, and StringsManager is injected.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopShareDepositAddressBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.ShareDepositEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * 分享充币地址单币种按钮弹框
 */
@AndroidEntryPoint
class ShareDepositAddressDialog(
    private val entity: ShareDepositEntity,
    val shareEventHandler: ShareCallBack
) : Hilt_ShareDepositAddressDialog<PopShareDepositAddressBinding>() {

    private val shareEnabled = true

    @Inject
    lateinit var mStringManager: StringsManager


    /**
     * onShareResult has an empty default body, so an implementer only overrides it when it cares
     * about the result.
     */
    interface ShareCallBack {
        fun onShareResult(uri: android.net.Uri?, cancelable: Boolean) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The memo label and text are shown or hidden together, so a label never appears without a
        // value; both null and empty memos hide them.
        if (StringsManager.isNullOrEmpty(entity.memo)) {
            mBinding.memoLabel.visibility = View.GONE
            mBinding.memoText.visibility = View.GONE
        } else {
            mBinding.memoLabel.visibility = View.VISIBLE
            mBinding.memoText.visibility = View.VISIBLE
            mBinding.memoText.text = entity.memo
        }

        entity.currency?.let {
            // Locale.ROOT keeps the uppercase result the same on every device locale, so a Turkish
            // locale does not produce a dotted capital I.
            mBinding.currencyText.text = it.uppercase(Locale.ROOT)

        }


//初始化二维码

        val markDrawable = resources.getDrawable(R.drawable.add_mark, null);
        // Draws the drawable into an ARGB_8888 bitmap at its intrinsic size. The bounds are set to
        // the full canvas so the image fills the bitmap that is handed to the QR encoder.
        val markBitmap = Bitmap.createBitmap(markDrawable.intrinsicWidth, markDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888);
        val canvas = Canvas(markBitmap);
        markDrawable.setBounds(0, 0, canvas.width, canvas.height);
        markDrawable.draw(canvas);
        // The QR side is 180dp converted to pixels for the current screen density.
        val qrCodeBitmap = QRCodeUtil.encodeQrCode(
            entity.address, CommonUtilsOfSystem.dpToPx(requireContext(), 180f), "1", markBitmap, 60f / 255f
        )
        mBinding.qrCodeImage.setImageBitmap(qrCodeBitmap)

        mBinding.addressText.text = entity.address
        mBinding.chainNameText.text = entity.chainName
        // Stamps the card with the time the view is built, not a time carried by the entity.
        mBinding.dateText.text = DateUtil.formatDateLocalized(System.currentTimeMillis())
        //获取币种图标
        val coinInfo = mMarketManager.marketDataStore.instrumentMap[entity.currency]
        if (coinInfo != null) {
            mBinding.currencyText.text = entity.currency
            mBinding.fullNameText.text = coinInfo.fullName
            //加载图片
            try {
                // Guarded so that a failed image load only writes a log entry and the rest of the
                // card still shows. That includes requireContext throwing when the fragment is
                // detached.
                Glide.with(requireContext()).load(coinInfo.iconPng).into(mBinding.coinIcon)
            } catch (e: Exception) {
                LogUtil.logError("ShareDepositAddressDialog load", e)
            }
        }

        view.postDelayed({
        }, 1000)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopShareDepositAddressBinding {
        return PopShareDepositAddressBinding.inflate(inflater, container, false)
    }


    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CenterShare
    }

    override fun getLayoutId(): Int {
        return 17
    }
}
