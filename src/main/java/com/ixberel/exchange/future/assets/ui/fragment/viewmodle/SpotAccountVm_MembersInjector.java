/*
 * Member injector for SpotAccountVm; injectMembers leaves the instance exactly as its constructor
 * built it.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotAccountVm_MembersInjector implements MembersInjector<SpotAccountVm> {
  @Override
  public void injectMembers(SpotAccountVm instance) {
  }
}
