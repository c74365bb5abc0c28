/*
 * Dagger factory for SpotSubPageVm. newInstance builds a SpotSubPageVm directly from a Context, an
 * MMKVUtil, a MarketConfigDataStore and an ExceptionManager, passing them to the constructor in
 * that order.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.market.data.repository.MarketConfigDataStore;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpotSubPageVm_Factory implements Factory<SpotSubPageVm> {
  @Override
  public SpotSubPageVm get() {
    throw null;
  }

  public static SpotSubPageVm newInstance(Context context, MMKVUtil util, MarketConfigDataStore store, ExceptionManager manager) {
    return new SpotSubPageVm(context, util, store, manager);
  }
}
