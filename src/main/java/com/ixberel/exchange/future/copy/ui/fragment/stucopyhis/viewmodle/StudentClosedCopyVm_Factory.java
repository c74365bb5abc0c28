/*
 * Dagger factory that builds a StudentClosedCopyVm from four providers. get() pulls a value from
 * each provider and passes them to newInstance, which calls the constructor directly. create only
 * stores the providers, so no dependency is resolved until get() runs.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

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
public final class StudentClosedCopyVm_Factory implements Factory<StudentClosedCopyVm> {
  /**
   * Each provider is asked once per get() call; whether the view model shares these objects
   * depends on how the providers are scoped.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> repositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  public StudentClosedCopyVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> repositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
  }

  @Override
  public final StudentClosedCopyVm get() {
    // Arguments are read in constructor order: strings, account store, exception manager,
    // copy-trading repository; each call yields a new view model.
    return newInstance(stringsManagerProvider.get(), repositoryProvider.get(), exceptionManagerProvider.get(), copyTradingRepositoryProvider.get());
  }

  public static StudentClosedCopyVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> repositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new StudentClosedCopyVm_Factory(stringsManagerProvider, repositoryProvider, exceptionManagerProvider, copyTradingRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers.
   */
  public static StudentClosedCopyVm newInstance(StringsManager stringsManager,
      UserAccountDataStore repository, ExceptionManager exceptionManager,
      CopyTradingRepository copyTradingRepository) {
    return new StudentClosedCopyVm(stringsManager, repository, exceptionManager, copyTradingRepository);
  }
}
