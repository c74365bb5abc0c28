/*
 * Creates RecordWithdrawDetailsViewModel objects for Dagger. The static newInstance takes five
 * dependencies and passes them directly to the constructor, so it holds the only copy of that
 * parameter order outside the class.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordWithdrawDetailsViewModel_Factory implements Factory<RecordWithdrawDetailsViewModel> {
  @Override
  public final RecordWithdrawDetailsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * The string manager comes first and the context fourth, an order different from the sibling
   * factories. Keep this order in step with the constructor.
   */
  public static RecordWithdrawDetailsViewModel newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      Context context, ColorManager colorManager) {
    return new RecordWithdrawDetailsViewModel(stringsManager, userAccountDataStore, exceptionManager, context, colorManager);
  }
}
