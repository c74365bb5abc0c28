package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailSettingsVm_Factory implements Factory<ProjectDetailSettingsVm> {
  /**
   * Builds a new ProjectDetailSettingsVm on each call, with no caching. The arguments are
   * forwarded by position, so their order must match the constructor's.
   */
  public static ProjectDetailSettingsVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, AccessControlHandler accessControlHandler,
      CopyTradingRepository copyTradingRepository, TradingDataStore tradingDataStore,
      ColorManager colorManager) {
    return new ProjectDetailSettingsVm(exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }

  @Override
  public final ProjectDetailSettingsVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
