package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
public final class StudentCopyOrderHistoryVm_Factory implements Factory<StudentCopyOrderHistoryVm> {
  @Override
  public final StudentCopyOrderHistoryVm get() {
    // Always throws a NullPointerException.
    throw null;
  }

  /**
   * Arguments pass through by position. A reordered constructor needs the same reordering here.
   */
  public static StudentCopyOrderHistoryVm newInstance(StringsManager strings,
      UserAccountDataStore accountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository defaultCopyTradingRepository, MarketManager marketManager) {
    return new StudentCopyOrderHistoryVm(strings, accountDataStore, exceptionManager, defaultCopyTradingRepository, marketManager);
  }
}
