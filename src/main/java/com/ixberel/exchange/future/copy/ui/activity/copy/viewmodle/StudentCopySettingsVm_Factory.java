/*
 * Builds StudentCopySettingsVm instances for Dagger from seven providers, one for each constructor
 * dependency. The constructor only stores the providers, and nothing is fetched until get(). get()
 * asks each provider once and passes the results to newInstance(). create() is the static entry a
 * component uses to wire the providers in. newInstance() is the single place that calls the view
 * model constructor.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopySettingsVm_Factory implements Factory<StudentCopySettingsVm> {
  /**
   * Each provider is set once in the constructor and read on every get(). Whether repeated reads
   * return the same dependency is up to the provider, not this class.
   */
  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  private final Provider<ColorManager> colorManagerProvider;

  public StudentCopySettingsVm_Factory(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Every call yields a new StudentCopySettingsVm. No instance is kept here, so any reuse of the
   * view model must happen in the caller.
   */
  @Override
  public final StudentCopySettingsVm get() {
    return newInstance(userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), tradingDataStoreProvider.get(), colorManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers go in field order, and each position has
   * its own type.
   */
  public static StudentCopySettingsVm_Factory create(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    return new StudentCopySettingsVm_Factory(userAccountDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, tradingDataStoreProvider, colorManagerProvider);
  }

  /**
   * The argument order mirrors the view model constructor. Adding or reordering a dependency means
   * changing this method, get(), create() and the constructor together.
   */
  public static StudentCopySettingsVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      TradingDataStore tradingDataStore, ColorManager colorManager) {
    return new StudentCopySettingsVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }
}
