/*
 * Produces EarnService by handing the Retrofit instance from its provider to
 * EarnInjectModule.provideEarnService and rejecting a null result.
 */
package com.ixberel.exchange.future.earn;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains the EarnService binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarnInjectModule_ProvideEarnServiceFactory implements Factory<EarnService> {
  private final EarnInjectModule module;

  /**
   * Read on every get call, so each call builds from whatever Retrofit the provider returns at
   * that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EarnInjectModule_ProvideEarnServiceFactory(EarnInjectModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EarnService get() {
    // Nothing is cached here: every get call runs the module method again.
    return provideEarnService(module, retrofitProvider.get());
  }

  public static EarnInjectModule_ProvideEarnServiceFactory create(EarnInjectModule module, Provider<Retrofit> retrofitProvider) {
    return new EarnInjectModule_ProvideEarnServiceFactory(module, retrofitProvider);
  }

  public static EarnService provideEarnService(EarnInjectModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEarnService(retrofit));
  }
}
