/*
 * Member injector for PartnerMainVm with an empty body, so calling it leaves the instance
 * unchanged.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartnerMainVm_MembersInjector implements MembersInjector<PartnerMainVm> {
  @Override
  public void injectMembers(PartnerMainVm instance) {
  }
}
