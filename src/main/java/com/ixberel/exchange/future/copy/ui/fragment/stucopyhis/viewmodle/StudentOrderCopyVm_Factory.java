/*
 * Dagger factory that creates StudentOrderCopyVm from five providers, including a MarketManager.
 * The constructor only stores the providers; get() resolves each one in parameter order and passes
 * the results to newInstance, which invokes the constructor. Because nothing is cached, every
 * get() call returns a separate view model built from whatever the providers return at that
 * moment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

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
public final class StudentOrderCopyVm_Factory implements Factory<StudentOrderCopyVm> {
  /**
   * Providers are fixed at construction and read only inside get().
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  /**
   * This fifth dependency sets this factory apart from the other copy-history view model
   * factories.
   */
  private final Provider<MarketManager> marketManagerProvider;

  public StudentOrderCopyVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<MarketManager> marketManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public final StudentOrderCopyVm get() {
    // Five values in constructor order: strings, account store, exception manager, copy-trading
    // repository, market manager; swapping two of the same type would not be caught.
    return newInstance(stringsManagerProvider.get(), userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), copyTradingRepositoryProvider.get(), marketManagerProvider.get());
  }

  /**
   * Returns a new factory each call; the providers are stored, not invoked.
   */
  public static StudentOrderCopyVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<MarketManager> marketManagerProvider) {
    return new StudentOrderCopyVm_Factory(stringsManagerProvider, userAccountDataStoreProvider, exceptionManagerProvider, copyTradingRepositoryProvider, marketManagerProvider);
  }

  /**
   * Builds the view model from already resolved objects, bypassing the providers.
   */
  public static StudentOrderCopyVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository copyTradingRepository, MarketManager marketManager) {
    return new StudentOrderCopyVm(stringsManager, userAccountDataStore, exceptionManager, copyTradingRepository, marketManager);
  }
}
