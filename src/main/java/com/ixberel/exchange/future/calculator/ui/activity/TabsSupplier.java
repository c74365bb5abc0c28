/*
 * Supplies CalculatorPageAct with either its tab fragments or its tab titles, depending on the
 * kind fixed at construction. Kind 0 reads the activity's four fragment holders through getValue()
 * in order. Any other kind looks up four titles with StringsManager.getOnlineString, using the
 * activity as context. Either way the four entries are wrapped with CollectionsKt.j, and both
 * lists keep the same first-to-fourth order.
 */
package com.ixberel.exchange.future.calculator.ui.activity;

import androidx.fragment.app.Fragment;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class TabsSupplier implements Function0 {
    /**
     * Chooses the list returned by invoke: 0 gives fragments, and every other value gives titles.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ CalculatorPageAct activity;

    public TabsSupplier(CalculatorPageAct calculatorPageAct, int i) {
        this.kind = i;
        this.activity = calculatorPageAct;
    }

    @Override
    public final Object invoke() {
        CalculatorPageAct activity = this.activity;
        switch (kind) {
            case 0:
                // The tab pages
                return CollectionsKt.j(new Fragment[]{(Fragment) activity.firstTabFragment.getValue(),
                        (Fragment) activity.secondTabFragment.getValue(),
                        (Fragment) activity.thirdTabFragment.getValue(),
                        (Fragment) activity.fourthTabFragment.getValue()});
            // Each title lookup differs only in its resource id; the other arguments are the same.
            default:
                // The tab titles
                return CollectionsKt.j(new String[]{
                        StringsManager.getOnlineString(activity.getStringsManager(), activity, 2131952032, 4),
                        StringsManager.getOnlineString(activity.getStringsManager(), activity, 2131952043, 4),
                        StringsManager.getOnlineString(activity.getStringsManager(), activity, 2131952023, 4),
                        StringsManager.getOnlineString(activity.getStringsManager(), activity, 2131952024, 4)});
        }
    }
}
