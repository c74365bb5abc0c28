/*
 * Supplies a value for the realized-PnL record activity, chosen by the index given at
 * construction. Index 0 returns the activity's ColorManager instance. Index 1 passes three
 * localized strings to CollectionsKt.j, and any other index passes two. Every string comes from
 * StringsManager.getOnlineString with the activity as context.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AssetRplRecordProvider implements Function0 {
    public final int index;
    public final AssetRPLRecordAct act;

    public AssetRplRecordProvider(AssetRPLRecordAct assetRPLRecordAct, int i) {
        this.index = i;
        this.act = assetRPLRecordAct;
    }

    @Override
    public final Object invoke() {
        // Only base-class members are needed here: the StringsManager and the activity used as a
        // context.
        BaseActivity assetRPLRecordAct = this.act;
        switch (index) {
            case 0:
                int i = AssetRPLRecordAct.DEFAULT_INDEX;
                return ColorManager.Companion.getInstance(assetRPLRecordAct);
            case 1:
                int i2 = AssetRPLRecordAct.DEFAULT_INDEX;
                // Strings are fetched again on every invoke, so a changed online string shows up
                // the next time this is called; the array keeps the order in which they are
                // fetched.
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(assetRPLRecordAct.getStringsManager(), assetRPLRecordAct, 2131951860, 4), StringsManager.getOnlineString(assetRPLRecordAct.getStringsManager(), assetRPLRecordAct, 2131951894, 4), StringsManager.getOnlineString(assetRPLRecordAct.getStringsManager(), assetRPLRecordAct, 2131951880, 4)});
            default:
                int i3 = AssetRPLRecordAct.DEFAULT_INDEX;
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(assetRPLRecordAct.getStringsManager(), assetRPLRecordAct, 2131951792, 4), StringsManager.getOnlineString(assetRPLRecordAct.getStringsManager(), assetRPLRecordAct, 2131951876, 4)});
        }
    }
}
