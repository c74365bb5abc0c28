package com.ixberel.exchange.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Second ColorModule provider of ColorManager, kept apart so each binding has its own factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorModule_ProvideNewColorManagerFactory implements Factory<ColorManager> {
  @Override
  public ColorManager get() {
    throw null;
  }
}
