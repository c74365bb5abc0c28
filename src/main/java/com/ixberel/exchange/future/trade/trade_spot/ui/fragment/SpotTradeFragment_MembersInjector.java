/*
 * Dagger members injector for SpotTradeFragment whose injectMembers sets nothing on the instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotTradeFragment_MembersInjector implements MembersInjector<SpotTradeFragment> {
  @Override
  public void injectMembers(SpotTradeFragment instance) {
  }
}
