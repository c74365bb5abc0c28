/*
 * Supplies DemoService to Dagger through NetworkModule.INSTANCE.provideSampleService. Each get
 * asks the Retrofit provider for a fresh lookup and hands the result on, caching nothing here.
 * Because the module is used through its INSTANCE, the factory holds only the Retrofit provider
 * and no module field.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote;

import com.ixberel.exchange.demo.data.remote.DemoService;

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
public final class NetworkModule_ProvideSampleServiceFactory implements Factory<DemoService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSampleServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemoService get() {
    return provideSampleService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSampleServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSampleServiceFactory(retrofitProvider);
  }

  public static DemoService provideSampleService(Retrofit retrofit) {
    // A null result from the module throws NullPointerException here, so injection fails instead
    // of handing out a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSampleService(retrofit));
  }
}
