/*
 * Builds AboutInfoVm objects for Dagger. The static newInstance takes the eight dependencies in
 * the constructor's order and passes them unchanged to one constructor call. Implementing Dagger's
 * Factory lets the class sit in the graph as the producer for AboutInfoVm.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutInfoVm_Factory implements Factory<AboutInfoVm> {
  @Override
  public final AboutInfoVm get() {
    throw null;
  }

  /**
   * newInstance does no null checks and no caching, so each call returns a new AboutInfoVm. A
   * caller that needs one shared instance must hold on to it itself.
   */
  public static AboutInfoVm newInstance(LocalConfigDataStore localConfigDataStore,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      Context context, MarketManager marketManager, AccessControlHandler accessControlHandler,
      UserSessionManager userSessionManager, StringsManager stringsManager) {
    return new AboutInfoVm(localConfigDataStore, exceptionManager, userAccountDataStore, context, marketManager, accessControlHandler, userSessionManager, stringsManager);
  }
}
