/*
 * Supplies PerpOrdersFilterViewModel instances through the Factory interface and a static
 * newInstance helper. get ends in a throw, while newInstance passes the strings manager, market
 * manager, copy repository, exception manager and context straight to the view model constructor.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PerpOrdersFilterViewModel_Factory implements Factory<PerpOrdersFilterViewModel> {
  @Override
  public PerpOrdersFilterViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  // Each call builds a new view model with the five arguments in the given order; nothing is
  // checked or cached.
  public static PerpOrdersFilterViewModel newInstance(StringsManager stringsManager,
      MarketManager marketManager, CopyRepository repository,
      ExceptionManager exceptionManager, Context context) {
    return new PerpOrdersFilterViewModel(stringsManager, marketManager, repository,
        exceptionManager, context);
  }
}
