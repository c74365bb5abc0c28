/*
 * Member injector for `SearchVm` whose `injectMembers` leaves the given instance unchanged,
 * however many times it is called.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchVm_MembersInjector implements MembersInjector<SearchVm> {
  @Override
  public void injectMembers(SearchVm instance) {
  }
}
