/*
 * Hands CopyTradingApi to Dagger. On every get it asks retrofitProvider for a Retrofit and passes
 * it, with the stored module, to the static provideCopyTradingApi. That method calls the module
 * and throws NullPointerException through checkNotNullFromProvides if the module returns null. The
 * empty ScopeMetadata leaves the binding unscoped.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote;

import com.ixberel.exchange.future.copy.data.remote.CopyTradingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitServiceModule.provideCopyTradingApi; a new CopyTradingApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceModule_ProvideCopyTradingApiFactory implements Factory<CopyTradingApi> {
  /**
   * RetrofitServiceModule is passed in as an instance, so it is kept and its provide method runs
   * on that same object for every get.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideCopyTradingApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CopyTradingApi get() {
    return provideCopyTradingApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideCopyTradingApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideCopyTradingApiFactory(module, retrofitProvider);
  }

  /**
   * Being static, this lets other Dagger code build the API from a module and a Retrofit it
   * already holds, without creating a factory.
   */
  public static CopyTradingApi provideCopyTradingApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyTradingApi(retrofit));
  }
}
