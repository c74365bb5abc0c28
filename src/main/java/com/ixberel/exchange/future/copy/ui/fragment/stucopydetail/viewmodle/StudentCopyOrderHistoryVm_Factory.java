/*
 * Creates StudentCopyOrderHistoryVm from five providers. Each get resolves every provider once and
 * hands the results to newInstance, which passes them straight to the constructor. create builds a
 * new factory around a given set of providers, and newInstance can also be called directly with
 * ready-made dependencies. The factory holds no instances itself, so any sharing of the repository
 * or stores between view models comes only from how the providers behave.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
public final class StudentCopyOrderHistoryVm_Factory implements Factory<StudentCopyOrderHistoryVm> {
  /**
   * Providers are held so nothing is resolved until a view model is requested.
   */
  private final Provider<StringsManager> stringsProvider;

  private final Provider<UserAccountDataStore> accountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public StudentCopyOrderHistoryVm_Factory(Provider<StringsManager> stringsProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider, Provider<MarketManager> marketManagerProvider) {
    this.stringsProvider = stringsProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.defaultCopyTradingRepositoryProvider = defaultCopyTradingRepositoryProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public final StudentCopyOrderHistoryVm get() {
    // Each call reads every provider once, left to right, and returns a new view model.
    return newInstance(stringsProvider.get(), accountDataStoreProvider.get(), exceptionManagerProvider.get(), defaultCopyTradingRepositoryProvider.get(), marketManagerProvider.get());
  }

  /**
   * Every call yields a separate factory, even for identical providers.
   */
  public static StudentCopyOrderHistoryVm_Factory create(Provider<StringsManager> stringsProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider, Provider<MarketManager> marketManagerProvider) {
    return new StudentCopyOrderHistoryVm_Factory(stringsProvider, accountDataStoreProvider, exceptionManagerProvider, defaultCopyTradingRepositoryProvider, marketManagerProvider);
  }

  public static StudentCopyOrderHistoryVm newInstance(StringsManager strings,
      UserAccountDataStore accountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository defaultCopyTradingRepository, MarketManager marketManager) {
    // Argument order matches the constructor: strings, account store, exception manager,
    // copy-trading repository, market manager.
    return new StudentCopyOrderHistoryVm(strings, accountDataStore, exceptionManager, defaultCopyTradingRepository, marketManager);
  }
}
