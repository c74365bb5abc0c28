package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for CopyTradingTransferVm. Its five dependencies reach the view model only through the
 * static newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyTradingTransferVm_Factory implements Factory<CopyTradingTransferVm> {
  /**
   * Returns a new CopyTradingTransferVm on each call. The parameter order must match the
   * constructor, since the arguments are passed on by position.
   */
  public static CopyTradingTransferVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      CopyTradingRepository copyTradingRepository, TradingDataStore tradingDataStore) {
    return new CopyTradingTransferVm(userAccountDataStore, exceptionManager, stringsManager, copyTradingRepository, tradingDataStore);
  }

  @Override
  public final CopyTradingTransferVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
