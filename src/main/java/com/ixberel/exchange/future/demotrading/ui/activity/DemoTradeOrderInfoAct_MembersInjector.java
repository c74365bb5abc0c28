/*
 * Dagger members injector for DemoTradeOrderInfoAct; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeOrderInfoAct_MembersInjector implements MembersInjector<DemoTradeOrderInfoAct> {
  @Override
  public void injectMembers(DemoTradeOrderInfoAct instance) {
  }
}
