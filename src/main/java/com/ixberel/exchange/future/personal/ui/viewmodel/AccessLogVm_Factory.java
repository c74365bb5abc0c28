/*
 * Creates AccessLogVm instances for Dagger through newInstance, which passes its three arguments
 * straight to the constructor in the same order: exception manager, user account store, strings
 * manager.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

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
public final class AccessLogVm_Factory implements Factory<AccessLogVm> {
  @Override
  public AccessLogVm get() {
    throw null;
  }

  /**
   * Adds no null checks or caching, and each call builds a new view model.
   */
  public static AccessLogVm newInstance(ExceptionManager exceptionManager,
      UserAccountDataStore userAccountDataStore, StringsManager stringsManager) {
    return new AccessLogVm(exceptionManager, userAccountDataStore, stringsManager);
  }
}
