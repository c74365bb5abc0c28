/*
 * Dagger members injector for HeatMapAct; injectMembers has an empty body, so calling it, with any
 * instance or null, changes nothing.
 */
package com.ixberel.exchange.future.market.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeatMapAct_MembersInjector implements MembersInjector<HeatMapAct> {

  @Override
  public void injectMembers(HeatMapAct instance) {
  }
}
