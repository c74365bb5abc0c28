/*
 * Creates EarnOrderHistoryViewModel objects for the dependency graph. newInstance forwards its
 * five arguments to the constructor without changing them and returns the result.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.earn.EarnRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnOrderHistoryViewModel_Factory implements Factory<EarnOrderHistoryViewModel> {
  @Override
  public EarnOrderHistoryViewModel get() {
    throw null;
  }

  // Arguments reach the constructor in this order: context, exceptionManager, earnRepository,
  // stringsManager, marketManager. Nothing here checks them for null.
  public static EarnOrderHistoryViewModel newInstance(Context context,
      ExceptionManager exceptionManager, EarnRepository earnRepository,
      StringsManager stringsManager, MarketManager marketManager) {
    return new EarnOrderHistoryViewModel(context, exceptionManager, earnRepository, stringsManager, marketManager);
  }
}
