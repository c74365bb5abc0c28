/*
 * Dagger factory for SecuritySettingsVm; its static newInstance builds the view model from seven
 * dependencies the caller supplies, from account and session data to color and string helpers.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecuritySettingsVm_Factory implements Factory<SecuritySettingsVm> {
  @Override
  public SecuritySettingsVm get() {
    throw null;
  }

  /**
   * Hands all seven arguments to the constructor in the same order, with no null checks or
   * defaults. A change to the constructor's parameter order or count must be made here too, or the
   * arguments would land in the wrong slots.
   */
  public static SecuritySettingsVm newInstance(UserAccountDataStore userAccountDataStore,
      UserSessionManager userSessionManager, AccessControlHandler accessControlHandler,
      ExceptionManager exceptionManager, Context context, ColorManager colorManager,
      StringsManager stringsManager) {
    return new SecuritySettingsVm(userAccountDataStore, userSessionManager, accessControlHandler, exceptionManager, context, colorManager, stringsManager);
  }
}
