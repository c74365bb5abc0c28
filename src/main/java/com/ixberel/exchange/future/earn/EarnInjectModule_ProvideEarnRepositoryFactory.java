/*
 * Each get call reads a fresh EarnService and UrlManager from their providers and passes them to
 * the module's provideEarnRepository, which must return a non-null repository. The static create
 * and provideEarnRepository methods let generated component code either build this factory or call
 * the module directly.
 */
package com.ixberel.exchange.future.earn;

import com.ixberel.exchange.core.network.utils.UrlManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains EarnRepository from EarnService and
 * UrlManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EarnInjectModule_ProvideEarnRepositoryFactory implements Factory<EarnRepository> {
  private final EarnInjectModule module;

  private final Provider<EarnService> serviceProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public EarnInjectModule_ProvideEarnRepositoryFactory(EarnInjectModule module, Provider<EarnService> serviceProvider, Provider<UrlManager> urlManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public EarnRepository get() {
    // This factory keeps no instance of its own, so every get call reaches the module method
    // again.
    return provideEarnRepository(module, serviceProvider.get(), urlManagerProvider.get());
  }

  public static EarnInjectModule_ProvideEarnRepositoryFactory create(EarnInjectModule module, Provider<EarnService> serviceProvider, Provider<UrlManager> urlManagerProvider) {
    return new EarnInjectModule_ProvideEarnRepositoryFactory(module, serviceProvider, urlManagerProvider);
  }

  public static EarnRepository provideEarnRepository(EarnInjectModule instance, EarnService service, UrlManager urlManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of letting null reach whatever is injected with it.
    return Preconditions.checkNotNullFromProvides(instance.provideEarnRepository(service, urlManager));
  }
}
