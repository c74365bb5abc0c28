/*
 * Builds MainActivityViewModle from twelve collaborators. newInstance takes every dependency as an
 * argument and passes each one straight to the constructor. The class keeps no fields or
 * providers, so each newInstance call returns a new view model that shares nothing with earlier
 * ones. get is the Factory entry point and reads no dependencies.
 */
package com.ixberel.exchange.main.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository;
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.common.appConfig.domain.TopBarNotificationCoordinator;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModle_Factory implements Factory<MainActivityViewModle> {
  @Override
  public MainActivityViewModle get() {
    throw null;
  }

  // Arguments go to the constructor in the same order they arrive. The twelve parameter types all
  // differ, so a wrong order fails to compile rather than quietly swapping values. Nothing here
  // checks for null, so a null argument reaches the constructor unchanged.
  public static MainActivityViewModle newInstance(
      TopBarNotificationCoordinator topBarNotificationCoordinator,
      PublicConfigDataStore publicConfigDataStore, UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, AppConfigBasicRepository appConfigBasicRepository,
      ConfigManager configManager, Context context, UserTokenRepository userTokenRepository,
      MMKVManager mmkvManager, MarketManager marketManager,
      LocalConfigDataStore localConfigDataStore, StringsManager stringsManager) {
    return new MainActivityViewModle(topBarNotificationCoordinator, publicConfigDataStore,
        userAccountDataStore, exceptionManager, appConfigBasicRepository, configManager, context,
        userTokenRepository, mmkvManager, marketManager, localConfigDataStore, stringsManager);
  }
}
