/*
 * One no-argument function object serves two roles picked by selector: with 0 it places the order
 * through the dialog's makeOrder, otherwise it builds a list of two localized strings.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyTradeEditOpenOrderLazy implements Function0 {
public final int selector;
    public final CopyTradeEditOpenOrderDialog dialog;
@Override
public final Object invoke() {
    switch (selector) {
        case 0:

            this.dialog.makeOrder();
            return Unit.INSTANCE;

        default:
            // Both strings come from StringsManager.getOnlineString with the dialog's context and
            // flag 4, and are listed in the order of the two resource ids.
            return CollectionsKt.listOf(
                    StringsManager.getOnlineString(this.dialog.getStringsManager(), this.dialog.getContext(), 2131953337, 4),
                    StringsManager.getOnlineString(this.dialog.getStringsManager(), this.dialog.getContext(), 2131953338, 4));
    }
}
    public CopyTradeEditOpenOrderLazy(CopyTradeEditOpenOrderDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
