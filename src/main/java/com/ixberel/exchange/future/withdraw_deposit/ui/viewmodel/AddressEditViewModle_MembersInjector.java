/*
 * Member injector for AddressEditViewModle; the class declares no injectable fields or methods, so
 * injectMembers does nothing.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressEditViewModle_MembersInjector implements MembersInjector<AddressEditViewModle> {
  @Override
  public void injectMembers(AddressEditViewModle instance) {
    // No members to inject.
  }
}
