/*
 * Dagger members injector for DemoTradeEditOpenOrderDialog; the injectMembers body is empty, so
 * injection leaves the instance unchanged.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeEditOpenOrderDialog_MembersInjector implements MembersInjector<DemoTradeEditOpenOrderDialog> {
  @Override
  public void injectMembers(DemoTradeEditOpenOrderDialog instance) {
  }
}
