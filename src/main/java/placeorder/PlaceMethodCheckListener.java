/*
 * Makes three radio buttons in the order placement dialog act as one group. When a button becomes
 * checked, its method number is stored in the dialog's selectedMethod and the other two buttons
 * are unchecked. Mode 0 stores 0 and clears limitRadio and stopRadio, mode 1 stores 1 and clears
 * marketRadio and stopRadio, and any other mode stores 2 and clears marketRadio and limitRadio.
 */
package placeorder;

import android.widget.CompoundButton;

import com.ixberel.exchange.databinding.DialogOrderPlacementMethodsBinding;
import com.ixberel.exchange.future.trade.placeorder.PerpTradeOrderPlaceMethodsDialog;

public final class PlaceMethodCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final PerpTradeOrderPlaceMethodsDialog dialog;

    public PlaceMethodCheckListener(PerpTradeOrderPlaceMethodsDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                // Unchecked events are ignored. So when the setChecked(false) calls below reach
                // another button's listener of this kind, that listener returns without changes
                // and no chain of updates starts.
                if (isChecked) {
                    PerpTradeOrderPlaceMethodsDialog perpTradeOrderPlaceMethodsDialog = this.dialog;
                    // selectedMethod is set before the other buttons are cleared, so it already
                    // holds the new value while their listeners run.
                    perpTradeOrderPlaceMethodsDialog.selectedMethod = 0;
                    ((DialogOrderPlacementMethodsBinding) perpTradeOrderPlaceMethodsDialog.getMBinding()).limitRadio.setChecked(false);
                    ((DialogOrderPlacementMethodsBinding) perpTradeOrderPlaceMethodsDialog.getMBinding()).stopRadio.setChecked(false);
                    return;
                }
                return;
            case 1:
                if (isChecked) {
                    PerpTradeOrderPlaceMethodsDialog perpTradeOrderPlaceMethodsDialog2 = this.dialog;
                    perpTradeOrderPlaceMethodsDialog2.selectedMethod = 1;
                    ((DialogOrderPlacementMethodsBinding) perpTradeOrderPlaceMethodsDialog2.getMBinding()).marketRadio.setChecked(false);
                    ((DialogOrderPlacementMethodsBinding) perpTradeOrderPlaceMethodsDialog2.getMBinding()).stopRadio.setChecked(false);
                    return;
                }
                return;
            default:
                if (isChecked) {
                    PerpTradeOrderPlaceMethodsDialog perpTradeOrderPlaceMethodsDialog3 = this.dialog;
                    perpTradeOrderPlaceMethodsDialog3.selectedMethod = 2;
                    ((DialogOrderPlacementMethodsBinding) perpTradeOrderPlaceMethodsDialog3.getMBinding()).marketRadio.setChecked(false);
                    ((DialogOrderPlacementMethodsBinding) perpTradeOrderPlaceMethodsDialog3.getMBinding()).limitRadio.setChecked(false);
                    return;
                }
                return;
        }
    }
}
