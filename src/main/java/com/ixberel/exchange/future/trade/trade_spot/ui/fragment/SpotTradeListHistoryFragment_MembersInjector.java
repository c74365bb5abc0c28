/*
 * Dagger members injector for SpotTradeListHistoryFragment whose injectMembers sets nothing on the
 * instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotTradeListHistoryFragment_MembersInjector implements MembersInjector<SpotTradeListHistoryFragment> {
  @Override
  public void injectMembers(SpotTradeListHistoryFragment instance) {
  }
}
