/*
 * Kotlin Function0 whose caseId, fixed at construction, picks one of six values to build from a
 * ConvertBillsViewModle. Cases 0 and 1 fill arrays of four and six strings, fetched through the
 * view model's StringsManager and context, and pass them to CollectionsKt.j. Cases 2 to 5 create
 * adapters over the view model's records, its billTypes, or the values held by filterAdapterLazy
 * and listAdapterLazy. Each call builds a new object, so a caller that needs one shared instance
 * must keep the result itself.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.ConvertBillsAdapter;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConvertBillsSupplier implements Function0 {
    public final int caseId;
    public final ConvertBillsViewModle model;

    public ConvertBillsSupplier(ConvertBillsViewModle convertBillsViewModle, int i) {
        this.caseId = i;
        this.model = convertBillsViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        ConvertBillsViewModle convertBillsViewModle = this.model;
        switch (i) {
            case 0:
                Context context = convertBillsViewModle.context;
                // The array size must equal the number of assignments that follow, so adding a
                // label means raising the size, or the new index throws
                // ArrayIndexOutOfBoundsException.
                String[] elements = new String[4];
                StringsManager stringsManager = convertBillsViewModle.stringsManager;
                // Index 0 uses the same resource id in case 0 and case 1, so both string arrays
                // open with the same entry.
                elements[0] = StringsManager.getOnlineString(stringsManager, context, 2131954383, 4);
                elements[1] = StringsManager.getOnlineString(stringsManager, context, 2131952181, 4);
                elements[2] = StringsManager.getOnlineString(stringsManager, context, 2131952182, 4);
                elements[3] = StringsManager.getOnlineString(stringsManager, context, 2131952180, 4);
                return CollectionsKt.j(elements);
            case 1:
                Context context2 = convertBillsViewModle.context;
                String[] elements2 = new String[6];
                StringsManager stringsManager2 = convertBillsViewModle.stringsManager;
                elements2[0] = StringsManager.getOnlineString(stringsManager2, context2, 2131954383, 4);
                elements2[1] = StringsManager.getOnlineString(stringsManager2, context2, 2131952172, 4);
                elements2[2] = StringsManager.getOnlineString(stringsManager2, context2, 2131952174, 4);
                elements2[3] = StringsManager.getOnlineString(stringsManager2, context2, 2131952171, 4);
                elements2[4] = StringsManager.getOnlineString(stringsManager2, context2, 2131952173, 4);
                elements2[5] = StringsManager.getOnlineString(stringsManager2, context2, 2131952175, 4);
                return CollectionsKt.j(elements2);
            case 2:
                return new ConvertBillsAdapter(convertBillsViewModle.records, convertBillsViewModle.stringsManager);
            case 3:
                return new CommonItemBottomAdapter(convertBillsViewModle.billTypes, convertBillsViewModle.stringsManager);
            case 4:
                // getValue() is read on every call to this case, and its result is cast to List,
                // so a non-List value fails here with ClassCastException.
                return new CommonItemBottomAdapter((List) convertBillsViewModle.filterAdapterLazy.getValue(), convertBillsViewModle.stringsManager);
            default:
                // Every caseId above 4, and any negative one, reaches this branch and reads
                // listAdapterLazy.
                return new CommonItemBottomAdapter((List) convertBillsViewModle.listAdapterLazy.getValue(), convertBillsViewModle.stringsManager);
        }
    }
}
