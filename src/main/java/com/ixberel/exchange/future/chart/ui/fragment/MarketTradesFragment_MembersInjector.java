/*
 * Dagger members injector for MarketTradesFragment. injectMembers has an empty body, so calling it
 * leaves the given fragment instance unchanged.
 */
package com.ixberel.exchange.future.chart.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarketTradesFragment_MembersInjector implements MembersInjector<MarketTradesFragment> {
  @Override
  public void injectMembers(MarketTradesFragment instance) {
  }
}
