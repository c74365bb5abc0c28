package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopiedProjectVm_Factory implements Factory<StudentCopiedProjectVm> {
  @Override
  public StudentCopiedProjectVm get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * Builds the view model from its ten collaborators, passed in the order the constructor takes
   * them. No null checks happen here, and each argument is handed over as given.
   */
  public static StudentCopiedProjectVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler,
      MMKVUtil mmkvUtil, CopyTradingRepository copyRepository,
      ExceptionManager exceptionManager, TradingDataStore tradingDataStore,
      LocalConfigDataStore localConfigDataStore, MarketManager market,
      ColorManager colorManager) {
    return new StudentCopiedProjectVm(stringsManager, userAccountDataStore, accessControlHandler, mmkvUtil, copyRepository, exceptionManager, tradingDataStore, localConfigDataStore, market, colorManager);
  }
}
