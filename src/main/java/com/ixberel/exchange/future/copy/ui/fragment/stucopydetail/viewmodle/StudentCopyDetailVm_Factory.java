package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopyDetailVm_Factory implements Factory<StudentCopyDetailVm> {
  @Override
  public final StudentCopyDetailVm get() {
    // Always throws a NullPointerException.
    throw null;
  }

  /**
   * Arguments pass through by position, so any change to the constructor's parameter order must be
   * made here too.
   */
  public static StudentCopyDetailVm newInstance(StringsManager strings,
      UserAccountDataStore accountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository defaultCopyTradingRepository, TradingDataStore tradingDataStore,
      MarketManager marketManager) {
    return new StudentCopyDetailVm(strings, accountDataStore, exceptionManager, defaultCopyTradingRepository, tradingDataStore, marketManager);
  }
}
