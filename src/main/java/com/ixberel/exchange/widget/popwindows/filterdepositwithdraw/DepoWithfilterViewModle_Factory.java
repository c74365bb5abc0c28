/*
 * Supplies DepoWithfilterViewModle instances through the Factory interface and a static
 * newInstance helper. get ends in a throw, while newInstance forwards the context, exception
 * manager, account data store and strings manager straight to the view model constructor.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DepoWithfilterViewModle_Factory implements Factory<DepoWithfilterViewModle> {
  @Override
  public DepoWithfilterViewModle get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  // Each call builds a new view model with the arguments in the given order; nothing is checked or
  // cached.
  public static DepoWithfilterViewModle newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore repository,
      StringsManager stringsManager) {
    return new DepoWithfilterViewModle(context, exceptionManager, repository, stringsManager);
  }
}
