/*
 * Dagger factory for ArbitrageManager with no dependencies. Each get call runs the no-argument
 * constructor and returns a new instance, with no caching inside the factory.
 */
package com.ixberel.exchange.manager;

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
public final class ArbitrageManager_Factory implements Factory<ArbitrageManager> {
  @Override
  public ArbitrageManager get() {
    return new ArbitrageManager();
  }

  public static final class InstanceHolder {
  }
}
