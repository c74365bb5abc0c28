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
public final class StudentTradeCopyVm_Factory implements Factory<StudentTradeCopyVm> {
  @Override
  public final StudentTradeCopyVm get() {
    throw null;
  }

  /**
   * Builds a new StudentTradeCopyVm on every call, passing the five dependencies to its
   * constructor in the same order. Nothing is cached or checked for null here.
   */
  public static StudentTradeCopyVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager mExceptionManager,
      CopyTradingRepository copyTradingRepository, MarketManager marketManager) {
    return new StudentTradeCopyVm(stringsManager, userAccountDataStore, mExceptionManager, copyTradingRepository, marketManager);
  }
}
