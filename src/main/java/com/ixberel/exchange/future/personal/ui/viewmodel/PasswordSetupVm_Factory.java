/*
 * Dagger factory for PasswordSetupVm; its static newInstance builds the view model from four
 * dependencies given by the caller.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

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
public final class PasswordSetupVm_Factory implements Factory<PasswordSetupVm> {
  @Override
  public PasswordSetupVm get() {
    throw null;
  }

  /**
   * Forwards the four arguments to the constructor unchanged and in order, including any null. The
   * parameter order here must track the constructor's.
   */
  public static PasswordSetupVm newInstance(Context context, ExceptionManager exceptionManager,
      UserAccountDataStore userAccountDataStore, StringsManager stringsManager) {
    return new PasswordSetupVm(context, exceptionManager, userAccountDataStore, stringsManager);
  }
}
