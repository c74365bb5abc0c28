/*
 * Dagger members injector for DemoTradeChangeMarginDialog whose injectMembers body is empty, so a
 * call leaves the dialog as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeChangeMarginDialog_MembersInjector implements MembersInjector<DemoTradeChangeMarginDialog> {
  @Override
  public void injectMembers(DemoTradeChangeMarginDialog instance) {
  }
}
