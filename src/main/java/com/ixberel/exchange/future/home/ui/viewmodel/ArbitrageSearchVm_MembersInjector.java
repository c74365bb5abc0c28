/*
 * Member injector for ArbitrageSearchVm whose injectMembers changes nothing on the instance it
 * receives.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArbitrageSearchVm_MembersInjector implements MembersInjector<ArbitrageSearchVm> {
  @Override
  public void injectMembers(ArbitrageSearchVm instance) {
  }
}
