/*
 * Creates EmailManageViewModel instances for Dagger through newInstance, which hands its five
 * arguments to the constructor in the same order: user account store, exception manager, HTTP
 * error code manager, Context and strings manager.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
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
public final class EmailManageViewModel_Factory implements Factory<EmailManageViewModel> {
  @Override
  public EmailManageViewModel get() {
    throw null;
  }

  /**
   * Adds no null checks or caching, so each call builds a new view model; the parameter order here
   * must follow the constructor's order.
   */
  public static EmailManageViewModel newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, HttpErrorCodeManager httpErrorCodeManager, Context context,
      StringsManager stringsManager) {
    return new EmailManageViewModel(userAccountDataStore, exceptionManager, httpErrorCodeManager, context, stringsManager);
  }
}
