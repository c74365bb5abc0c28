/*
 * Dagger members injector for DemoTradeTPSLDialog; its injectMembers body is empty, so calling it
 * leaves the dialog unchanged.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeTPSLDialog_MembersInjector implements MembersInjector<DemoTradeTPSLDialog> {
  @Override
  public void injectMembers(DemoTradeTPSLDialog instance) {
  }
}
