/*
 * Member injector for FundingAccountVm; injectMembers does nothing with the instance, so only
 * constructor wiring applies.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FundingAccountVm_MembersInjector implements MembersInjector<FundingAccountVm> {
  @Override
  public void injectMembers(FundingAccountVm instance) {
  }
}
