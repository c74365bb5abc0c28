/*
 * Dagger members injector for DemoTradeOpenOrderTpslDialog; injectMembers has no body, so
 * injecting an instance sets no fields at all.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeOpenOrderTpslDialog_MembersInjector implements MembersInjector<DemoTradeOpenOrderTpslDialog> {
  @Override
  public void injectMembers(DemoTradeOpenOrderTpslDialog instance) {
  }
}
