/*
 * Checked-change listener shared by a withdraw verify-method dialog and an internal add-address
 * dialog, with the construction id choosing both the branch and the dialog type. Ids 0 and 1
 * handle the verify dialog's first and second check boxes, and any other id updates the address
 * dialog. Each branch downcasts the fragment, so an id paired with the other dialog throws
 * ClassCastException.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.widget.CompoundButton;

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;
import com.ixberel.exchange.databinding.DlgWithdrawSwitchVerifyMethodBinding;
import com.ixberel.exchange.databinding.PopInternalAddAddressBinding;

public final class SwitchMethodCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerId;
    public final MyBaseDialogFragment fragment;

    public SwitchMethodCheckListener(MyBaseDialogFragment myBaseDialogFragment, int i) {
        this.listenerId = i;
        this.fragment = myBaseDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DlgWithdrawSwitchVerifyMethodBinding dlgWithdrawSwitchVerifyMethodBinding;
        int i = this.listenerId;
        MyBaseDialogFragment myBaseDialogFragment = this.fragment;
        // 0 and 1 keep exactly one verify method checked; other ids track the address dialog's check box
        switch (i) {
            case 0:
                WithdrawSwitchVerifyMethodDialog withdrawSwitchVerifyMethodDialog = (WithdrawSwitchVerifyMethodDialog) myBaseDialogFragment;
                // Checking the first box unchecks the second. If that change reaches an id-1
                // listener, it lands in the false branch, finds the first box checked and stops,
                // so the pair does not bounce back and forth.
                if (z) {
                    dlgWithdrawSwitchVerifyMethodBinding = (DlgWithdrawSwitchVerifyMethodBinding) withdrawSwitchVerifyMethodDialog.getMBinding();
                    dlgWithdrawSwitchVerifyMethodBinding.secondMethodCheckBox.setChecked(false);
                    return;
                } else {
                    dlgWithdrawSwitchVerifyMethodBinding = (DlgWithdrawSwitchVerifyMethodBinding) withdrawSwitchVerifyMethodDialog.getMBinding();
                    // Example: the first box is unchecked while the second is also off, so the
                    // first is checked again and the two boxes are not left both empty.
                    if (dlgWithdrawSwitchVerifyMethodBinding.secondMethodCheckBox.isChecked()) {
                        return;
                    }
                    ((DlgWithdrawSwitchVerifyMethodBinding) withdrawSwitchVerifyMethodDialog.getMBinding()).firstMethodCheckBox.setChecked(true);
                    return;
                }
            case 1:
                WithdrawSwitchVerifyMethodDialog withdrawSwitchVerifyMethodDialog2 = (WithdrawSwitchVerifyMethodDialog) myBaseDialogFragment;
                // Mirror of case 0 with the boxes swapped: checking the second clears the first,
                // and unchecking it while the first is off rechecks it.
                if (z) {
                    dlgWithdrawSwitchVerifyMethodBinding = (DlgWithdrawSwitchVerifyMethodBinding) withdrawSwitchVerifyMethodDialog2.getMBinding();
                    dlgWithdrawSwitchVerifyMethodBinding.firstMethodCheckBox.setChecked(false);
                    return;
                } else {
                    dlgWithdrawSwitchVerifyMethodBinding = (DlgWithdrawSwitchVerifyMethodBinding) withdrawSwitchVerifyMethodDialog2.getMBinding();
                    if (dlgWithdrawSwitchVerifyMethodBinding.firstMethodCheckBox.isChecked()) {
                        return;
                    }
                    ((DlgWithdrawSwitchVerifyMethodBinding) withdrawSwitchVerifyMethodDialog2.getMBinding()).secondMethodCheckBox.setChecked(true);
                    return;
                }
            default:
                InternalAddAddressDialog internalAddAddressDialog = (InternalAddAddressDialog) myBaseDialogFragment;
                // initialized is overwritten on every change: it is true while the address
                // dialog's check box is checked and false once the box is cleared.
                internalAddAddressDialog.initialized = ((PopInternalAddAddressBinding) internalAddAddressDialog.getMBinding()).checkBox.isChecked();
                return;
        }
    }
}
