/*
 * Supplies the unqualified, Singleton-scoped OkHttpClient. get() fetches a UserTokenCase from its
 * provider and passes it, with the module, to provideOkHttpClient, which asks the module for the
 * client and rejects null.
 */
package com.ixberel.exchange.core.network.modules;

import com.ixberel.exchange.common.user.userTokenInfo.UserTokenCase;
import okhttp3.OkHttpClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger Factory for the OkHttpClient binding of NetworkCoreModule.provideOkHttpClient.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkCoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkCoreModule module;

  /**
   * Read only inside get(), so the UserTokenCase is resolved when a client is requested, not when
   * this factory is built.
   */
  private final Provider<UserTokenCase> userTokenCaseProvider;

  public NetworkCoreModule_ProvideOkHttpClientFactory(NetworkCoreModule module, Provider<UserTokenCase> userTokenCaseProvider) {
    this.module = module;
    this.userTokenCaseProvider = userTokenCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, userTokenCaseProvider.get());
  }

  public static NetworkCoreModule_ProvideOkHttpClientFactory create(NetworkCoreModule module, Provider<UserTokenCase> userTokenCaseProvider) {
    return new NetworkCoreModule_ProvideOkHttpClientFactory(module, userTokenCaseProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkCoreModule instance, UserTokenCase userTokenCase) {
    // A null client from the module throws NullPointerException rather than reaching injection.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(userTokenCase));
  }
}
