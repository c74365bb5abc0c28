/*
 * Produces a ColorManager by calling ColorModule.provideColorManager with a Context from an
 * injected provider. The qualifier metadata marks that Context as the application context.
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
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorModule_ProvideColorManagerFactory implements Factory<ColorManager> {
  private final ColorModule module;

  private final Provider<Context> contextProvider;

  public ColorModule_ProvideColorManagerFactory(ColorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorManager get() {
    // The context provider is read on every get. Scope metadata is empty, so nothing caches the
    // result and each call asks the module again.
    return provideColorManager(module, contextProvider.get());
  }

  public static ColorModule_ProvideColorManagerFactory create(ColorModule module, Provider<Context> contextProvider) {
    return new ColorModule_ProvideColorManagerFactory(module, contextProvider);
  }

  // A null from the module becomes a NullPointerException here rather than entering the graph.
  public static ColorManager provideColorManager(ColorModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorManager(context));
  }
}
