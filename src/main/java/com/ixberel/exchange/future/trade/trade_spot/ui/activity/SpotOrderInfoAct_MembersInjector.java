/*
 * Dagger members injector for SpotOrderInfoAct whose injectMembers sets nothing on the instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotOrderInfoAct_MembersInjector implements MembersInjector<SpotOrderInfoAct> {
  @Override
  public void injectMembers(SpotOrderInfoAct instance) {
  }
}
