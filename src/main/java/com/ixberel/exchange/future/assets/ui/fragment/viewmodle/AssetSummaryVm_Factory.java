/*
 * Dagger factory for AssetSummaryVm. Its static newInstance constructs the view model from nine
 * dependencies, among them the context, access-control handler, account data store, and the
 * config, market and color managers.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.ConfigManager;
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
public final class AssetSummaryVm_Factory implements Factory<AssetSummaryVm> {
  @Override
  public AssetSummaryVm get() {
    throw null;
  }

  /**
   * Static entry for building AssetSummaryVm directly from dependencies that are already resolved.
   * Arguments are forwarded to the constructor in exactly this order, so the two parameter lists
   * must stay aligned whenever the view model's constructor changes.
   */
  public static AssetSummaryVm newInstance(Context context, ExceptionManager exceptionManager,
      AccessControlHandler accessControlHandler, UserAccountDataStore dataStore,
      ColorManager colorManager, ConfigManager configManager, MarketManager marketManager,
      MMKVUtil mmkvUtil, StringsManager strings) {
    return new AssetSummaryVm(context, exceptionManager, accessControlHandler, dataStore, colorManager, configManager, marketManager, mmkvUtil, strings);
  }
}
