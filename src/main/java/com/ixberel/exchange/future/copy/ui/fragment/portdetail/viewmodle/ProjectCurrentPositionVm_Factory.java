package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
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
public final class ProjectCurrentPositionVm_Factory implements Factory<ProjectCurrentPositionVm> {
  @Override
  public final ProjectCurrentPositionVm get() {
    throw null;
  }

  /**
   * Builds the view model directly from the given dependencies. Arguments pass through in the
   * constructor's own order, with the account data store first, so change both lists together if
   * the constructor changes.
   */
  public static ProjectCurrentPositionVm newInstance(UserAccountDataStore localDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler ac, MarketManager marketManager,
      CopyTradingRepository copyTradingRepository, ColorManager colorManager) {
    return new ProjectCurrentPositionVm(localDataStore, exceptionManager, stringsManager, ac, marketManager, copyTradingRepository, colorManager);
  }
}
