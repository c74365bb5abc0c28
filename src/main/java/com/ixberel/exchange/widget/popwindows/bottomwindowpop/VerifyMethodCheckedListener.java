package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.widget.CompoundButton;

import com.ixberel.exchange.databinding.DlgSwitchVerifyMethod1of3Binding;

/**
 * Selector 0 drives the first box, 1 the third box, and any other value the second.
 */
public final class VerifyMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {
public final int selector;
public final SwitchVerifyMethod1Of3Dialog dialog;
@Override
public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // the three method options are mutually exclusive and one always stays checked
    switch (selector) {
        case 0:
            // Clearing the other two boxes fires their listeners with false; each then finds this
            // box checked and changes nothing.
            if (isChecked){
                ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).thirdMethodCheck.setChecked(false);
                ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).secondMethodCheck.setChecked(false);
            } else if (!((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).thirdMethodCheck.isChecked() && !((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).secondMethodCheck.isChecked()) {
                ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).firstMethodCheck.setChecked(true);
            }
            return;

            case 1:
                if (isChecked){
                    ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).firstMethodCheck.setChecked(false);
                    ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).secondMethodCheck.setChecked(false);
                } else if (!((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).firstMethodCheck.isChecked() && !((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).secondMethodCheck.isChecked()) {
                    ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).thirdMethodCheck.setChecked(true);
                }
            return;

            default:
                if (isChecked){
                    ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).firstMethodCheck.setChecked(false);
                    ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).thirdMethodCheck.setChecked(false);
                } else if (!((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).firstMethodCheck.isChecked() && !((DlgSwitchVerifyMethod1of3Binding) dialog.getMBinding()).thirdMethodCheck.isChecked()) {
                    ((DlgSwitchVerifyMethod1of3Binding)dialog.getMBinding()).secondMethodCheck.setChecked(true);
                }
            return;
    }
}
    public VerifyMethodCheckedListener(SwitchVerifyMethod1Of3Dialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
