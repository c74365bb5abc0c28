/*
 * Receives values from CaptchaVerificationWebView on behalf of the RecaptchaPop that created it
 * and ignores null values.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.widget.reCaptcha.CaptchaVerificationWebView

class RecaptchaWebViewCallBack(val recaptchaPop: RecaptchaPop) : CaptchaVerificationWebView.WebViewCallBack {


    override fun onValue(value: String?) {
        value?.let {
        }
    }
}
