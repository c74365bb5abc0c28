/*
 * Builds CopyTradingTransferVm instances for Dagger from five providers, one for each constructor
 * argument. The constructor only records the providers. Each get() resolves all five and passes
 * them to newInstance, which calls the view model's constructor. create() is the static entry the
 * dependency graph uses, and newInstance() serves callers that already hold resolved values.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyTradingTransferVm_Factory implements Factory<CopyTradingTransferVm> {
  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  public CopyTradingTransferVm_Factory(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider) {
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
  }

  /**
   * Parameter order matches the CopyTradingTransferVm constructor. Unlike BecomeTeacherVm, this
   * view model receives no AccessControlHandler or ColorManager.
   */
  public static CopyTradingTransferVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      CopyTradingRepository copyTradingRepository, TradingDataStore tradingDataStore) {
    return new CopyTradingTransferVm(userAccountDataStore, exceptionManager, stringsManager, copyTradingRepository, tradingDataStore);
  }

  @Override
  public final CopyTradingTransferVm get() {
    // Each call resolves every provider again and returns a new view model. No member injection
    // step follows construction.
    return newInstance(userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), copyTradingRepositoryProvider.get(), tradingDataStoreProvider.get());
  }

  public static CopyTradingTransferVm_Factory create(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider) {
    return new CopyTradingTransferVm_Factory(userAccountDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, copyTradingRepositoryProvider, tradingDataStoreProvider);
  }
}
