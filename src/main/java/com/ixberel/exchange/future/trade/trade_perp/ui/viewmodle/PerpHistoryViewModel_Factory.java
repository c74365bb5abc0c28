/*
 * Dagger factory for PerpHistoryViewModel.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerpHistoryViewModel_Factory implements Factory<PerpHistoryViewModel> {
  @Override
  public PerpHistoryViewModel get() {
    throw null;
  }

  /**
   * Builds a new view model from the given Context and StringsManager, passed straight to the
   * constructor in that order with no checks or caching.
   */
  public static PerpHistoryViewModel newInstance(Context context, StringsManager stringsManager) {
    return new PerpHistoryViewModel(context, stringsManager);
  }
}
