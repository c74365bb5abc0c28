/*
 * Hands PublicConfigApi to Dagger. On each get a Retrofit comes from retrofitProvider and goes,
 * with the stored module, to the static providePublicConfigApi. A null from the module throws
 * NullPointerException there via checkNotNullFromProvides. ScopeMetadata carries no scope, so
 * results are not cached here.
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
 * Dagger factory for RetrofitServiceModule.providePublicConfigApi; a new PublicConfigApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceModule_ProvidePublicConfigApiFactory implements Factory<PublicConfigApi> {
  /**
   * Keeps the RetrofitServiceModule instance, on which providePublicConfigApi is invoked for every
   * get.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvidePublicConfigApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicConfigApi get() {
    return providePublicConfigApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvidePublicConfigApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvidePublicConfigApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers already holding a module and a Retrofit can build the API without this
   * factory.
   */
  public static PublicConfigApi providePublicConfigApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicConfigApi(retrofit));
  }
}
