/*
 * Builds StudentCopyTpslVm instances for Dagger from six providers, one for each constructor
 * dependency. The constructor only stores the providers, and get() asks each provider once and
 * hands the results to newInstance(). create() is the static wiring entry for a component.
 * newInstance() is the single place that calls the view model constructor.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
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
public final class StudentCopyTpslVm_Factory implements Factory<StudentCopyTpslVm> {
  /**
   * Each provider is set once in the constructor and read on every get(). Whether repeated reads
   * return the same dependency is up to the provider.
   */
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  private final Provider<ColorManager> colorManagerProvider;

  public StudentCopyTpslVm_Factory(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Every call yields a new StudentCopyTpslVm. Nothing is cached here, so any reuse of the view
   * model must happen in the caller.
   */
  @Override
  public final StudentCopyTpslVm get() {
    return newInstance(exceptionManagerProvider.get(), stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), tradingDataStoreProvider.get(), colorManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers go in field order, and each position has
   * its own type.
   */
  public static StudentCopyTpslVm_Factory create(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    return new StudentCopyTpslVm_Factory(exceptionManagerProvider, stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, tradingDataStoreProvider, colorManagerProvider);
  }

  /**
   * The argument order mirrors the view model constructor. A new or reordered dependency means
   * changing this method, get(), create() and the constructor together.
   */
  public static StudentCopyTpslVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, AccessControlHandler accessControlHandler,
      CopyTradingRepository copyTradingRepository, TradingDataStore tradingDataStore,
      ColorManager colorManager) {
    return new StudentCopyTpslVm(exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }
}
