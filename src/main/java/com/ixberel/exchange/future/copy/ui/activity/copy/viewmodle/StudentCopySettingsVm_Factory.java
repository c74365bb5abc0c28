package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudentCopySettingsVm; it keeps no providers, so instances are built through
 * newInstance with every dependency passed in explicitly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopySettingsVm_Factory implements Factory<StudentCopySettingsVm> {
  @Override
  public final StudentCopySettingsVm get() {
    throw null;
  }

  /**
   * Arguments go to the constructor in the same order; any change to StudentCopySettingsVm's
   * constructor must be matched here or callers stop compiling.
   */
  public static StudentCopySettingsVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, CopyTradingRepository copyTradingRepository,
      TradingDataStore tradingDataStore, ColorManager colorManager) {
    return new StudentCopySettingsVm(userAccountDataStore, exceptionManager, stringsManager, accessControlHandler, copyTradingRepository, tradingDataStore, colorManager);
  }
}
