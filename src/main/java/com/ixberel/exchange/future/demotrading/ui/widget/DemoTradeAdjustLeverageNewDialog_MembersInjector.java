/*
 * Dagger members injector for DemoTradeAdjustLeverageNewDialog; injectMembers is empty, so
 * injecting an instance sets nothing and has no effect.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeAdjustLeverageNewDialog_MembersInjector implements MembersInjector<DemoTradeAdjustLeverageNewDialog> {
  @Override
  public void injectMembers(DemoTradeAdjustLeverageNewDialog instance) {
  }
}
