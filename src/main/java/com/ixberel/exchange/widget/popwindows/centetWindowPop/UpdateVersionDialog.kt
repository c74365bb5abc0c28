/*
 * Hilt-injected dialog that shows a localized update message taken from an AppVersionEntity. The
 * user confirms by dragging a slider all the way to the end, which calls
 * versionHandler.confirmDialog; a partial drag snaps back to zero. The close image is hidden when
 * App.initTimeMillis is below data.supportMix. The slider callbacks share the progress field, and
 * versionHandler must be assigned by the caller before the slide can finish.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopUpdateAppBinding
import com.ixberel.exchange.future.home.ui.fragment.AppVersionHandler
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.VersionSliderControl
import app.safe.fingerprint.CodeInputKeyListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateVersionDialog(
    val manager: FragmentManager?,
    val data: AppVersionEntity
) : Hilt_UpdateVersionDialog<PopUpdateAppBinding>() {

    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    interface CallBack {}

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return PopUpdateAppBinding.inflate(inflater, group, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.UPDATE
    }

    override fun getDialogGravity(): Int {
        return 17
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view must be focusable to receive key events for the key listener set below.
        view.isFocusable = true
        view.isFocusableInTouchMode = true

        lockDismiss()

        val dispatcher = PopupClickDispatcher(this, 8)
        mBinding.closeImage.setOnClickListener(dispatcher)

        // onProgressChanged writes progress on every move, and onSeekComplete reads it only when
        // the drag ends.
        val action = object : VersionSliderControl.OnSeekBarChangeListener {
            override fun onSeekComplete() {
                // toInt truncates, so 99.9 becomes 99 and the slider resets to 0; only a full 100
                // confirms.
                if (progress < 100) {
                    mBinding.versionSlider.setProgressLow(0.0)
                } else {
                    versionHandler!!.confirmDialog()
                }
            }

            override fun onProgressChanged(i: Double) {
                progress = i.toInt()
            }
        }
        mBinding.versionSlider.setOnSeekBarChangeListener(action)

        view.setOnKeyListener(CodeInputKeyListener(0))
        val init = App.initTimeMillis
        // For example, with supportMix 5 and initTimeMillis 3 the close image is GONE and the user
        // has no close control. Equal values show it.
        if (init < data.supportMix) {
            mBinding.closeImage.visibility = View.GONE
        } else {
            mBinding.closeImage.visibility = View.VISIBLE
        }

        val format = StringsManager.getOnlineString(stringsManager, context, R.string.string_version_des_4, 4)
        mBinding.contentText.text = format

        val updateMsg = data.updateMsg
        // Destructuring is positional: the five values come from component1 through component5 of
        // updateMsg, so reordering its properties changes which text each name receives.
        val (defaultMsg, spain, jp, korean, vi) = updateMsg

        // Reading the lateinit property fails early when it was never injected
        mWebSocketTool
        val utils = CommonUtilsOfSystem
        val htmlLanguageTag = LanguageUtils.getHtmlLanguageTag()
        // Tags are compared case-insensitively; any other tag, such as "en-us", keeps defaultMsg.
        var needStr = defaultMsg
        if (htmlLanguageTag.equals("ko-kr", true)) {
            needStr = korean
        } else if (htmlLanguageTag.equals("ja-jp", true)) {
            needStr = jp
        } else if (htmlLanguageTag.equals("es-es", true)) {
            needStr = spain
        } else if (htmlLanguageTag.equals("vi-vn", true)) {
            needStr = vi
        }

        mBinding.titleText.setText(needStr)
    }

    /**
     * Must be assigned before the slider reaches 100, because onSeekComplete dereferences it with
     * !! and throws NullPointerException otherwise.
     */
    var versionHandler: AppVersionHandler? = null
    /**
     * Last slider position as a truncated integer. It starts at 0 and is written only by
     * onProgressChanged.
     */
    var progress = 0
}
