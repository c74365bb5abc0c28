/*
 * Dagger members injector for ChartInfoAct. injectMembers has an empty body, so injecting through
 * it sets nothing on the given instance.
 */
package com.ixberel.exchange.future.chart.ui.activity;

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
public final class ChartInfoAct_MembersInjector implements MembersInjector<ChartInfoAct> {
  @Override
  public void injectMembers(ChartInfoAct instance) {
  }
}
