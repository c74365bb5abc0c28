/*
 * Dagger members injector for AdjustmentHistoryVm that has no members to inject.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdjustmentHistoryVm_MembersInjector implements MembersInjector<AdjustmentHistoryVm> {
  public AdjustmentHistoryVm_MembersInjector() {
  }

  // Leaves the instance unchanged; its dependencies arrive through the constructor that
  // AdjustmentHistoryVm_Factory.newInstance calls.
  @Override
  public void injectMembers(AdjustmentHistoryVm instance) {
  }
}
