/*
 * Member injector for PerpetualAccountVm; injectMembers performs no work, so the instance keeps
 * whatever its constructor set.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpetualAccountVm_MembersInjector implements MembersInjector<PerpetualAccountVm> {
  @Override
  public void injectMembers(PerpetualAccountVm instance) {
  }
}
