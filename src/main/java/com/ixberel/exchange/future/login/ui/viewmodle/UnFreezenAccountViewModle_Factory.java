/*
 * Factory for UnFreezenAccountViewModle. Its static newInstance builds a view model from an
 * ExceptionManager, a UserAccountDataStore and a StringsManager, passed to the constructor in that
 * order.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnFreezenAccountViewModle_Factory implements Factory<UnFreezenAccountViewModle> {
  @Override
  public UnFreezenAccountViewModle get() {
    throw null;
  }

  /**
   * Nothing is cached: each call constructs a new instance.
   */
  public static UnFreezenAccountViewModle newInstance(ExceptionManager exceptionManager,
      UserAccountDataStore userAccountStore, StringsManager stringsManager) {
    return new UnFreezenAccountViewModle(exceptionManager, userAccountStore, stringsManager);
  }
}
