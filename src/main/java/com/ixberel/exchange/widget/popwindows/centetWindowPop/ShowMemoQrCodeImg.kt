/*
 * Shows a centered dialog that turns the memo string into a dot-style QR bitmap with a margin of 2
 * and rounded corners, and prints the same memo as text. Clicking b dispatches through
 * PopupClickDispatcher with index 6.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopShowMemoCodeBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.zxing.StylizeQRGenerator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowMemoQrCodeImg(
    val memo: String,
) : Hilt_ShowMemoQrCodeImg<PopShowMemoCodeBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopShowMemoCodeBinding.inflate(inflater, container, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER_CODE
    }

    override fun getLayoutId(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The horizontal and vertical corner radii both come from the same 4dp converted for the
        // current screen.
        val roundX = CommonUtilsOfSystem.dpToPx(requireContext(), 4f)
        val roundY = CommonUtilsOfSystem.dpToPx(requireContext(), 4f)
        val url = memo

        val generator = StylizeQRGenerator.Builder()
            .dotStyle(true)
            .margin(2)
            .build()

        // 生成带圆角背景的二维码图片
        val bitmap =
            generator.generate16(url, roundX, roundY)

        // c receives the bitmap and d the raw memo, so the encoded and displayed strings are
        // identical.
        mBinding.c.setImageBitmap(bitmap)
        mBinding.d.text = url
        mBinding.b.setOnClickListener(PopupClickDispatcher(this, 6))
    }
}
