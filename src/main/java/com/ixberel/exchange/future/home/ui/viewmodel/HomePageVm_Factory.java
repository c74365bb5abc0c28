/*
 * Creates HomePageVm for the Factory contract. The static newInstance method takes sixteen
 * collaborators, from account, trading, config and market stores to a WebSocketManager and a
 * RewardRepository. It forwards them unchanged to the view model's constructor. All construction
 * logic sits in that single call, so this file only has to stay in step with the constructor's
 * signature.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.DeepLinkUseCase;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePageVm_Factory implements Factory<HomePageVm> {
  @Override
  public final HomePageVm get() {
    throw null;
  }

  /**
   * Callers that have already resolved every dependency call this directly. There is no caching,
   * so each call yields a separate HomePageVm. The MMKVUtil argument keeps the name MMSp as the
   * constructor uses it.
   */
  public static HomePageVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, ConfigManager configManager,
      StringsManager stringsManager, AccessControlHandler accessControlHandler,
      DeepLinkUseCase deepLinkUseCase, MarketManager marketManager,
      TradingDataStore tradingDataStore, PublicConfigDataStore publicConfigDataStore,
      ColorManager colorManager, Context context, LocalConfigDataStore localConfigDataStore,
      MMKVUtil MMSp, UserSessionManager userSessionManager, WebSocketManager webSocketManager,
      RewardRepository rewardRepository) {
    // Arguments are passed in declaration order. All sixteen parameters have different declared
    // types, so a wrong order is normally rejected by the compiler unless one type extends
    // another. Adding, removing or moving a constructor parameter therefore needs the same change
    // in both this signature and this call.
    return new HomePageVm(userAccountDataStore, exceptionManager, configManager, stringsManager, accessControlHandler, deepLinkUseCase, marketManager, tradingDataStore, publicConfigDataStore, colorManager, context, localConfigDataStore, MMSp, userSessionManager, webSocketManager, rewardRepository);
  }
}
