/*
 * Members injector for PerpPositionFragment whose injectMembers is empty and sets nothing.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpPositionFragment_MembersInjector implements MembersInjector<PerpPositionFragment> {
    @Override
    public void injectMembers(PerpPositionFragment instance) {
    }
}
