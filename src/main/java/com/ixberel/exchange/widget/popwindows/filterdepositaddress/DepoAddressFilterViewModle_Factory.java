/*
 * Supplies DepoAddressFilterViewModle instances for dependency injection through the Factory
 * interface and a static newInstance helper. The provider path in get ends in a throw, so a
 * working construction goes through newInstance, which forwards its five arguments straight to the
 * view model constructor.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositaddress;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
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
public final class DepoAddressFilterViewModle_Factory implements Factory<DepoAddressFilterViewModle> {
  @Override
  public DepoAddressFilterViewModle get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  // Arguments reach the constructor in the order they arrive, so callers must keep that order;
  // nothing is checked or cached, and each call makes a new view model.
  public static DepoAddressFilterViewModle newInstance(StringsManager stringsManager,
      ExceptionManager exceptionManager, Context context,
      PublicConfigDataStore publicConfigDataStore, MarketManager marketManager) {
    return new DepoAddressFilterViewModle(stringsManager, exceptionManager, context,
        publicConfigDataStore, marketManager);
  }
}
