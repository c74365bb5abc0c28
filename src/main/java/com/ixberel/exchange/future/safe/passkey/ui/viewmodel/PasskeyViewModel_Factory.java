/*
 * Factory binding for PasskeyViewModel in the dependency graph. Construction goes through the
 * static newInstance, which passes the context, exception manager, session manager, account store
 * and string manager straight to the constructor.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PasskeyViewModel_Factory implements Factory<PasskeyViewModel> {
  @Override
  public PasskeyViewModel get() {
    throw null;
  }

  /**
   * Argument order must match the PasskeyViewModel constructor exactly, because values are
   * forwarded by position.
   */
  public static PasskeyViewModel newInstance(Context context, ExceptionManager exceptionManager,
      UserSessionManager userSessionManager, UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager) {
    return new PasskeyViewModel(context, exceptionManager, userSessionManager, userAccountDataStore, stringsManager);
  }
}
