/*
 * Supplies the tab titles for StudentCopiedRecordsSetAct as a Kotlin Function0: invoke() fetches
 * each title through StringsManager.getOnlineString with the activity and a string resource id,
 * passes the array to CollectionsKt.j and returns its result, and titleSet picks between a
 * five-title and a three-title set.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import com.ixberel.exchange.baseConfig.BaseActivity;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TabTitlesProvider implements Function0 {
    // Selects which list of titles invoke() builds
    public final int titleSet;
    /**
     * Provides both the StringsManager and the context for every lookup, and each invoke() call
     * fetches the strings again.
     */
    public final StudentCopiedRecordsSetAct activity;

    public TabTitlesProvider(StudentCopiedRecordsSetAct act, int titleSet) {
        this.titleSet = titleSet;
        this.activity = act;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseActivity baseActivity = this.activity;
        // Only 0 selects the five-title set; any other value, negatives included, falls through to
        // default.
        switch (titleSet) {
            case 0: {
                int i = StudentCopiedRecordsSetAct.TAB_DEFAULT;
                // The first resource id is shared with the default set, so both lists start with
                // the same title.
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954383, 4),
                        StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954336, 4), StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954341, 4),
                        StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954344, 4), StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954342, 4)});
            }
            default: {
                int i = StudentCopiedRecordsSetAct.TAB_DEFAULT;
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954383, 4),
                        StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954708, 4), StringsManager.getOnlineString(baseActivity.getStringsManager(), baseActivity, 2131954440, 4)});
            }
        }
    }
}
