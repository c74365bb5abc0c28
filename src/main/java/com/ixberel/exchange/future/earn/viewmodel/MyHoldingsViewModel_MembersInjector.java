/*
 * Member injector for MyHoldingsViewModel; it has no fields to set, so injectMembers leaves the
 * instance unchanged.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyHoldingsViewModel_MembersInjector implements MembersInjector<MyHoldingsViewModel> {
  @Override
  public void injectMembers(MyHoldingsViewModel instance) {
  }
}
