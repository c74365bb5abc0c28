package com.ixberel.exchange.future.common.appConfig.data.remote;

import com.ixberel.exchange.demo.data.remote.DemoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideSampleService$app_orangexReleaseFactory implements Factory<DemoService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSampleService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemoService get() {
    return provideSampleService$app_orangexRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSampleService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSampleService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static DemoService provideSampleService$app_orangexRelease(Retrofit retrofit) {
    // A null result from the module throws NullPointerException here, so injection fails instead
    // of handing out a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSampleService$app_orangexRelease(retrofit));
  }
}
