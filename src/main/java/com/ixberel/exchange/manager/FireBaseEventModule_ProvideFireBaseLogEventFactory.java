/*
 * Creates the FirSupervisor binding by calling the module's provideFireBaseLogEvent and rejects a
 * null result. The Singleton scope metadata tells the component to cache this binding, so the
 * factory itself builds a fresh object on each get and leaves it to the component to keep one
 * instance.
 */
package com.ixberel.exchange.manager;

import com.ixberel.exchange.firebaselogevent.FirSupervisor;

import android.content.Context;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FireBaseEventModule provider typed to FirSupervisor, built from the application Context and
 * MMKVManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FireBaseEventModule_ProvideFireBaseLogEventFactory implements Factory<FirSupervisor> {
  private final FireBaseEventModule module;

  // The qualifier metadata marks this as the application context.
  private final Provider<Context> contextProvider;

  private final Provider<MMKVManager> mmkvManagerProvider;

  public FireBaseEventModule_ProvideFireBaseLogEventFactory(FireBaseEventModule module, Provider<Context> contextProvider, Provider<MMKVManager> mmkvManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mmkvManagerProvider = mmkvManagerProvider;
  }

  @Override
  public FirSupervisor get() {
    // Both providers are read on every get, context first and then MMKVManager. The order matters
    // only if either provider has side effects.
    return provideFireBaseLogEvent(module, contextProvider.get(), mmkvManagerProvider.get());
  }

  public static FireBaseEventModule_ProvideFireBaseLogEventFactory create(FireBaseEventModule module, Provider<Context> contextProvider, Provider<MMKVManager> mmkvManagerProvider) {
    return new FireBaseEventModule_ProvideFireBaseLogEventFactory(module, contextProvider, mmkvManagerProvider);
  }

  // Public and static, so a caller that already holds the module and both arguments can skip the
  // providers. A null from the module throws NullPointerException.
  public static FirSupervisor provideFireBaseLogEvent(FireBaseEventModule instance, Context context, MMKVManager mmkvManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseLogEvent(context, mmkvManager));
  }
}
