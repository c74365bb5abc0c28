package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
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
public final class ProjectDepositWithdrawVm_Factory implements Factory<ProjectDepositWithdrawVm> {
  @Override
  public final ProjectDepositWithdrawVm get() {
    throw null;
  }

  /**
   * Builds the view model straight from the supplied dependencies, in the constructor's argument
   * order. It takes a trading data store, not the user account store that the position view model
   * uses.
   */
  public static ProjectDepositWithdrawVm newInstance(StringsManager stringsManager,
      AccessControlHandler ac, MarketManager marketManager,
      CopyTradingRepository copyTradingRepository, TradingDataStore localDataStore,
      ExceptionManager exceptionManager, ColorManager colorManager) {
    return new ProjectDepositWithdrawVm(stringsManager, ac, marketManager, copyTradingRepository, localDataStore, exceptionManager, colorManager);
  }
}
