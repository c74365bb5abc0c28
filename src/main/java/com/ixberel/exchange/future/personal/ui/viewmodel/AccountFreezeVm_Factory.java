/*
 * Creates AccountFreezeVm instances for Dagger through newInstance, which hands its four arguments
 * to the constructor in the same order: user account store, session manager, Context and strings
 * manager.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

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
public final class AccountFreezeVm_Factory implements Factory<AccountFreezeVm> {
  @Override
  public AccountFreezeVm get() {
    throw null;
  }

  /**
   * Adds no null checks or caching; each call builds a new view model, and the Context passed here
   * goes to the constructor unchanged.
   */
  public static AccountFreezeVm newInstance(UserAccountDataStore userAccountDataStore,
      UserSessionManager userSessionManager, Context context, StringsManager stringsManager) {
    return new AccountFreezeVm(userAccountDataStore, userSessionManager, context, stringsManager);
  }
}
