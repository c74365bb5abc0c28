/*
 * Builds FloatingWindowVm objects for Dagger. newInstance takes an MMKVManager, a Context, a
 * MarketManager and a StringsManager and passes them, in the constructor's order, to one
 * constructor call.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FloatingWindowVm_Factory implements Factory<FloatingWindowVm> {
  @Override
  public final FloatingWindowVm get() {
    throw null;
  }

  /**
   * There is no null check and no caching here, so each call yields a new FloatingWindowVm.
   */
  public static FloatingWindowVm newInstance(MMKVManager mmkvManager, Context context,
      MarketManager marketManager, StringsManager stringsManager) {
    return new FloatingWindowVm(mmkvManager, context, marketManager, stringsManager);
  }
}
