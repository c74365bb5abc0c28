/*
 * Dagger factory for PasswordChangeVm whose static newInstance builds the view model from six
 * dependencies supplied by the caller.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ReCaptchaManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordChangeVm_Factory implements Factory<PasswordChangeVm> {
  @Override
  public PasswordChangeVm get() {
    throw null;
  }

  /**
   * Passes the arguments to the constructor in the same order, with no checks or defaults, so a
   * null argument reaches the constructor as is. Any change to the constructor's parameter list or
   * order must be made here as well.
   */
  public static PasswordChangeVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, UserSessionManager userSessionManager,
      StringsManager stringsManager, ReCaptchaManager reCaptchaManager, Context context) {
    return new PasswordChangeVm(userAccountDataStore, exceptionManager, userSessionManager, stringsManager, reCaptchaManager, context);
  }
}
