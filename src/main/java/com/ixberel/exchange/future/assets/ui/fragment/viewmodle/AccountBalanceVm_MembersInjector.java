/*
 * Meets Dagger's members-injection contract for AccountBalanceVm; everything the class receives
 * comes through the constructor used by its factory.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountBalanceVm_MembersInjector implements MembersInjector<AccountBalanceVm> {
  @Override
  public void injectMembers(AccountBalanceVm instance) {
    // No members to inject
  }
}
