/*
 * Dependency-free Dagger factory for UserManager: create() always returns one shared instance, and
 * each get() calls RepositoryModule.INSTANCE.provideUserManager behind a non-null check.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.manager.tradeManager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out UserManager.getInstance() through RepositoryModule each time get() runs.
 */
public final class RepositoryModule_ProvideUserManagerFactory implements Factory<UserManager> {
  @Override
  public UserManager get() {
    return provideUserManager();
  }

  public static RepositoryModule_ProvideUserManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserManager provideUserManager() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserManager());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideUserManagerFactory INSTANCE = new RepositoryModule_ProvideUserManagerFactory();
  }
}
