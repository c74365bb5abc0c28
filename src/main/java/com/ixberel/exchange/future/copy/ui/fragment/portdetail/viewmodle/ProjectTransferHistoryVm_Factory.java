/*
 * Creates ProjectTransferHistoryVm instances for Dagger from six providers. This view model gets
 * no data store, unlike the current-position and deposit-withdraw view models. Each get() call
 * resolves every provider and passes the values to newInstance in constructor order, and nothing
 * is cached. create() wraps providers in a new factory, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProjectTransferHistoryVm_Factory implements Factory<ProjectTransferHistoryVm> {
  /**
   * The first constructor argument; ProjectConnectorFunction later reads this view model's strings
   * manager for both connector kinds.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> acProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Only stores the six providers; none is called until get().
   */
  public ProjectTransferHistoryVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> acProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<ColorManager> colorManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.acProvider = acProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public final ProjectTransferHistoryVm get() {
    // Each call resolves all six dependencies and returns a new view model, so a caller needing
    // one instance must keep it.
    return newInstance(stringsManagerProvider.get(), acProvider.get(), marketManagerProvider.get(), copyTradingRepositoryProvider.get(), exceptionManagerProvider.get(), colorManagerProvider.get());
  }

  /**
   * Returns a fresh factory per call, not a shared singleton.
   */
  public static ProjectTransferHistoryVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> acProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<ColorManager> colorManagerProvider) {
    return new ProjectTransferHistoryVm_Factory(stringsManagerProvider, acProvider, marketManagerProvider, copyTradingRepositoryProvider, exceptionManagerProvider, colorManagerProvider);
  }

  /**
   * The argument order must match the ProjectTransferHistoryVm constructor, because get() depends
   * on it.
   */
  public static ProjectTransferHistoryVm newInstance(StringsManager stringsManager,
      AccessControlHandler ac, MarketManager marketManager,
      CopyTradingRepository copyTradingRepository, ExceptionManager exceptionManager,
      ColorManager colorManager) {
    return new ProjectTransferHistoryVm(stringsManager, ac, marketManager, copyTradingRepository, exceptionManager, colorManager);
  }
}
