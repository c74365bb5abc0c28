/*
 * Builds StudentTradeCopyVm instances for Dagger. It holds one Provider for each constructor
 * dependency. On each get() it asks every provider for a value and passes the five values to the
 * constructor in a fixed order. The static create method wraps a set of providers in a new
 * factory, while newInstance builds a view model straight from values that are already resolved.
 * Adding or reordering constructor parameters means changing the fields, the constructor, get,
 * create and newInstance together.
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
public final class StudentTradeCopyVm_Factory implements Factory<StudentTradeCopyVm> {
  /**
   * Providers are only queried inside get(), not when the factory is built, so building the
   * factory creates no dependencies.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public StudentTradeCopyVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> mExceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<MarketManager> marketManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public final StudentTradeCopyVm get() {
    // Every call returns a new view model; the providers are queried in constructor order, from
    // the strings manager first to the market manager last.
    return newInstance(stringsManagerProvider.get(), userAccountDataStoreProvider.get(), mExceptionManagerProvider.get(), copyTradingRepositoryProvider.get(), marketManagerProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and simply forwards them.
   */
  public static StudentTradeCopyVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> mExceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<MarketManager> marketManagerProvider) {
    return new StudentTradeCopyVm_Factory(stringsManagerProvider, userAccountDataStoreProvider, mExceptionManagerProvider, copyTradingRepositoryProvider, marketManagerProvider);
  }

  /**
   * Works without any providers, so a view model can be built by hand from ready dependencies;
   * get() also routes through here.
   */
  public static StudentTradeCopyVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager mExceptionManager,
      CopyTradingRepository copyTradingRepository, MarketManager marketManager) {
    return new StudentTradeCopyVm(stringsManager, userAccountDataStore, mExceptionManager, copyTradingRepository, marketManager);
  }
}
