/*
 * Members injector for PerpetualClosedPositionListFragment whose injectMembers is empty, so no
 * fields are set.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpetualClosedPositionListFragment_MembersInjector implements MembersInjector<PerpetualClosedPositionListFragment> {
    @Override
    public void injectMembers(PerpetualClosedPositionListFragment instance) {
    }
}
