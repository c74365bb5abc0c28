/*
 * Builds TraderClosedProjectVm objects for the Dagger graph from the same four dependencies the
 * active-project factory uses. Providers are stored by the constructor or by create. Each get call
 * pulls one value from every provider and forwards them to newInstance, which runs the view
 * model's constructor.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraderClosedProjectVm_Factory implements Factory<TraderClosedProjectVm> {
  // Feeds the first constructor argument; the three provider fields below feed the second to
  // fourth arguments in declaration order.
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> userDataSourceProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  public TraderClosedProjectVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userDataSourceProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
  }

  @Override
  public TraderClosedProjectVm get() {
    // Each call requests every provider once and returns a new view model; no instance is kept,
    // and any sharing of dependencies comes from the providers' own scoping.
    return newInstance(stringsManagerProvider.get(), userDataSourceProvider.get(), exceptionManagerProvider.get(), copyTradingRepositoryProvider.get());
  }

  public static TraderClosedProjectVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userDataSourceProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    return new TraderClosedProjectVm_Factory(stringsManagerProvider, userDataSourceProvider, exceptionManagerProvider, copyTradingRepositoryProvider);
  }

  // Builds the view model directly from ready values without providers; parameters must stay in
  // the constructor's order.
  public static TraderClosedProjectVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userDataSource, ExceptionManager exceptionManager,
      CopyTradingRepository copyTradingRepository) {
    return new TraderClosedProjectVm(stringsManager, userDataSource, exceptionManager, copyTradingRepository);
  }
}
