/*
 * Member injector for ConvertMainSuccessViewModle. injectMembers leaves the instance unchanged, so
 * its only dependency arrives through the constructor argument given to newInstance.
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
public final class ConvertMainSuccessViewModle_MembersInjector implements MembersInjector<ConvertMainSuccessViewModle> {
  @Override
  public void injectMembers(ConvertMainSuccessViewModle instance) {
  }
}
