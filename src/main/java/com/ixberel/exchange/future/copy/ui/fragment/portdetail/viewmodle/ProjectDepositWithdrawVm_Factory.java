/*
 * Creates ProjectDepositWithdrawVm instances for Dagger from seven providers, one per constructor
 * argument. Each get() call resolves every provider and passes the values to newInstance. The
 * order here starts with StringsManager and puts the TradingDataStore fifth, unlike the
 * current-position factory, so the two cannot be swapped or copied blindly. create() wraps
 * providers in a new factory, and newInstance serves callers that already hold the dependencies.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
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
public final class ProjectDepositWithdrawVm_Factory implements Factory<ProjectDepositWithdrawVm> {
  /**
   * Comes first here, matching the first parameter of the ProjectDepositWithdrawVm constructor.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> acProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  /**
   * A TradingDataStore, not the UserAccountDataStore the current-position view model receives
   * under the same name.
   */
  private final Provider<TradingDataStore> localDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Stores the providers without calling any, so no dependency is resolved until get() runs.
   */
  public ProjectDepositWithdrawVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> acProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> localDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<ColorManager> colorManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.acProvider = acProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public final ProjectDepositWithdrawVm get() {
    // Every call fetches all seven dependencies again and builds a new view model; the argument
    // order must line up with newInstance.
    return newInstance(stringsManagerProvider.get(), acProvider.get(), marketManagerProvider.get(), copyTradingRepositoryProvider.get(), localDataStoreProvider.get(), exceptionManagerProvider.get(), colorManagerProvider.get());
  }

  /**
   * Builds a new factory on every call; no instance is shared.
   */
  public static ProjectDepositWithdrawVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> acProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> localDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<ColorManager> colorManagerProvider) {
    return new ProjectDepositWithdrawVm_Factory(stringsManagerProvider, acProvider, marketManagerProvider, copyTradingRepositoryProvider, localDataStoreProvider, exceptionManagerProvider, colorManagerProvider);
  }

  /**
   * The argument order mirrors the ProjectDepositWithdrawVm constructor, with the data store fifth
   * and the color manager last.
   */
  public static ProjectDepositWithdrawVm newInstance(StringsManager stringsManager,
      AccessControlHandler ac, MarketManager marketManager,
      CopyTradingRepository copyTradingRepository, TradingDataStore localDataStore,
      ExceptionManager exceptionManager, ColorManager colorManager) {
    return new ProjectDepositWithdrawVm(stringsManager, ac, marketManager, copyTradingRepository, localDataStore, exceptionManager, colorManager);
  }
}
