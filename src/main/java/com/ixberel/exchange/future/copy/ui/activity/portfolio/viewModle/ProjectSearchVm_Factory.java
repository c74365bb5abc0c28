/*
 * Dagger factory that builds a ProjectSearchVm from five providers: user account data store,
 * exception manager, strings manager, MMKVUtil and copy trading repository. create only stores the
 * providers. On each call, get asks every provider for a value in field order and passes the
 * results to newInstance, which calls the view model constructor directly.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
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
public final class ProjectSearchVm_Factory implements Factory<ProjectSearchVm> {
  /**
   * Providers are held instead of values, so every get call resolves its dependencies again.
   */
  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  /**
   * The parameter order matches create and the constructor call in newInstance; a change to the
   * ProjectSearchVm constructor needs all three updated together.
   */
  public ProjectSearchVm_Factory(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
  }

  @Override
  public ProjectSearchVm get() {
    // Providers are called left to right, and a throwing provider stops construction before the
    // view model exists.
    return newInstance(userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), mmkvUtilProvider.get(), copyTradingRepositoryProvider.get());
  }

  /**
   * Static entry point for generated components; it does the same as calling the constructor.
   */
  public static ProjectSearchVm_Factory create(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    return new ProjectSearchVm_Factory(userAccountDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, mmkvUtilProvider, copyTradingRepositoryProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved, in the ProjectSearchVm
   * constructor's argument order.
   */
  public static ProjectSearchVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager, MMKVUtil mmkvUtil,
      CopyTradingRepository copyTradingRepository) {
    return new ProjectSearchVm(userAccountDataStore, exceptionManager, stringsManager, mmkvUtil, copyTradingRepository);
  }
}
