/*
 * Dagger factory for BillStatementQueryVm: its static newInstance builds the view model from six
 * dependencies, which are account data, strings, exception handling, market, config and an Android
 * context.
 */
package com.ixberel.exchange.future.assets.ui;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillStatementQueryVm_Factory implements Factory<BillStatementQueryVm> {
  @Override
  public final BillStatementQueryVm get() {
    throw null;
  }

  /**
   * Builds a new view model on every call, passing the six arguments to the constructor in the
   * order they are given.
   */
  public static BillStatementQueryVm newInstance(UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager, ExceptionManager exceptionManager,
      MarketManager marketManager, ConfigManager configManager, Context context) {
    return new BillStatementQueryVm(userAccountDataStore, stringsManager, exceptionManager, marketManager, configManager, context);
  }
}
