/*
 * Kotlin Function1 callback for two actions in the login two-factor code dialog, picked by id. Id
 * 0 flips isEmailMode, clears the code, resets startCount and re-enables codeSendEnabled before
 * updateViewForMode redraws. Any other id submits the code.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import com.ixberel.exchange.baseConfig.LoginCodeSendTfaEventHandler;
import com.ixberel.exchange.databinding.PopSendcodeTfaLoginBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginCodeSendTFAClickHandler implements Function1 {
    public final int id;
    public final LoginCodeSendTFADialog dialog;

    public LoginCodeSendTFAClickHandler(LoginCodeSendTFADialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        switch (this.id) {
            case 0: {
                // Switch the verification mode and reset the entered code
                LoginCodeSendTFADialog dialog = this.dialog;
                dialog.isEmailMode = !dialog.isEmailMode;
                PopSendcodeTfaLoginBinding binding = dialog.getMBinding();
                // The input text and the stored code are both cleared, so they stay in step after
                // the mode change.
                binding.verficationIput.setText("");
                dialog.code = "";
                dialog.startCount = 1;
                dialog.getViewModel().getCodeSendEnabled().set(true);
                dialog.updateViewForMode();
                return Unit.INSTANCE;
            }
            default: {
                LoginCodeSendTFADialog dialog = this.dialog;
                // Nothing is sent unless checkCodeEntered passes and an event handler is set. The
                // handler receives the code, the remember checkbox state and the current mode.
                if (dialog.checkCodeEntered()) {
                    LoginCodeSendTfaEventHandler listener = dialog.getEventHandler();
                    if (listener != null) {
                        listener.event(dialog.code, dialog.getMBinding().rememRead.isChecked(), dialog.isEmailMode);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
