/*
 * Kotlin Function0 callback for the new-device two-factor dialog. Id 0 closes the dialog at once
 * with dismissNow, and any other id opens a fixed help article in WebViewAct.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import androidx.fragment.app.FragmentActivity;

import com.ixberel.exchange.baseConfig.WebViewAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginTFANewDeviceActionHandler implements Function0 {
    public final int id;
    public final LoginTFANewDeviceDialog dialog;

    public LoginTFANewDeviceActionHandler(LoginTFANewDeviceDialog loginTFANewDeviceDialog, int id) {
        this.id = id;
        this.dialog = loginTFANewDeviceDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.dialog.dismissNow();
                return Unit.INSTANCE;
            default:
                // getActivity returns null when the dialog is not attached, and in that case the
                // help page is skipped.
                FragmentActivity activity = this.dialog.getActivity();
                if (activity != null) {
                    WebViewAct.Companion.openUrl(activity, "https://help.exchange.example/support/3/articles/991");
                }
                return Unit.INSTANCE;
        }
    }
}
