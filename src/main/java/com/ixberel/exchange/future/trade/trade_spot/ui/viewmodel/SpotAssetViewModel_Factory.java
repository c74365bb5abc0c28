/*
 * Factory for SpotAssetViewModel whose static newInstance builds the ViewModel straight from the
 * four dependencies it is given, passing them on in the same order without checks or caching.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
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
public final class SpotAssetViewModel_Factory implements Factory<SpotAssetViewModel> {
  @Override
  public SpotAssetViewModel get() {
    throw null;
  }

  // Each call constructs a new object; a null argument is not caught here, and the argument order
  // must match the constructor's.
  public static SpotAssetViewModel newInstance(UserAccountDataStore dataStore,
      StringsManager stringsManager, AccessControlHandler accessControlHandler, Context context) {
    return new SpotAssetViewModel(dataStore, stringsManager, accessControlHandler, context);
  }
}
