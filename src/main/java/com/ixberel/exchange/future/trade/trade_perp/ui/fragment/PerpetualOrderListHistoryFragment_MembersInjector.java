/*
 * Members injector for PerpetualOrderListHistoryFragment whose injectMembers is empty, so no
 * fields are set.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpetualOrderListHistoryFragment_MembersInjector implements MembersInjector<PerpetualOrderListHistoryFragment> {
    @Override
    public void injectMembers(PerpetualOrderListHistoryFragment instance) {
    }
}
