/*
 * Hands TradingOperationApi to Dagger. Each get obtains a Retrofit from retrofitProvider and calls
 * the stored module's provideTradingOperationApi through the static helper.
 * checkNotNullFromProvides throws NullPointerException if the module returns null. With an empty
 * ScopeMetadata, nothing is cached between gets.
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
 * Dagger factory for RetrofitServiceModule.provideTradingOperationApi; a new TradingOperationApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceModule_ProvideTradingOperationApiFactory implements Factory<TradingOperationApi> {
  /**
   * Stores the module object given to create, because provideTradingOperationApi must be called on
   * a RetrofitServiceModule instance.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideTradingOperationApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TradingOperationApi get() {
    return provideTradingOperationApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideTradingOperationApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideTradingOperationApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so the API can be produced from an existing module and Retrofit without constructing
   * this factory.
   */
  public static TradingOperationApi provideTradingOperationApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTradingOperationApi(retrofit));
  }
}
