/*
 * Hands UserAccountApi to Dagger. Every get asks retrofitProvider for a Retrofit and passes it,
 * with the stored module, to the static provideUserAccountApi. A null module result is turned into
 * a NullPointerException by checkNotNullFromProvides. The empty ScopeMetadata leaves the binding
 * unscoped.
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
 * Dagger factory for RetrofitServiceModule.provideUserAccountApi; a new UserAccountApi proxy per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceModule_ProvideUserAccountApiFactory implements Factory<UserAccountApi> {
  /**
   * Keeps the module instance passed to create; provideUserAccountApi runs on it for each get.
   */
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideUserAccountApiFactory(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAccountApi get() {
    return provideUserAccountApi(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideUserAccountApiFactory create(RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideUserAccountApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers with a module and a Retrofit in hand can get the API directly.
   */
  public static UserAccountApi provideUserAccountApi(RetrofitServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountApi(retrofit));
  }
}
