/*
 * Member injector for PerpetualMainVm. Its injectMembers leaves the instance untouched, so
 * injection after construction adds nothing.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpetualMainVm_MembersInjector implements MembersInjector<PerpetualMainVm> {
  @Override
  public void injectMembers(PerpetualMainVm instance) {
    // No members to inject.
  }
}
