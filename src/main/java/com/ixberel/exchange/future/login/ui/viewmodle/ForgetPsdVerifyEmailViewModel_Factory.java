/*
 * Builds ForgetPsdVerifyEmailViewModel from seven collaborators handed to the static newInstance,
 * which passes each one to the constructor without providers.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPsdVerifyEmailViewModel_Factory implements Factory<ForgetPsdVerifyEmailViewModel> {
  @Override
  public final ForgetPsdVerifyEmailViewModel get() {
    throw null;
  }

  /**
   * The constructor order is userAccountDataStore, exceptionManager, configManager,
   * publicConfigDataStore, localConfigDataStore, appContext, then stringsManager, so Context sits
   * sixth here rather than last. Every parameter type differs, so a misplaced argument is caught
   * as a compile error rather than a runtime miswiring.
   */
  public static ForgetPsdVerifyEmailViewModel newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, ConfigManager configManager,
      PublicConfigDataStore publicConfigDataStore, LocalConfigDataStore localConfigDataStore,
      Context appContext, StringsManager stringsManager) {
    return new ForgetPsdVerifyEmailViewModel(userAccountDataStore, exceptionManager,
        configManager, publicConfigDataStore, localConfigDataStore, appContext, stringsManager);
  }
}
