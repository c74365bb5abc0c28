/*
 * Dagger factory that builds a ProjectDetailVm from six providers: user account data store,
 * exception manager, strings manager, access control handler, copy trading repository and color
 * manager. create only stores the providers. On each call, get asks every provider for a value in
 * field order and passes the results to newInstance, which calls the view model constructor
 * directly. Whether the dependencies are shared or fresh depends on the providers passed in, not
 * on this class.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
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
public final class ProjectDetailVm_Factory implements Factory<ProjectDetailVm> {
  /**
   * Providers are held instead of values, so every get call resolves its dependencies again rather
   * than reusing ones captured at construction.
   */
  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * The parameter order here matches create and the constructor call in newInstance; a change to
   * the view model's constructor needs all three updated together.
   */
  public ProjectDetailVm_Factory(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ColorManager> colorManagerProvider) {
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public ProjectDetailVm get() {
    // Providers are called left to right, so a provider with side effects runs before the later
    // ones, and a throwing provider stops construction before the view model exists.
    return newInstance(userAccountDataStoreProvider.get(), exceptionManagerProvider.get(), stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), colorManagerProvider.get());
  }

  /**
   * Static entry point for generated components; it does the same as calling the constructor.
   */
  public static ProjectDetailVm_Factory create(Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ColorManager> colorManagerProvider) {
    return new ProjectDetailVm_Factory(userAccountDataStoreProvider, exceptionManagerProvider, stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, colorManagerProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved; the argument order follows
   * the ProjectDetailVm constructor.
   */
  public static ProjectDetailVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      ColorManager colorManager) {
    return new ProjectDetailVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, colorManager);
  }
}
