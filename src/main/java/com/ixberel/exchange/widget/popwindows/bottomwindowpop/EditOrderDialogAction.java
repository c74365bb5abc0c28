/*
 * Packages one of two edit-order dialog actions as a no-argument Kotlin function, picked by the id
 * given at construction. invoke either triggers order placement and returns Unit, or returns a
 * list of localized strings, so a caller must know which id it used to read the returned Object.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EditOrderDialogAction implements Function0 {
    public final int actionId;
    public final EditOpenOrderDialog dialog;

    public EditOrderDialogAction(EditOpenOrderDialog editOpenOrderDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = editOpenOrderDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 places the order, any other id builds the highest/lowest price tips
        switch (this.actionId) {
            case 0:
                this.dialog.makeOrder();
                return Unit.INSTANCE;
            default:
                EditOpenOrderDialog editOpenOrderDialog = this.dialog;
                // The highest-price tip comes first and the lowest-price tip second, both fetched
                // with the dialog's context and the same trailing argument 4.
                return CollectionsKt.listOf(StringsManager.getOnlineString(editOpenOrderDialog.getStringsManager(), editOpenOrderDialog.getContext(), R.string.str_power_trade_highest_tips, 4), StringsManager.getOnlineString(editOpenOrderDialog.getStringsManager(), editOpenOrderDialog.getContext(), R.string.str_power_trade_lowest_tips, 4));
        }
    }
}
