/*
 * Bridges WADModule to Dagger. get() fetches a Retrofit from the provider on every call and hands
 * it to provideWADService, whose static form null-checks the module's result. The static create
 * and provideWADService methods can be called without an existing factory instance.
 */
package com.ixberel.exchange.future.withdraw_deposit.data;

import com.ixberel.exchange.future.withdraw_deposit.data.remote.WADService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the WADService binding named after WADModule's provide method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WADModule_ProvideWADServiceFactory implements Factory<WADService> {
  private final WADModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WADModule_ProvideWADServiceFactory(WADModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WADService get() {
    // Nothing is cached, so repeated get() calls repeat both the provider lookup and the module
    // call.
    return provideWADService(module, retrofitProvider.get());
  }

  public static WADModule_ProvideWADServiceFactory create(WADModule module, Provider<Retrofit> retrofitProvider) {
    return new WADModule_ProvideWADServiceFactory(module, retrofitProvider);
  }

  public static WADService provideWADService(WADModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when WADModule.provideWADService
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWADService(retrofit));
  }
}
