package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
public final class ProjectDetailProfitVm_Factory implements Factory<ProjectDetailProfitVm> {
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  public ProjectDetailProfitVm_Factory(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
  }

  /**
   * Returns a new ProjectDetailProfitVm on each call. The arguments are passed on by position, in
   * the constructor's order.
   */
  public static ProjectDetailProfitVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, CopyTradingRepository copyTradingRepository) {
    return new ProjectDetailProfitVm(exceptionManager, stringsManager, copyTradingRepository);
  }

  @Override
  public final ProjectDetailProfitVm get() {
    return newInstance(exceptionManagerProvider.get(), stringsManagerProvider.get(), copyTradingRepositoryProvider.get());
  }

  public static ProjectDetailProfitVm_Factory create(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider) {
    return new ProjectDetailProfitVm_Factory(exceptionManagerProvider, stringsManagerProvider, copyTradingRepositoryProvider);
  }
}
