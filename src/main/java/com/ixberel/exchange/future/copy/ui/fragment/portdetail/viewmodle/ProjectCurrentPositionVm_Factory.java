/*
 * Creates ProjectCurrentPositionVm instances for Dagger from seven providers, one per constructor
 * argument. Each get() call pulls a value from every provider and passes them to newInstance in
 * the view model's constructor order, and the factory itself caches nothing. The static create()
 * wraps a set of providers in a new factory. newInstance lets code that already holds the
 * dependencies build the view model directly.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProjectCurrentPositionVm_Factory implements Factory<ProjectCurrentPositionVm> {
  /**
   * Typed as UserAccountDataStore even though the matching parameter is named localDataStore; the
   * deposit-withdraw factory uses a TradingDataStore under the same name.
   */
  private final Provider<UserAccountDataStore> localDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> acProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved later, on each
   * get().
   */
  public ProjectCurrentPositionVm_Factory(Provider<UserAccountDataStore> localDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> acProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ColorManager> colorManagerProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.acProvider = acProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public final ProjectCurrentPositionVm get() {
    // Every call resolves all seven dependencies again and returns a new view model, so a caller
    // that needs one shared instance must keep the result.
    return newInstance(localDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), acProvider.get(), marketManagerProvider.get(), copyTradingRepositoryProvider.get(), colorManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key-module factories, whose create() hands back
   * one shared instance.
   */
  public static ProjectCurrentPositionVm_Factory create(Provider<UserAccountDataStore> localDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> acProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ColorManager> colorManagerProvider) {
    return new ProjectCurrentPositionVm_Factory(localDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, acProvider, marketManagerProvider, copyTradingRepositoryProvider, colorManagerProvider);
  }

  /**
   * The argument order must match the ProjectCurrentPositionVm constructor, because get() relies
   * on this method to put each value in the right place.
   */
  public static ProjectCurrentPositionVm newInstance(UserAccountDataStore localDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler ac, MarketManager marketManager,
      CopyTradingRepository copyTradingRepository, ColorManager colorManager) {
    return new ProjectCurrentPositionVm(localDataStore, exceptionManager, stringsManager, ac, marketManager, copyTradingRepository, colorManager);
  }
}
