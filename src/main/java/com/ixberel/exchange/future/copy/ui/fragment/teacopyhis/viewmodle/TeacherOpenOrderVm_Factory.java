package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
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

/**
 * Factory for TeacherOpenOrderVm. The static newInstance builds the view model from its eight
 * dependencies without going through a provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherOpenOrderVm_Factory implements Factory<TeacherOpenOrderVm> {
  @Override
  public TeacherOpenOrderVm get() {
    throw null;
  }

  /**
   * Arguments go to the constructor in this exact order, so any change to the view model's
   * constructor parameters must be mirrored here.
   */
  public static TeacherOpenOrderVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler,
      MarketManager marketManager, CopyTradingRepository copyTradingRepository,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new TeacherOpenOrderVm(stringsManager, userAccountDataStore, accessControlHandler, marketManager, copyTradingRepository, exceptionManager, mmkvUtil, colorManager);
  }
}
