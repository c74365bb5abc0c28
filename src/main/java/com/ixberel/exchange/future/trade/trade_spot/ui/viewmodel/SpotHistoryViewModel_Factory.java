/*
 * Factory for SpotHistoryViewModel; its static newInstance builds the ViewModel from a Context and
 * a StringsManager, passed on in that order with no checks or caching, so each call returns a new
 * object.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotHistoryViewModel_Factory implements Factory<SpotHistoryViewModel> {
  @Override
  public SpotHistoryViewModel get() {
    throw null;
  }

  public static SpotHistoryViewModel newInstance(Context context, StringsManager stringsManager) {
    return new SpotHistoryViewModel(context, stringsManager);
  }
}
