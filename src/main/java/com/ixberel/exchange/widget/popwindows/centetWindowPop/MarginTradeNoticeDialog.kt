/*
 * Shows a centred margin-trading notice that can be confirmed only after its checkbox is ticked.
 * When the view is created, the window is resized to a fixed share of the screen width. The body
 * text is built from an online template whose two placeholders are filled with two other online
 * strings, and those strings are then styled bold in red. The risk paragraph is rendered from
 * HTML. Every button only closes the dialog, so the notice returns no result to its caller.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopMarginTradeNoticeBinding
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MarginTradeNoticeDialog : Hilt_MarginTradeNoticeDialog<PopMarginTradeNoticeBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager


    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER

    override fun getGravity(): Int = Gravity.CENTER
    var layoutParams: WindowManager.LayoutParams? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopMarginTradeNoticeBinding =
        PopMarginTradeNoticeBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            this.isFocusable = true
            this.isFocusableInTouchMode = true
        }
        val metrics = resources.displayMetrics
        view.isFocusable = false

        layoutParams = dialog!!.window!!.attributes
        // Integer division runs first, so on a 1080-pixel-wide screen 1080 / 9 = 120 and 120 * 7 =
        // 840 pixels, about 78% of the width.
        layoutParams?.width = metrics.widthPixels / 9 * 7
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the modified attributes back to the window is what applies the new width and
        // height.
        dialog?.window?.attributes = layoutParams

        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.btnConfirm.isEnabled = isChecked
        }
        // Seeds the button from the checkbox's current value, because the listener above fires
        // only on later changes.
        mBinding.btnConfirm.isEnabled = mBinding.checkbox.isChecked
        // Fills {spot1} and {spot2} first. The same two phrases are then looked up again in the
        // filled text and styled bold in red by StringsManager.colorizeWithBold.
        mBinding.tvContent.text = stringsManager.getOnlineString(context, R.string.margin_notice_content).replace("{spot1}",stringsManager.getOnlineString(context, R.string.margin_notice_content_1))
            .replace("{spot2}",stringsManager.getOnlineString(context, R.string.margin_notice_content_2)).let {
                SpannableStringBuilder(it).apply {
                    StringsManager.colorizeWithBold(this, stringsManager.getOnlineString(context, R.string.margin_notice_content_1), requireContext().getColor(R.color.red), true)
                    StringsManager.colorizeWithBold(this, stringsManager.getOnlineString(context, R.string.margin_notice_content_2), requireContext().getColor(R.color.red), true)
                }
            }
        // The risk text is parsed as HTML, so its tags become formatting instead of showing as
        // literal text.
        mBinding.tvRisk.text = Html.fromHtml(stringsManager.getOnlineString(context, R.string.margin_notice_risk))
        // Confirm, close and cancel all behave the same and allow dismissal even after the
        // fragment's state has been saved.
        mBinding.btnConfirm.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
    }


    interface CallBack{

    }



}
