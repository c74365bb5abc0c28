/*
 * Supplies AssetRepository, which takes no dependencies. One shared factory serves every create
 * call, while get still builds a new repository each time.
 */
package com.ixberel.exchange.future.common.user.data.repository;

import dagger.internal.Factory;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  @Override
  public AssetRepository get() {
    return newInstance();
  }

  public static AssetRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetRepository newInstance() {
    return new AssetRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access from create, giving a lazy, thread-safe
     * single instance without locking.
     */
    private static final AssetRepository_Factory INSTANCE = new AssetRepository_Factory();
  }
}
