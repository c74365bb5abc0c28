/*
 * Supplies a value for the verification-apply activity, chosen by index. Index 0 returns a
 * two-element list of localized strings built with CollectionsKt.listOf. Any other index returns a
 * new VideoSelectionAdapter built from a layout resource and the activity's video list.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.future.common.VideoSelectionAdapter;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AssetVerificationProvider implements Function0 {
    public final int index;
    public final AssetVerificationApplyAct act;

    public AssetVerificationProvider(AssetVerificationApplyAct assetVerificationApplyAct, int index) {
        this.index = index;
        this.act = assetVerificationApplyAct;
    }

    @Override
    public final Object invoke() {
        AssetVerificationApplyAct assetVerificationApplyAct = this.act;
        switch (index) {
            case 0:
                return CollectionsKt.listOf(new String[]{StringsManager.getOnlineString(assetVerificationApplyAct.getStringsManager(), assetVerificationApplyAct, 2131952537, 4), StringsManager.getOnlineString(assetVerificationApplyAct.getStringsManager(), assetVerificationApplyAct, 2131952536, 4)});
            default:
                // A new adapter is built on each invoke, so calling this twice yields two separate
                // adapter instances.
                return new VideoSelectionAdapter(2131559022, assetVerificationApplyAct.getVideoList());
        }
    }
}
