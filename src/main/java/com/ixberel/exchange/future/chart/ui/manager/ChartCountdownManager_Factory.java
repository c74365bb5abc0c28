/*
 * Dagger factory for ChartCountdownManager. get returns a fresh instance built with the
 * no-argument constructor on every call, and the annotations list no scope and no qualifier.
 */
package com.ixberel.exchange.future.chart.ui.manager;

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
    "cast"
})
public final class ChartCountdownManager_Factory implements Factory<ChartCountdownManager> {
  @Override
  public ChartCountdownManager get() {
    return new ChartCountdownManager();
  }

  public static final class InstanceHolder {
  }
}
