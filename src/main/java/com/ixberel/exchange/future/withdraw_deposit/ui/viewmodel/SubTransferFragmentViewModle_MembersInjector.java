/*
 * Member injector for SubTransferFragmentViewModle; the empty injectMembers leaves the instance
 * untouched.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubTransferFragmentViewModle_MembersInjector implements MembersInjector<SubTransferFragmentViewModle> {
  @Override
  public void injectMembers(SubTransferFragmentViewModle instance) {
  }
}
