/*
 * get() takes a Retrofit from the provider on each call and passes it, with the module, to the
 * static provideLoginService, which calls LoginModule.provideLoginService.
 */
package com.ixberel.exchange.future.login.data;

import com.ixberel.exchange.future.login.data.remote.LoginService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LoginService, exposed to the graph as a Factory of that type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginServiceFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Each get() asks the provider again and makes a new service call, so any sharing of instances
    // depends on the provider and the module.
    return provideLoginService(module, retrofitProvider.get());
  }

  /**
   * Only stores the two arguments; nothing is built until get() is called.
   */
  public static LoginModule_ProvideLoginServiceFactory create(LoginModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService provideLoginService(LoginModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null LoginService.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
