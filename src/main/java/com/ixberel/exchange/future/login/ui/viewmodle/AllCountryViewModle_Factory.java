/*
 * Builds AllCountryViewModle instances for the dependency graph. The static newInstance takes each
 * dependency as an argument and passes it straight to the constructor, so a caller that already
 * holds the six values needs no provider objects.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
public final class AllCountryViewModle_Factory implements Factory<AllCountryViewModle> {
  @Override
  public final AllCountryViewModle get() {
    throw null;
  }

  /**
   * Every argument is forwarded unchanged and in the order it arrives, userAccountDataStore first
   * and appContext sixth, with no null checks made here.
   */
  public static AllCountryViewModle newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, PublicConfigDataStore publicConfigDataStore,
      ConfigManager configManager, StringsManager stringsManager, Context appContext) {
    return new AllCountryViewModle(
      userAccountDataStore,
      exceptionManager,
      publicConfigDataStore,
      configManager,
      stringsManager,
      appContext);
  }
}
