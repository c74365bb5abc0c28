/*
 * Builds StudentCopyDetailVm from six providers. Every get call pulls a fresh value from each
 * provider and passes them to the view model's constructor in a fixed order. create wraps a set of
 * providers in a new factory, while newInstance is the static path that get uses and that can be
 * called directly when the dependencies are already at hand. Nothing is cached here, so whether
 * two view models share a repository or store depends only on the providers supplied.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopyDetailVm_Factory implements Factory<StudentCopyDetailVm> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when a view
   * model is actually built.
   */
  private final Provider<StringsManager> stringsProvider;

  private final Provider<UserAccountDataStore> accountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public StudentCopyDetailVm_Factory(Provider<StringsManager> stringsProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<MarketManager> marketManagerProvider) {
    this.stringsProvider = stringsProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.defaultCopyTradingRepositoryProvider = defaultCopyTradingRepositoryProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public final StudentCopyDetailVm get() {
    // Providers are read left to right, one get each, so every call yields a new view model over
    // whatever the providers currently return.
    return newInstance(stringsProvider.get(), accountDataStoreProvider.get(), exceptionManagerProvider.get(), defaultCopyTradingRepositoryProvider.get(), tradingDataStoreProvider.get(), marketManagerProvider.get());
  }

  /**
   * Returns a new factory on every call; two factories made from the same providers are separate
   * objects.
   */
  public static StudentCopyDetailVm_Factory create(Provider<StringsManager> stringsProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<MarketManager> marketManagerProvider) {
    return new StudentCopyDetailVm_Factory(stringsProvider, accountDataStoreProvider, exceptionManagerProvider, defaultCopyTradingRepositoryProvider, tradingDataStoreProvider, marketManagerProvider);
  }

  public static StudentCopyDetailVm newInstance(StringsManager strings,
      UserAccountDataStore accountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository defaultCopyTradingRepository, TradingDataStore tradingDataStore,
      MarketManager marketManager) {
    // Argument order matches the view model's constructor: strings, account store, exception
    // manager, copy-trading repository, trading store, market manager.
    return new StudentCopyDetailVm(strings, accountDataStore, exceptionManager, defaultCopyTradingRepository, tradingDataStore, marketManager);
  }
}
