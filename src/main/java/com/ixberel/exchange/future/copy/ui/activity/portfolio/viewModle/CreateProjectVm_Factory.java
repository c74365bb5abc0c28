/*
 * Builds CreateProjectVm instances for Dagger from seven providers, one for each constructor
 * argument. The providers are kept as given. Each get() resolves all seven in constructor order
 * and hands them to newInstance, which calls the constructor. create() is the static entry used by
 * the dependency graph, and newInstance() lets code construct the view model from values it
 * already holds.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateProjectVm_Factory implements Factory<CreateProjectVm> {
  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Records the providers only; nothing is resolved until get() runs.
   */
  public CreateProjectVm_Factory(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> colorManagerProvider) {
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Parameter order mirrors the CreateProjectVm constructor. Because every parameter type is
   * distinct, a mismatch would fail to compile instead of silently swapping values.
   */
  public static CreateProjectVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new CreateProjectVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, mmkvUtil, colorManager);
  }

  @Override
  public final CreateProjectVm get() {
    // Builds a new CreateProjectVm on every call from freshly resolved providers, with no member
    // injection afterwards.
    return newInstance(userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), mmkvUtilProvider.get(), colorManagerProvider.get());
  }

  public static CreateProjectVm_Factory create(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> colorManagerProvider) {
    return new CreateProjectVm_Factory(userAccountDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, mmkvUtilProvider, colorManagerProvider);
  }
}
