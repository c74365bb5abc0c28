/*
 * Dagger members injector for AdjustDemoFundsDialog whose injectMembers does nothing, so injecting
 * an instance sets no fields.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdjustDemoFundsDialog_MembersInjector implements MembersInjector<AdjustDemoFundsDialog> {
  @Override
  public void injectMembers(AdjustDemoFundsDialog instance) {
  }
}
