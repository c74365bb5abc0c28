/*
 * Supplier for SelectAddressDialog whose invoke returns one of four values chosen by type; each
 * value is built fresh from the dialog's current state on every call.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.util.TypedValue;

import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.adapter.SelectAddressAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class SelectAddressDialogSupplier implements Function0 {
  public final int type;

  public final SelectAddressDialog dialog;

  public SelectAddressDialogSupplier(SelectAddressDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        // Converts 500 dp to pixels using the display density and truncates the result, so at
        // density 2.75 this gives 1375 px.
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500.0F, this.dialog.getResources().getDisplayMetrics());
        return Integer.valueOf(heightPx);
      case 1:
        ArrayList<String> arrayList = this.dialog.displayList;
        SelectAddressDialog selectAddressDialog2 = this.dialog;
        // Built from the dialog's displayList, hideTabs flag and strings manager as they are at
        // call time.
        return new SelectAddressAdapter(arrayList, selectAddressDialog2.hideTabs, selectAddressDialog2.getStringsManager());
      case 2:
        // requireContext throws IllegalStateException if the dialog fragment is not attached when
        // this runs.
        CommonNavigator commonNavigator = new CommonNavigator(this.dialog.requireContext());
        return commonNavigator;
      default:
        SelectAddressDialog selectAddressDialog4 = this.dialog;
        // Both strings are fetched through getOnlineString with the same trailing argument 4, and
        // the array is passed to CollectionsKt.j.
        return CollectionsKt.j(new String[]{StringsManager.getOnlineString(selectAddressDialog4.getStringsManager(), selectAddressDialog4.getContext(), 2131951737, 4), StringsManager.getOnlineString(selectAddressDialog4.getStringsManager(), selectAddressDialog4.getContext(), 2131951736, 4)});
    }
  }
}
