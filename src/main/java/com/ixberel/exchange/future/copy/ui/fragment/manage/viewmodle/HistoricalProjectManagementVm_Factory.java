package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoricalProjectManagementVm_Factory implements Factory<HistoricalProjectManagementVm> {
  @Override
  public final HistoricalProjectManagementVm get() {
    throw null;
  }

  /**
   * Takes all eight dependencies in constructor order and keeps nothing between calls, so every
   * call returns a new view model.
   */
  public static HistoricalProjectManagementVm newInstance(StringsManager stringsManager,
      UserAccountDataStore accountDataStore, AccessControlHandler accessControlHandler,
      MarketManager marketManager, CopyTradingRepository repository, ExceptionManager exceptionManager,
      MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new HistoricalProjectManagementVm(stringsManager, accountDataStore, accessControlHandler, marketManager, repository, exceptionManager, mmkvUtil, colorManager);
  }
}
