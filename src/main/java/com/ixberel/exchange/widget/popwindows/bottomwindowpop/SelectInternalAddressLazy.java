/*
 * A no-argument function object that, by selector, produces one of four values for
 * SelectInternalAddressDialog: a pixel size, the list adapter, a tab navigator, or a pair of
 * localized labels. Each invoke call builds its value anew from the dialog's current state.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.util.TypedValue;

import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.adapter.SelectInternalAddressAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class SelectInternalAddressLazy implements Function0 {
public final int selector;
public final SelectInternalAddressDialog dialog;
@Override
public final Object invoke() {
    switch (selector) {


        case 0:
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 560 dp is scaled by display density and
            // truncated to int; at density 2.75 that gives 1540 px.
            return (int) TypedValue.applyDimension(1, 560f, dialog.getResources().getDisplayMetrics());

            case 1:
                return new SelectInternalAddressAdapter(
                        ((SelectInternalAddressDialog)dialog).displayList,
                        ((SelectInternalAddressDialog)dialog).addressBookOnly,
                        ((SelectInternalAddressDialog)dialog).getStringsManager());
            case 2:
                // requireContext throws IllegalStateException if the dialog is not attached when
                // this runs.
                return new CommonNavigator(dialog.requireContext());

        default:
            return CollectionsKt.j(
                    StringsManager.getOnlineString(dialog.getStringsManager(),
                            dialog.getContext(), 2131952774, 4),
                    StringsManager.getOnlineString(dialog.getStringsManager(),
                            dialog.getContext(), 2131952769, 4));
    }
}
    public SelectInternalAddressLazy(SelectInternalAddressDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}

}
