/*
 * Produces StudentProfitShareVm from four providers. On each get, every provider is asked once and
 * the results are handed to newInstance, which calls the constructor. create wraps given providers
 * in a new factory, and newInstance lets callers build the view model directly from dependencies
 * they already hold. Nothing is cached, so repeated get calls share dependencies only if the
 * providers do.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
public final class StudentProfitShareVm_Factory implements Factory<StudentProfitShareVm> {
  /**
   * Providers are stored unresolved, so lookups happen per view model.
   */
  private final Provider<StringsManager> stringsProvider;

  private final Provider<UserAccountDataStore> accountDataStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider;

  /**
   * Stores the four providers without resolving any of them.
   */
  public StudentProfitShareVm_Factory(Provider<StringsManager> stringsProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider) {
    this.stringsProvider = stringsProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.defaultCopyTradingRepositoryProvider = defaultCopyTradingRepositoryProvider;
  }

  @Override
  public final StudentProfitShareVm get() {
    // Reads each provider once, in order, and builds a new view model on every call.
    return newInstance(stringsProvider.get(), accountDataStoreProvider.get(), exceptionManagerProvider.get(), defaultCopyTradingRepositoryProvider.get());
  }

  public static StudentProfitShareVm_Factory create(Provider<StringsManager> stringsProvider, Provider<UserAccountDataStore> accountDataStoreProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> defaultCopyTradingRepositoryProvider) {
    return new StudentProfitShareVm_Factory(stringsProvider, accountDataStoreProvider, exceptionManagerProvider, defaultCopyTradingRepositoryProvider);
  }

  public static StudentProfitShareVm newInstance(StringsManager strings,
      UserAccountDataStore accountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository defaultCopyTradingRepository) {
    // Argument order follows the constructor: strings, account store, exception manager,
    // copy-trading repository.
    return new StudentProfitShareVm(strings, accountDataStore, exceptionManager, defaultCopyTradingRepository);
  }
}
