package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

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
public final class StudentOrderCopyVm_Factory implements Factory<StudentOrderCopyVm> {
  @Override
  public final StudentOrderCopyVm get() {
    throw null;
  }

  /**
   * Constructs the view model directly from its five dependencies, including the market manager.
   * The arguments go to the constructor in the same order, so the parameter order must match the
   * constructor's.
   */
  public static StudentOrderCopyVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      CopyTradingRepository copyTradingRepository, MarketManager marketManager) {
    return new StudentOrderCopyVm(stringsManager, userAccountDataStore, exceptionManager, copyTradingRepository, marketManager);
  }
}
