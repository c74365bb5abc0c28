/*
 * Member injector for HomeLoadingStateVm whose injectMembers does nothing to the instance.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeLoadingStateVm_MembersInjector implements MembersInjector<HomeLoadingStateVm> {
  @Override
  public void injectMembers(HomeLoadingStateVm instance) {
  }
}
