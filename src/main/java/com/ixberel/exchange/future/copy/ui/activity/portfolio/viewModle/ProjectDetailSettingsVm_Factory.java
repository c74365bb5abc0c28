/*
 * Builds ProjectDetailSettingsVm instances for Dagger from six providers, one per constructor
 * argument. The constructor only records them. Each get() resolves all six and passes them to
 * newInstance, which calls the view model's constructor. create() is the static entry for the
 * dependency graph, and newInstance() builds the view model from values that are already resolved.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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
public final class ProjectDetailSettingsVm_Factory implements Factory<ProjectDetailSettingsVm> {
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Stores the providers without resolving them; resolution happens in get().
   */
  public ProjectDetailSettingsVm_Factory(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Parameter order mirrors the ProjectDetailSettingsVm constructor, starting with the exception
   * manager. Since the types are distinct, a mismatch would not compile.
   */
  public static ProjectDetailSettingsVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, AccessControlHandler accessControlHandler,
      CopyTradingRepository copyTradingRepository, TradingDataStore tradingDataStore,
      ColorManager colorManager) {
    return new ProjectDetailSettingsVm(exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }

  @Override
  public final ProjectDetailSettingsVm get() {
    // Produces a new view model on every call from freshly resolved providers, with no member
    // injection afterwards.
    return newInstance(exceptionManagerProvider.get(), stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), tradingDataStoreProvider.get(), colorManagerProvider.get());
  }

  public static ProjectDetailSettingsVm_Factory create(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<ColorManager> colorManagerProvider) {
    return new ProjectDetailSettingsVm_Factory(exceptionManagerProvider, stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, tradingDataStoreProvider, colorManagerProvider);
  }
}
