/*
 * Dagger factory for TrustedDeviceListVm whose get() yields no instance. The static newInstance
 * builds the view model from six dependencies supplied by the caller.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustedDeviceListVm_Factory implements Factory<TrustedDeviceListVm> {
  @Override
  public TrustedDeviceListVm get() {
    // Always throws a NullPointerException.
    throw null;
  }

  // Arguments go to the constructor in the same order, with the session manager first and the
  // context fifth, so callers must match this exact order. Each call returns a new instance.
  public static TrustedDeviceListVm newInstance(UserSessionManager sessionManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      AccessControlHandler accessControlHandler, Context context,
      StringsManager stringsManager) {
    return new TrustedDeviceListVm(sessionManager, userAccountDataStore, exceptionManager, accessControlHandler, context, stringsManager);
  }
}
