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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProjectTransferHistoryVm_Factory implements Factory<ProjectTransferHistoryVm> {
  @Override
  public final ProjectTransferHistoryVm get() {
    throw null;
  }

  /**
   * Builds the view model from six dependencies; unlike the others it takes no local data store.
   * Arguments pass through in constructor order, so change both together.
   */
  public static ProjectTransferHistoryVm newInstance(StringsManager stringsManager,
      AccessControlHandler ac, MarketManager marketManager,
      CopyTradingRepository copyTradingRepository, ExceptionManager exceptionManager,
      ColorManager colorManager) {
    return new ProjectTransferHistoryVm(stringsManager, ac, marketManager, copyTradingRepository, exceptionManager, colorManager);
  }
}
