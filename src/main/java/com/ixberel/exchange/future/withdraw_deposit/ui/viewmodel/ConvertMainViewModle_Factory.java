/*
 * Creates ConvertMainViewModle objects for Dagger. The static newInstance takes the six
 * dependencies and passes them straight to the constructor, so it is the one place that depends on
 * the constructor's argument order.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository;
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
public final class ConvertMainViewModle_Factory implements Factory<ConvertMainViewModle> {
  @Override
  public final ConvertMainViewModle get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * Arguments reach the constructor in exactly this order, so reordering or adding constructor
   * parameters means changing this signature and call together.
   */
  public static ConvertMainViewModle newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, WADRepository repository, MarketManager marketManager,
      MMKVUtil mmkvUtil, Context context) {
    return new ConvertMainViewModle(exceptionManager, stringsManager, repository, marketManager, mmkvUtil, context);
  }
}
