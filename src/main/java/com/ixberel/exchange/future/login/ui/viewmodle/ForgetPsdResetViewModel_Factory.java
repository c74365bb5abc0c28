/*
 * Creates ForgetPsdResetViewModel from five collaborators supplied by the caller, through the
 * static newInstance; unlike most factories in this package, it takes no Context.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPsdResetViewModel_Factory implements Factory<ForgetPsdResetViewModel> {
  @Override
  public final ForgetPsdResetViewModel get() {
    throw null;
  }

  /**
   * Each of the five arguments goes straight to the constructor in arrival order,
   * userAccountDataStore first and stringsManager last, with no null checks.
   */
  public static ForgetPsdResetViewModel newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, UserSessionManager userSessionManager, MMKVUtil mMKVUtil,
      StringsManager stringsManager) {
    return new ForgetPsdResetViewModel(userAccountDataStore, exceptionManager, userSessionManager, mMKVUtil, stringsManager);
  }
}
