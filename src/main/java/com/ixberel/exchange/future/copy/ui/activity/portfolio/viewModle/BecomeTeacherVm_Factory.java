/*
 * Builds BecomeTeacherVm instances for Dagger from seven providers, one per constructor argument.
 * The providers are stored when the factory is made. Each get() call then pulls a value from every
 * provider and hands them to newInstance, which calls the view model's constructor. create() is
 * the static entry the dependency graph uses to obtain this factory. newInstance() lets a caller
 * build the view model directly from values it has already resolved.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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

/**
 * Its only state is the seven providers, so one factory can serve any number of get() calls.
 * Whether two view models share a dependency depends only on what each provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BecomeTeacherVm_Factory implements Factory<BecomeTeacherVm> {
  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public BecomeTeacherVm_Factory(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Argument order mirrors the BecomeTeacherVm constructor. All seven types differ, so passing
   * them in the wrong order fails to compile rather than mixing up values.
   */
  public static BecomeTeacherVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      TradingDataStore tradingDataStore, ColorManager colorManager) {
    return new BecomeTeacherVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }

  @Override
  public final BecomeTeacherVm get() {
    // Calls each provider in constructor order and builds a new BecomeTeacherVm on every call. No
    // field injection follows, because the constructor receives all seven dependencies.
    return newInstance(userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), tradingDataStoreProvider.get(), colorManagerProvider.get());
  }

  public static BecomeTeacherVm_Factory create(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    return new BecomeTeacherVm_Factory(userAccountDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, tradingDataStoreProvider, colorManagerProvider);
  }
}
