/*
 * Member injector for PartnerCommissionVm. The empty injectMembers means nothing is set after
 * construction; everything is supplied via the constructor.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartnerCommissionVm_MembersInjector implements MembersInjector<PartnerCommissionVm> {
  @Override
  public void injectMembers(PartnerCommissionVm instance) {
    // Nothing to inject
  }
}
