/*
 * Dagger members injector for ChartInfoLandAct. injectMembers has an empty body, so injecting
 * through it sets nothing on the given instance.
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
public final class ChartInfoLandAct_MembersInjector implements MembersInjector<ChartInfoLandAct> {
  @Override
  public void injectMembers(ChartInfoLandAct instance) {
  }
}
