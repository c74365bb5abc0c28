/*
 * Dagger members injector for DemoClosedOrderHistoryFrg; injectMembers sets no fields, so the
 * given instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoClosedOrderHistoryFrg_MembersInjector implements MembersInjector<DemoClosedOrderHistoryFrg> {
  @Override
  public void injectMembers(DemoClosedOrderHistoryFrg instance) {
  }
}
