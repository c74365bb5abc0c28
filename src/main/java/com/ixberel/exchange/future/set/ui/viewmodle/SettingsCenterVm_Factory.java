/*
 * Builds SettingsCenterVm objects for Dagger. The static newInstance takes ten dependencies,
 * including a WebSocketManager, both data stores and an AccessControlHandler. It passes them
 * unchanged, in the constructor's order, to one constructor call.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsCenterVm_Factory implements Factory<SettingsCenterVm> {
  @Override
  public final SettingsCenterVm get() {
    throw null;
  }

  /**
   * Every parameter has a distinct type, so a reordering here that does not match the
   * SettingsCenterVm constructor fails to compile. newInstance does no null checks and no caching,
   * and each call returns a new SettingsCenterVm. A caller that needs one shared instance must
   * keep it itself.
   */
  public static SettingsCenterVm newInstance(UserAccountDataStore repository, MMKVUtil mmkvUtil,
      Context context, WebSocketManager webSocketManager, MarketManager marketManager,
      ConfigManager configManager, AccessControlHandler accessControlHandler,
      LocalConfigDataStore localConfigDataStore, ExceptionManager exceptionManager,
      StringsManager stringsManager) {
    return new SettingsCenterVm(repository, mmkvUtil, context, webSocketManager, marketManager, configManager, accessControlHandler, localConfigDataStore, exceptionManager, stringsManager);
  }
}
