/*
 * Member injector for `MarketSearchVm` whose `injectMembers` leaves the given instance unchanged,
 * however many times it is called.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarketSearchVm_MembersInjector implements MembersInjector<MarketSearchVm> {
  @Override
  public void injectMembers(MarketSearchVm instance) {
  }
}
