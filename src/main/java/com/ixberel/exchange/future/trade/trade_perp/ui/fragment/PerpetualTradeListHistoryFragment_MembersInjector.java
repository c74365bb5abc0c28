/*
 * Members injector for PerpetualTradeListHistoryFragment whose injectMembers is empty, so no
 * fields are set.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpetualTradeListHistoryFragment_MembersInjector implements MembersInjector<PerpetualTradeListHistoryFragment> {
    @Override
    public void injectMembers(PerpetualTradeListHistoryFragment instance) {
    }
}
