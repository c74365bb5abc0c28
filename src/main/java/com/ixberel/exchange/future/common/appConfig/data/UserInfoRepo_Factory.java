/*
 * Supplies UserInfoRepo instances to Dagger from a single CacheRepository provider, and builds a
 * new repository on each get() through newInstance().
 */
package com.ixberel.exchange.future.common.appConfig.data;

import com.ixberel.exchange.data.CacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserInfoRepo_Factory implements Factory<UserInfoRepo> {
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public UserInfoRepo_Factory(Provider<CacheRepository> cacheRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public UserInfoRepo get() {
    // The cache repository is fetched at call time rather than at construction, so its provider's
    // scoping decides whether every UserInfoRepo shares one cache.
    return newInstance(cacheRepositoryProvider.get());
  }

  public static UserInfoRepo_Factory create(Provider<CacheRepository> cacheRepositoryProvider) {
    return new UserInfoRepo_Factory(cacheRepositoryProvider);
  }

  public static UserInfoRepo newInstance(CacheRepository cacheRepository) {
    return new UserInfoRepo(cacheRepository);
  }
}
