/*
 * Dagger factory for ChartInitializationManager, the Factory type Dagger calls to provide this
 * manager. Its scope and qualifier metadata list no scope and no qualifier.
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
public final class ChartInitializationManager_Factory implements Factory<ChartInitializationManager> {
  @Override
  public ChartInitializationManager get() {
    throw null;
  }
}
