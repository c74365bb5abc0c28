/*
 * Shows a centered share sheet with a chart image passed by the caller and a QR code of the share
 * URL from UserRepository. The QR code is generated when the view is created, at a size from
 * dpToPx(80f). It is set only when generation returns a bitmap. ShareKLineAction handles taps on
 * the two text buttons.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.PopShareKlineBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import javax.inject.Inject
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.QRCodeUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Both constructor arguments default to null; a null bitmap leaves ivKline empty, since
 * setImageBitmap(null) clears the image.
 */
@AndroidEntryPoint
class ShareKLineDialog (
    private val bitmap: Bitmap? = null,
    val pop: KLineShareCallBack? = null,
) : Hilt_ShareKLineDialog<PopShareKlineBinding>(){

    /**
     * Declares no members; unlike the landscape dialog's callback, it offers no share hooks.
     */
    interface KLineShareCallBack

    @Inject
    lateinit var mUserRepository: UserRepository

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopShareKlineBinding {
        return PopShareKlineBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogStyle(): DialogStyle = DialogStyle.Share

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivKline.setImageBitmap(bitmap)
        val content = mUserRepository.getShareUrl()
        val size = CommonUtilsOfSystem.getInstance().dpToPx(requireContext(), 80f)
        val qrBitmap = QRCodeUtil.createQrCode(size, content)
        // On a null QR result, ivQrCode keeps whatever image the layout gave it.
        if (qrBitmap != null) {
            mBinding.ivQrCode.setImageBitmap(qrBitmap)
        }
        // ShareKLineAction mode 0 only dismisses and mode 1 shares, so cancel takes 0 and share 1.
        mBinding.tvShare.setDebouncedClickListener(ShareKLineAction(this,1))
        mBinding.tvCancel.setDebouncedClickListener(ShareKLineAction(this,0))
    }
}
