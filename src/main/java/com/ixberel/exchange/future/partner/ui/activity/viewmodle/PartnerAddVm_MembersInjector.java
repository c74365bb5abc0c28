/*
 * Dagger members injector for PartnerAddVm that has no members to inject.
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
public final class PartnerAddVm_MembersInjector implements MembersInjector<PartnerAddVm> {
  public PartnerAddVm_MembersInjector() {
  }

  @Override
  public void injectMembers(PartnerAddVm instance) {
  }
}
