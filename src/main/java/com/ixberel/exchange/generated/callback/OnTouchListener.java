/*
 * Touch listener for the add-invite-code dialog binding, where the kind code chosen at
 * construction decides which option number goes to the binding's view model. Kind 1 sends option
 * 1, kind 2 sends option 2 and kind 5 sends option 3; any other kind does nothing. The method
 * always returns false, so the touch is never consumed and the view still handles it normally.
 */
package com.ixberel.exchange.generated.callback;

import android.view.MotionEvent;
import android.view.View;

import com.ixberel.exchange.databinding.DialogAddInivtecodeBinding;
import com.ixberel.exchange.databinding.DialogAddInivtecodeBindingImpl;
import com.ixberel.exchange.widget.popwindows.viewModel.AddInviteCodePopViewModle;

public final class OnTouchListener implements View.OnTouchListener {
    public final DialogAddInivtecodeBindingImpl binding;
    public final int kind;

    public interface Listener {
    }

    public OnTouchListener(DialogAddInivtecodeBindingImpl binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        DialogAddInivtecodeBinding dialogAddInivtecodeBinding = this.binding;
        int i = this.kind;
        if (i != 1) {
            if (i != 2) {
                if (i == 5) {
                    // If the binding has no view model yet, the touch is ignored for that kind.
                    AddInviteCodePopViewModle addInviteCodePopViewModle = dialogAddInivtecodeBinding.viewModel;
                    if (addInviteCodePopViewModle != null) {
                        addInviteCodePopViewModle.onOptionTouched(event, 3);
                    }
                }
            } else {
                // Kind 2 gets the same null check, so an unset view model means no call.
                AddInviteCodePopViewModle addInviteCodePopViewModle2 = dialogAddInivtecodeBinding.viewModel;
                if (addInviteCodePopViewModle2 != null) {
                    addInviteCodePopViewModle2.onOptionTouched(event, 2);
                }
            }
        } else {
            // Kind 1 gets the same null check, so an unset view model means no call.
            AddInviteCodePopViewModle addInviteCodePopViewModle3 = dialogAddInivtecodeBinding.viewModel;
            if (addInviteCodePopViewModle3 != null) {
                addInviteCodePopViewModle3.onOptionTouched(event, 1);
            }
        }
        return false;
    }
}
