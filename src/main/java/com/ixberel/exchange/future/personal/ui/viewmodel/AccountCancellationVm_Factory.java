/*
 * Creates AccountCancellationVm instances for Dagger through newInstance, which hands its three
 * arguments to the constructor in the same order: user account store, session manager, strings
 * manager.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCancellationVm_Factory implements Factory<AccountCancellationVm> {
  @Override
  public AccountCancellationVm get() {
    throw null;
  }

  /**
   * Adds no null checks or caching, so each call builds a new view model from whatever arguments
   * it is given.
   */
  public static AccountCancellationVm newInstance(UserAccountDataStore userAccountDataStore,
      UserSessionManager userSessionManager, StringsManager stringsManager) {
    return new AccountCancellationVm(userAccountDataStore, userSessionManager, stringsManager);
  }
}
