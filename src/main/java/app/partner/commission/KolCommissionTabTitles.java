/*
 * Builds the list of title strings for the KOL commission fragment: mode 0 gives two titles and
 * any other mode gives three. Each title comes from StringsManager.getOnlineString, called with
 * the fragment's strings manager, its context, a string resource id and the value 4. The list
 * keeps the order written here.
 */
package app.partner.commission;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommissionFragment;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class KolCommissionTabTitles implements Function0 {
    public final int mode;
    public final KolUserCommissionFragment fragment;

    public KolCommissionTabTitles(KolUserCommissionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                KolUserCommissionFragment kolUserCommissionFragment = this.fragment;
                String tag = KolUserCommissionFragment.TAG;
                // A new list is built on every call, so the titles are looked up again each time
                // rather than held here.
                return CollectionsKt.listOf(new String[]{StringsManager.getOnlineString(kolUserCommissionFragment.getStringsManager(), kolUserCommissionFragment.getContext(), 2131954533, 4), StringsManager.getOnlineString(kolUserCommissionFragment.getStringsManager(), kolUserCommissionFragment.getContext(), 2131952984, 4)});
            default:
                KolUserCommissionFragment kolUserCommissionFragment2 = this.fragment;
                String tag2 = KolUserCommissionFragment.TAG;
                // This branch gives three entries against two in mode 0, so any code that pairs
                // titles with pages must match the count for the mode it uses.
                return CollectionsKt.listOf(new String[]{StringsManager.getOnlineString(kolUserCommissionFragment2.getStringsManager(), kolUserCommissionFragment2.getContext(), 2131953346, 4), StringsManager.getOnlineString(kolUserCommissionFragment2.getStringsManager(), kolUserCommissionFragment2.getContext(), 2131952245, 4), StringsManager.getOnlineString(kolUserCommissionFragment2.getStringsManager(), kolUserCommissionFragment2.getContext(), 2131953349, 4)});
        }
    }
}
