package com.ixberel.exchange.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * One of two ColorModule providers that both yield ColorManager. This one backs
 * provideColorManager.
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
public final class ColorModule_ProvideColorManagerFactory implements Factory<ColorManager> {
  @Override
  public ColorManager get() {
    throw null;
  }
}
