/*
 * Dagger members injector for DemoPositionTPSLDialog; injectMembers has an empty body, so calling
 * it leaves the dialog unchanged.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoPositionTPSLDialog_MembersInjector implements MembersInjector<DemoPositionTPSLDialog> {
  @Override
  public void injectMembers(DemoPositionTPSLDialog instance) {
  }
}
