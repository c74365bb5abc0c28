/*
 * Members injector for PerpPlaceOrderSingleFragment whose injectMembers is empty, so no fields are
 * set.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpPlaceOrderSingleFragment_MembersInjector implements MembersInjector<PerpPlaceOrderSingleFragment> {
    @Override
    public void injectMembers(PerpPlaceOrderSingleFragment instance) {
    }
}
