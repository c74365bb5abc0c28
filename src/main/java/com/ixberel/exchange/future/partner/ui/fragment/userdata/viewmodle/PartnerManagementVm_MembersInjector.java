/*
 * Member injector for PartnerManagementVm. injectMembers has no body, so the instance keeps only
 * what its constructor received.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartnerManagementVm_MembersInjector implements MembersInjector<PartnerManagementVm> {
  @Override
  public void injectMembers(PartnerManagementVm instance) {
    // Nothing to inject
  }
}
