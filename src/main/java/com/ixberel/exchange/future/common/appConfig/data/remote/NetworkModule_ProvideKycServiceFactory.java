/*
 * Supplies KycService to Dagger. Each get asks the Retrofit provider for an instance and passes it
 * straight to NetworkModule.INSTANCE.provideKycService, keeping nothing between calls.
 * NetworkModule is reached through its INSTANCE, so no module object is stored, and create and the
 * constructor take only the Retrofit provider.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote;

import com.ixberel.exchange.future.safe.kyc.data.remote.KycService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only silences warnings about unchecked and raw types, casts and Kotlin internal access; behavior
 * is unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideKycServiceFactory implements Factory<KycService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideKycServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KycService get() {
    return provideKycService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideKycServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideKycServiceFactory(retrofitProvider);
  }

  public static KycService provideKycService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing service fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKycService(retrofit));
  }
}
