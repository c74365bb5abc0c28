/*
 * Dagger factory that builds ActiveProjectManagementVm from eight providers. The component obtains
 * it through create, keeps the providers, and calls get whenever it needs a view model. get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor in a
 * fixed order. Whether a provider returns a shared object or a new one is decided by that
 * provider's own binding, not here.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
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
public final class ActiveProjectManagementVm_Factory implements Factory<ActiveProjectManagementVm> {
  /**
   * Providers are stored instead of values, so each get resolves its dependencies at the moment it
   * runs.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> accountDataStoreProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<CopyTradingRepository> repositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Parameter order matches the view model constructor; create passes its arguments straight
   * through.
   */
  public ActiveProjectManagementVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> repositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> colorManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public final ActiveProjectManagementVm get() {
    // Asks the eight providers in order, so a provider that throws stops the build before the
    // constructor runs.
    return newInstance(stringsManagerProvider.get(), accountDataStoreProvider.get(), accessControlHandlerProvider.get(), marketManagerProvider.get(), repositoryProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get(), colorManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factory, which shares a single instance.
   */
  public static ActiveProjectManagementVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> repositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> colorManagerProvider) {
    return new ActiveProjectManagementVm_Factory(stringsManagerProvider, accountDataStoreProvider, accessControlHandlerProvider, marketManagerProvider, repositoryProvider, exceptionManagerProvider, mmkvUtilProvider, colorManagerProvider);
  }

  /**
   * Builds the view model directly from ready values; get goes through here, so both paths use one
   * constructor call.
   */
  public static ActiveProjectManagementVm newInstance(StringsManager stringsManager,
      UserAccountDataStore accountDataStore, AccessControlHandler accessControlHandler,
      MarketManager marketManager, CopyTradingRepository repository,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new ActiveProjectManagementVm(stringsManager, accountDataStore, accessControlHandler, marketManager, repository, exceptionManager, mmkvUtil, colorManager);
  }
}
