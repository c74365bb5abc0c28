/*
 * Produces values for a ProjectDataFrg from its current state: two chart connectors built over the
 * fragment's rankingItems and legendItems, three sets of localized labels of two, three and five
 * entries, and six colour values. Each invoke builds a new object from the fragment at that
 * moment. The result therefore reflects the fragment's items, strings manager, context and
 * resources when it is called, not when the provider was created.
 */
package app.providers;

import com.ixberel.exchange.future.copy.ui.adapter.LegendChartConnector;
import com.ixberel.exchange.future.copy.ui.adapter.TopRankingConnector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment's chart connectors, label lists and chart colours, chosen by case index.
 */
public final class PortDetailProviders implements Function0 {
    public final int caseIndex;
    /**
     * The fragment is held for the provider's whole lifetime and read again on every invoke.
     */
    public final ProjectDataFrg fragment;

    public PortDetailProviders(ProjectDataFrg projectDataFrg, int i) {
        this.caseIndex = i;
        this.fragment = projectDataFrg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProjectDataFrg fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // The connectors receive the fragment's list fields themselves, as they are at
                // call time, together with the fragment's connector context.
                return new TopRankingConnector(fragment.rankingItems, fragment.getConnectorContext());
            case 1:
                return new LegendChartConnector(fragment.legendItems, fragment.getConnectorContext());
            case 2:
                {
                    int tabIndex = ProjectDataFrg.DEFAULT_TAB_INDEX;
                    // Each label comes from StringsManager.getOnlineString with the fragment's
                    // strings manager and context, a string resource id and the same last argument
                    // 4; labels keep array order.
                    return CollectionsKt.j(new String[]{StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953861, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953859, 4)});
                }
            case 3:
                {
                    int tabIndex = ProjectDataFrg.DEFAULT_TAB_INDEX;
                    return CollectionsKt.j(new String[]{StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953866, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953869, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953867, 4)});
                }
            // Starts with the same three labels as case 3 in the same order and then adds two
            // more, so positions 0 to 2 mean the same label in both results.
            case 4:
                {
                    int tabIndex = ProjectDataFrg.DEFAULT_TAB_INDEX;
                    return CollectionsKt.j(new String[]{StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953866, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953869, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953867, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953870, 4),
                            StringsManager.getOnlineString(fragment.getStringsManager(), fragment.getContext(), 2131953865, 4)});
                }
            default:
                {
                    int tabIndex = ProjectDataFrg.DEFAULT_TAB_INDEX;
                    // Resources.getColor with a null theme resolves each colour without theme
                    // attributes. The six ids are consecutive and are returned in ascending order.
                    // Fragment.getResources throws IllegalStateException if the fragment is not
                    // attached.
                    return CollectionsKt.j(new Integer[]{fragment.getResources().getColor(2131100953, null),
                            fragment.getResources().getColor(2131100954, null), fragment.getResources().getColor(2131100955, null),
                            fragment.getResources().getColor(2131100956, null), fragment.getResources().getColor(2131100957, null),
                            fragment.getResources().getColor(2131100958, null)});
                }
        }
    }
}
