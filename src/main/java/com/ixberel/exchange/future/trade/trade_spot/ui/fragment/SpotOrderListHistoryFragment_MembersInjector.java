/*
 * Dagger members injector for SpotOrderListHistoryFragment whose injectMembers sets nothing on the
 * instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotOrderListHistoryFragment_MembersInjector implements MembersInjector<SpotOrderListHistoryFragment> {
  @Override
  public void injectMembers(SpotOrderListHistoryFragment instance) {
  }
}
