/*
 * Packs one of two actions on a DemoTradeEditOpenOrderDialog into a Kotlin zero-argument function,
 * picked by the which code given at construction. Code 0 asks the dialog to make the order and
 * returns Unit. Any other code returns a two-item list of strings looked up through the dialog's
 * StringsManager and context.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DemoTradeEditOpenOrderCallback implements Function0 {
    public final int which;
    public final DemoTradeEditOpenOrderDialog dialog;

    public DemoTradeEditOpenOrderCallback(DemoTradeEditOpenOrderDialog demoTradeEditOpenOrderDialog, int which) {
        this.which = which;
        this.dialog = demoTradeEditOpenOrderDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                this.dialog.makeOrder();
                return Unit.INSTANCE;
            default:
                DemoTradeEditOpenOrderDialog demoTradeEditOpenOrderDialog = this.dialog;
                // Each call looks both strings up again; the two lookups differ only by resource
                // id.
                return CollectionsKt.listOf((Object[]) new String[]{StringsManager.getOnlineString(demoTradeEditOpenOrderDialog.getStringsManager(), demoTradeEditOpenOrderDialog.getContext(), 2131953337, 4), StringsManager.getOnlineString(demoTradeEditOpenOrderDialog.getStringsManager(), demoTradeEditOpenOrderDialog.getContext(), 2131953338, 4)});
        }
    }
}
