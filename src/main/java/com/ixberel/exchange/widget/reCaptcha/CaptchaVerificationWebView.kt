package com.ixberel.exchange.widget.reCaptcha

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * WebView that shows the captcha page; the page hands its result to [callBack] through the
 * "android" JavaScript bridge (android.onValue(value)), on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled")
class CaptchaVerificationWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    var callBack: WebViewCallBack? = null

    interface WebViewCallBack {
        fun onValue(value: String?)
    }

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(object {
            @JavascriptInterface
            fun onValue(value: String?) {
                post { callBack?.onValue(value) }
            }
        }, "android")
    }
}
