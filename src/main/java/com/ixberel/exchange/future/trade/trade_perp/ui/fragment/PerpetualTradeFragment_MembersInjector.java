/*
 * Members injector for PerpetualTradeFragment whose injectMembers is empty, so this class sets no
 * fields.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpetualTradeFragment_MembersInjector implements MembersInjector<PerpetualTradeFragment> {
    @Override
    public void injectMembers(PerpetualTradeFragment instance) {
    }
}
