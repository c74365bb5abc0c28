/*
 * Same shape as the provideColorManager factory, but calls ColorModule.provideNewColorManager. Its
 * qualifier metadata adds GetColorId, which keeps this second ColorManager binding apart from the
 * first so the two do not clash as duplicates.
 */
package com.ixberel.exchange.manager;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.ixberel.exchange.manager.GetColorId"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorModule_ProvideNewColorManagerFactory implements Factory<ColorManager> {
  private final ColorModule module;

  private final Provider<Context> contextProvider;

  public ColorModule_ProvideNewColorManagerFactory(ColorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorManager get() {
    // Each get fetches the context again and calls the module again; nothing is cached.
    return provideNewColorManager(module, contextProvider.get());
  }

  public static ColorModule_ProvideNewColorManagerFactory create(ColorModule module, Provider<Context> contextProvider) {
    return new ColorModule_ProvideNewColorManagerFactory(module, contextProvider);
  }

  // A null result from the module fails here with a NullPointerException.
  public static ColorManager provideNewColorManager(ColorModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewColorManager(context));
  }
}
