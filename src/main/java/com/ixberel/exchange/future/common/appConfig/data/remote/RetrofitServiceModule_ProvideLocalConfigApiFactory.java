/*
 * Hands LocalConfigApi to Dagger. Each get takes a Retrofit from retrofitProvider and calls the
 * stored module through the static provideLocalConfigApi, where checkNotNullFromProvides turns a
 * null into a NullPointerException. Unlike its siblings, its QualifierMetadata names
 * AppConfigRetrofit, so a qualifier of that name takes part in this binding.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitServiceModule.provideLocalConfigApi; a new LocalConfigApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata("com.ixberel.exchange.core.network.modules.AppConfigRetrofit")
@DaggerGenerated
public final class RetrofitServiceModule_ProvideLocalConfigApiFactory implements Factory<LocalConfigApi> {
  /**
   * Holds the RetrofitServiceModule instance passed to create; provideLocalConfigApi is called on
   * it for every get.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideLocalConfigApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalConfigApi get() {
    return provideLocalConfigApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideLocalConfigApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideLocalConfigApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so code that already has a module and a Retrofit can obtain the API without building
   * this factory.
   */
  public static LocalConfigApi provideLocalConfigApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalConfigApi(retrofit));
  }
}
