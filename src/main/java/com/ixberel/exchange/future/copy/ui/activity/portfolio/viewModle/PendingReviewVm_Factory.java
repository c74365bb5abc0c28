/*
 * Builds PendingReviewVm instances for Dagger from five providers. The constructor only stores the
 * providers. Each get() resolves them and passes them to newInstance, which calls the view model's
 * constructor. create() is the static entry for the dependency graph, and newInstance() constructs
 * the view model from values that are already resolved.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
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
public final class PendingReviewVm_Factory implements Factory<PendingReviewVm> {
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  public PendingReviewVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<ColorManager> colorManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Parameter order follows the PendingReviewVm constructor: the strings manager comes first and
   * the exception manager fourth, unlike the other factories shown here.
   */
  public static PendingReviewVm newInstance(StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      ExceptionManager exceptionManager, ColorManager colorManager) {
    return new PendingReviewVm(stringsManager, accessControlHandler, copyTradingRepository, exceptionManager, colorManager);
  }

  @Override
  public final PendingReviewVm get() {
    // Each call resolves all five providers and returns a new view model, with no member injection
    // afterwards.
    return newInstance(stringsManagerProvider.get(), accessControlHandlerProvider.get(), copyTradingRepositoryProvider.get(), exceptionManagerProvider.get(), colorManagerProvider.get());
  }

  public static PendingReviewVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<ColorManager> colorManagerProvider) {
    return new PendingReviewVm_Factory(stringsManagerProvider, accessControlHandlerProvider, copyTradingRepositoryProvider, exceptionManagerProvider, colorManagerProvider);
  }
}
