/*
 * Dagger members injector for DemoTradeFastClosePositionPop whose injectMembers is empty, so
 * calling it has no effect on the instance.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeFastClosePositionPop_MembersInjector implements MembersInjector<DemoTradeFastClosePositionPop> {
  @Override
  public void injectMembers(DemoTradeFastClosePositionPop instance) {
  }
}
