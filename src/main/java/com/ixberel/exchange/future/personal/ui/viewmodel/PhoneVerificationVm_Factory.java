/*
 * Dagger factory for PhoneVerificationVm; its static newInstance builds the view model from six
 * caller-supplied dependencies, including an HTTP error code manager and the access control
 * handler.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationVm_Factory implements Factory<PhoneVerificationVm> {
  @Override
  public PhoneVerificationVm get() {
    throw null;
  }

  /**
   * Passes the arguments to the constructor in the same order without checking them, so nulls go
   * through. The parameter list here must change together with the constructor's.
   */
  public static PhoneVerificationVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, HttpErrorCodeManager httpErrorCodeManager,
      AccessControlHandler accessControlHandler, Context context,
      StringsManager stringsManager) {
    return new PhoneVerificationVm(userAccountDataStore, exceptionManager, httpErrorCodeManager, accessControlHandler, context, stringsManager);
  }
}
