/*
 * Builds localized labels for a ProjectTransferHistoryFrg on demand: index 0 yields two labels and
 * every other index four. Each call reads the fragment's strings manager and context afresh, so
 * the labels follow the fragment's state at call time.
 */
package app.providers;

import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectTransferHistoryFrg;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the transfer history fragment's label lists, chosen by case index.
 */
public final class TransferHistoryProviders implements Function0 {
    public final int caseIndex;
    public final ProjectTransferHistoryFrg fragment;

    public TransferHistoryProviders(ProjectTransferHistoryFrg projectTransferHistoryFrg, int i) {
        this.caseIndex = i;
        this.fragment = projectTransferHistoryFrg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProjectTransferHistoryFrg fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                {
                    int i = ProjectTransferHistoryFrg.DEFAULT_TAB_INDEX;
                    return CollectionsKt.j(new String[]{StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953921, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953928, 4)});
                }
            default:
                {
                    int i = ProjectTransferHistoryFrg.DEFAULT_TAB_INDEX;
                    // Three of these ids are also used by PortDetailProviders cases 3 and 4. Here
                    // 2131953868 sits third and 2131953867 moves to fourth, so positions do not
                    // line up between the two providers' results.
                    return CollectionsKt.j(new String[]{StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953866, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953869, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953868, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953867, 4)});
                }
        }
    }
}
