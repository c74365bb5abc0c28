/*
 * Shows a full-screen dialog that hosts a captcha page in a web view. The layout comes from
 * PopRecaptchaBinding. The web view loads the bundled HTML string in memory, and values it reports
 * go to a RecaptchaWebViewCallBack that holds this dialog. While the dialog is resumed, a
 * RecaptchaLayoutListener watches the web view's global layout. It is added in onResume and
 * removed in onPause, so at most one is attached at a time.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.databinding.PopRecaptchaBinding
import com.ixberel.exchange.utils.DataSaveUtils.KEY_LANGUAGE
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.widget.reCaptcha.HTML

/**
 * 验证码弹窗
 */
class RecaptchaPop : MyBaseDialogFragment<PopRecaptchaBinding>() {
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.Recaptcha
    }

    override fun getLayoutId(): Int {
        return 17
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopRecaptchaBinding {
        return PopRecaptchaBinding.inflate(inflater, container, false)
    }

    /**
     * Keeps the exact listener instance added in onResume so onPause can remove that same object;
     * it is null whenever the dialog is paused.
     */
    private var layoutListener: RecaptchaLayoutListener? = null

    override fun onResume() {
        super.onResume()
        // A fresh listener is made on every resume. The matching removal in onPause keeps repeated
        // pause and resume cycles from stacking listeners on the view tree observer.
        val listener = RecaptchaLayoutListener(this)
        layoutListener = listener
        mBinding.webView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        // Removal happens before super.onPause, and the field is cleared afterwards so a second
        // pause without a resume does nothing.
        layoutListener?.let { mBinding.webView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recaptchaPop = this
        val languageCode = MMKVUtil.getInstance().getString(KEY_LANGUAGE)
        if ("ko".equals(languageCode, ignoreCase = true)) {//韩文
        } else if ("ja".equals(languageCode, ignoreCase = true)) {//日文
        } else if ("en".equals(languageCode, ignoreCase = true)) {//英文
        } else if ("fr".equals(languageCode, ignoreCase = true)) {//法文
        }

        view.postDelayed({
        }, 1500)

        val flavor = AppBuildConfig.FLAVOR
        if ("stgPro" == flavor) {
        } else if ("pro" == flavor) {
        }

        // Loads the page from a string instead of a URL. The base URL sets the origin the page's
        // scripts run under, the page is read as UTF-8, and an empty history URL is given.
        mBinding.webView.loadDataWithBaseURL(
            "https://www.exchange.example",
            HTML, "text/html", "utf-8", "")
        // Routes values reported by the web view to RecaptchaWebViewCallBack, which keeps a
        // reference back to this dialog.
        mBinding.webView.callBack = RecaptchaWebViewCallBack(recaptchaPop)


    }

}
