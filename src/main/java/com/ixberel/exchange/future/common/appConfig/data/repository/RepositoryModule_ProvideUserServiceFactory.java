/*
 * Supplies UserService for injection: get() takes a Retrofit from the held provider on each call
 * and hands it to the static provideUserService, which delegates to RepositoryModule.INSTANCE;
 * create() only wraps a provider.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideUserServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null service never reaches
    // a caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserService(retrofit));
  }
}
