/*
 * Member injector for HomePageVm whose injectMembers leaves the instance unchanged.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomePageVm_MembersInjector implements MembersInjector<HomePageVm> {
  @Override
  public void injectMembers(HomePageVm instance) {
  }
}
