/*
 * One click listener serves two dialog types. The id given at construction decides which concrete
 * class the stored VerifyDialog is cast to before dismissAllowingStateLoss is called.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import android.view.View;

// Dismisses an ActivationCodeDialog (id 0) or a PhoneActivationCodeDialog (any other id).
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int id;
    public final VerifyDialog dialog;

    public DialogDismissClickListener(VerifyDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The id and the dialog must agree, or the cast throws ClassCastException when the click
        // arrives.
        switch (this.id) {
            case 0:
                ((ActivationCodeDialog) this.dialog).dismissAllowingStateLoss();
                return;
            default:
                ((PhoneActivationCodeDialog) this.dialog).dismissAllowingStateLoss();
                return;
        }
    }

}
