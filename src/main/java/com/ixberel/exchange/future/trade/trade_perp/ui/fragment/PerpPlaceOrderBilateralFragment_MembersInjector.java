/*
 * Members injector for PerpPlaceOrderBilateralFragment whose injectMembers is empty, so no fields
 * are set.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PerpPlaceOrderBilateralFragment_MembersInjector implements MembersInjector<PerpPlaceOrderBilateralFragment> {
    @Override
    public void injectMembers(PerpPlaceOrderBilateralFragment instance) {
    }
}
