/*
 * Builds ProjectCenterVm objects for the Dagger graph from seven dependencies, one provider per
 * constructor parameter. The constructor or create stores the providers. Each get call pulls one
 * value from every provider in parameter order and passes them to newInstance, which runs the view
 * model's constructor. The dependency list and its order match the IncomeManagementVm factory.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectCenterVm_Factory implements Factory<ProjectCenterVm> {
  // Feeds the first constructor argument; the six provider fields that follow feed the remaining
  // arguments in declaration order, with LocalConfigDataStore last as the seventh.
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> userDataSourceProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<LocalConfigDataStore> localConfigDataStoreProvider;

  // Only keeps the providers; none is asked for a value until get runs.
  public ProjectCenterVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userDataSourceProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<LocalConfigDataStore> localConfigDataStoreProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.localConfigDataStoreProvider = localConfigDataStoreProvider;
  }

  @Override
  public ProjectCenterVm get() {
    // Every call requests each provider once and yields a new view model. An unscoped provider may
    // supply a fresh dependency object each time, whereas a scoped one supplies the same object.
    return newInstance(stringsManagerProvider.get(), userDataSourceProvider.get(), accessControlHandlerProvider.get(), mmkvUtilProvider.get(), copyTradingRepositoryProvider.get(), exceptionManagerProvider.get(), localConfigDataStoreProvider.get());
  }

  // Static entry point that builds this factory from providers; same effect as the constructor.
  public static ProjectCenterVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userDataSourceProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<LocalConfigDataStore> localConfigDataStoreProvider) {
    return new ProjectCenterVm_Factory(stringsManagerProvider, userDataSourceProvider, accessControlHandlerProvider, mmkvUtilProvider, copyTradingRepositoryProvider, exceptionManagerProvider, localConfigDataStoreProvider);
  }

  // Builds the view model from ready values, bypassing providers. Parameter order must match the
  // constructor's; for example, MMKVUtil is fourth and ExceptionManager sixth.
  public static ProjectCenterVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userDataSource, AccessControlHandler accessControlHandler,
      MMKVUtil mmkvUtil, CopyTradingRepository copyTradingRepository,
      ExceptionManager exceptionManager, LocalConfigDataStore localConfigDataStore) {
    return new ProjectCenterVm(stringsManager, userDataSource, accessControlHandler, mmkvUtil, copyTradingRepository, exceptionManager, localConfigDataStore);
  }
}
