/*
 * Dagger members injector for SpotOpenOrderListFragment whose injectMembers sets nothing on the
 * instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotOpenOrderListFragment_MembersInjector implements MembersInjector<SpotOpenOrderListFragment> {
  @Override
  public void injectMembers(SpotOpenOrderListFragment instance) {
  }
}
