package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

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

/**
 * Dagger factory for StudentCopyTpslVm; instances come from newInstance with all six dependencies
 * supplied by the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopyTpslVm_Factory implements Factory<StudentCopyTpslVm> {
  @Override
  public final StudentCopyTpslVm get() {
    throw null;
  }

  /**
   * Parameter order must match StudentCopyTpslVm's constructor exactly; unlike the settings view
   * model, no UserAccountDataStore is passed.
   */
  public static StudentCopyTpslVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, AccessControlHandler accessControlHandler,
      CopyTradingRepository copyTradingRepository, TradingDataStore tradingDataStore,
      ColorManager colorManager) {
    return new StudentCopyTpslVm(exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }
}
