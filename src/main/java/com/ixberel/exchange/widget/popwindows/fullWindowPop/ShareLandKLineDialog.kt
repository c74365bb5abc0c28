/*
 * Shows a centered landscape share view with the caller's chart image and a QR code of the share
 * URL. The QR code is requested at dpToPx(40f), half the 80f input used by the portrait dialog,
 * and is set only when generation succeeds. No click listeners are set here; after the image is
 * shown, action 7 is posted to run 1.5 seconds later.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.PopShareKlineLandBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import javax.inject.Inject
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.QRCodeUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * bitmap and pop default to null; with a null bitmap, ivKline shows no image.
 */
@AndroidEntryPoint
class ShareLandKLineDialog (
    private val bitmap: Bitmap? = null,
    val pop: KLineShareCallBack? = null,
) : Hilt_ShareLandKLineDialog<PopShareKlineLandBinding>(){

    /** Gets the shared chart image; both members are optional for the caller. */
    interface KLineShareCallBack {
        fun filePathShareUri(uri: Uri?) {}
        fun shareSuccess() {}
    }

    @Inject
    lateinit var mUserRepository: UserRepository

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopShareKlineLandBinding {
        return PopShareKlineLandBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogStyle(): DialogStyle = DialogStyle.Share

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = mUserRepository.getShareUrl()
        val size = CommonUtilsOfSystem.getInstance().dpToPx(requireContext(), 40f)
        val qrBitmap = QRCodeUtil.createQrCode(size, content)
        if (qrBitmap != null) {
            mBinding.ivQrCode.setImageBitmap(qrBitmap)
        }
        mBinding.ivKline.setImageBitmap(bitmap)
        // The delay is counted from this call, after both the QR code and the chart image are set,
        // and the action runs through ivKline's handler queue.
        mBinding.ivKline.postDelayed(
            DialogActionRunnable(
                this,
                7
            ), 1500
        )

    }
}
