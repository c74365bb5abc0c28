/*
 * Dagger factory that builds a TeacherDetailVm from three providers: exception manager, user
 * account data store and strings manager, in that order. create only stores the providers. On each
 * call, get asks every provider for a value and passes the results to newInstance, which calls the
 * constructor directly.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherDetailVm_Factory implements Factory<TeacherDetailVm> {
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  /**
   * The exception manager comes first here, unlike the other factories in this package; the order
   * must match create, newInstance and the TeacherDetailVm constructor.
   */
  public TeacherDetailVm_Factory(Provider<ExceptionManager> exceptionManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<StringsManager> stringsManagerProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.stringsManagerProvider = stringsManagerProvider;
  }

  @Override
  public TeacherDetailVm get() {
    // Providers are called left to right on every get, so each call resolves its dependencies
    // again.
    return newInstance(exceptionManagerProvider.get(), userAccountDataStoreProvider.get(), stringsManagerProvider.get());
  }

  public static TeacherDetailVm_Factory create(Provider<ExceptionManager> exceptionManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<StringsManager> stringsManagerProvider) {
    return new TeacherDetailVm_Factory(exceptionManagerProvider, userAccountDataStoreProvider, stringsManagerProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved.
   */
  public static TeacherDetailVm newInstance(ExceptionManager exceptionManager,
      UserAccountDataStore userAccountDataStore, StringsManager stringsManager) {
    return new TeacherDetailVm(exceptionManager, userAccountDataStore, stringsManager);
  }
}
