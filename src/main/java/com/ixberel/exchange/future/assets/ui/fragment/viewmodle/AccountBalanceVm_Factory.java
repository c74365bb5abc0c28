/*
 * Dagger factory for AccountBalanceVm, whose static newInstance builds the view model from seven
 * ready dependencies, including the account data store, market, color and string managers.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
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
public final class AccountBalanceVm_Factory implements Factory<AccountBalanceVm> {
  @Override
  public AccountBalanceVm get() {
    throw null;
  }

  /**
   * Static so any caller already holding the dependencies can build the view model without a
   * factory object. Each argument goes to the constructor by position, so a change to the
   * AccountBalanceVm constructor signature has to be mirrored here.
   */
  public static AccountBalanceVm newInstance(UserAccountDataStore dataStore,
      ExceptionManager exceptionManager, StringsManager strings, MarketManager marketManager,
      Context context, MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new AccountBalanceVm(dataStore, exceptionManager, strings, marketManager, context, mmkvUtil, colorManager);
  }
}
