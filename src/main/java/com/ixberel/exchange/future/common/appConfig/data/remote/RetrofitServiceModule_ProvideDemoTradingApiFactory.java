/*
 * Hands DemoTradingApi to Dagger. Each get pulls a Retrofit from retrofitProvider and routes it,
 * with the stored module, through the static provideDemoTradingApi. There a null from the module
 * becomes a NullPointerException via checkNotNullFromProvides. ScopeMetadata has no scope, so
 * nothing here caches the result.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote;

import com.ixberel.exchange.future.copy.data.remote.DemoTradingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitServiceModule.provideDemoTradingApi; a new DemoTradingApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceModule_ProvideDemoTradingApiFactory implements Factory<DemoTradingApi> {
  /**
   * Holds the module instance given to create, so every get calls provideDemoTradingApi on that
   * same RetrofitServiceModule.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideDemoTradingApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemoTradingApi get() {
    return provideDemoTradingApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideDemoTradingApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideDemoTradingApiFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers that already hold a module and a Retrofit get the API without
   * going through the factory.
   */
  public static DemoTradingApi provideDemoTradingApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemoTradingApi(retrofit));
  }
}
