/*
 * Holds the recaptcha pop passed in and, on each global layout pass while registered, reads the
 * width and height of its bound webView and writes both to one log message.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import android.view.ViewTreeObserver;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;
import com.ixberel.exchange.databinding.PopRecaptchaBinding;

// Logs the size of the recaptcha view once the pop has been laid out.
public final class RecaptchaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecaptchaPop recaptchaPop;

    public RecaptchaLayoutListener(RecaptchaPop recaptchaPop) {
        this.recaptchaPop = recaptchaPop;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MyBaseDialogFragment recaptchaPop = this.recaptchaPop;
        // Reading the size here matters because, before its first layout, a view reports 0 for
        // both width and height.
        int height = ((PopRecaptchaBinding) recaptchaPop.getMBinding()).webView.getHeight();
        LogUtil.logMessage("width===" + ((PopRecaptchaBinding) recaptchaPop.getMBinding()).webView.getWidth() + "heigth====" + height);
    }
}
