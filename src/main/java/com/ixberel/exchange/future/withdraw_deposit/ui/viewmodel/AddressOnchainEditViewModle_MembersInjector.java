/*
 * Member injector for AddressOnchainEditViewModle. injectMembers does nothing to the instance, so
 * all dependencies come through the constructor arguments given to newInstance.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressOnchainEditViewModle_MembersInjector implements MembersInjector<AddressOnchainEditViewModle> {
  @Override
  public void injectMembers(AddressOnchainEditViewModle instance) {
  }
}
