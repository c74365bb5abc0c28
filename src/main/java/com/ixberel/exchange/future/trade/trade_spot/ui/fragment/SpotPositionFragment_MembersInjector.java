/*
 * Dagger members injector for SpotPositionFragment whose injectMembers sets nothing on the
 * instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotPositionFragment_MembersInjector implements MembersInjector<SpotPositionFragment> {
  @Override
  public void injectMembers(SpotPositionFragment instance) {
  }
}
