/*
 * Makes three verification-method check boxes act as a single choice; each box gets its own
 * instance, with selector 0 for firstMethodCheck, 1 for thirdMethodCheck and any other value for
 * secondMethodCheck.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.widget.CompoundButton;

public final class VerifyMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {
public final int selector;
public final SwitchVerifyMethod1Of3Dialog dialog;
@Override
public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // the three method options are mutually exclusive and one always stays checked
    switch (selector) {
        case 0:
            // Checking a box clears the other two; clearing them fires their own listeners with
            // false, and those do nothing because this box is already checked.
            if (isChecked){
                dialog.getMBinding().thirdMethodCheck.setChecked(false);
                dialog.getMBinding().secondMethodCheck.setChecked(false);
            } else if (!dialog.getMBinding().thirdMethodCheck.isChecked() && !dialog.getMBinding().secondMethodCheck.isChecked()) {
                dialog.getMBinding().firstMethodCheck.setChecked(true);
            }
            return;

            case 1:
                if (isChecked){
                    dialog.getMBinding().firstMethodCheck.setChecked(false);
                    dialog.getMBinding().secondMethodCheck.setChecked(false);
                } else if (!dialog.getMBinding().firstMethodCheck.isChecked() && !dialog.getMBinding().secondMethodCheck.isChecked()) {
                    dialog.getMBinding().thirdMethodCheck.setChecked(true);
                }
            return;

            default:
                if (isChecked){
                    dialog.getMBinding().firstMethodCheck.setChecked(false);
                    dialog.getMBinding().thirdMethodCheck.setChecked(false);
                } else if (!dialog.getMBinding().firstMethodCheck.isChecked() && !dialog.getMBinding().thirdMethodCheck.isChecked()) {
                    dialog.getMBinding().secondMethodCheck.setChecked(true);
                }
            return;
    }
}
    public VerifyMethodCheckedListener(SwitchVerifyMethod1Of3Dialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
