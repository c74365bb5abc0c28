/*
 * Member injector for SelectCoinViewModle; injectMembers does nothing, leaving the instance as
 * constructed.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCoinViewModle_MembersInjector implements MembersInjector<SelectCoinViewModle> {
  @Override
  public void injectMembers(SelectCoinViewModle instance) {
  }
}
