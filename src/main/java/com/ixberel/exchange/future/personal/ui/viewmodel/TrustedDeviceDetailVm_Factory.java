/*
 * Dagger factory for TrustedDeviceDetailVm whose get() produces no object. The static newInstance
 * builds the view model from dependencies supplied by the caller.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustedDeviceDetailVm_Factory implements Factory<TrustedDeviceDetailVm> {
  @Override
  public TrustedDeviceDetailVm get() {
    // Always throws a NullPointerException.
    throw null;
  }

  // Forwards the exception manager, user account data store and strings manager in that order, and
  // returns a new instance on each call.
  public static TrustedDeviceDetailVm newInstance(ExceptionManager exceptionManager,
      UserAccountDataStore userAccountDataStore, StringsManager stringsManager) {
    return new TrustedDeviceDetailVm(exceptionManager, userAccountDataStore, stringsManager);
  }
}
