/*
 * Member injector for SpotSubPageVm. Its injectMembers leaves the instance untouched, so all its
 * dependencies come through the constructor.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotSubPageVm_MembersInjector implements MembersInjector<SpotSubPageVm> {
  @Override
  public void injectMembers(SpotSubPageVm instance) {
    // No members to inject.
  }
}
