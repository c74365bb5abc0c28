/*
 * Supplies DomainManager objects through Dagger's Factory interface. The get and newInstance
 * methods build a fresh instance on every call. The create method returns one shared factory that
 * InstanceHolder builds the first time it is used.
 */
package com.ixberel.exchange.common.domain;

import dagger.internal.Factory;

public final class DomainManager_Factory implements Factory<DomainManager> {
  @Override
  public DomainManager get() {
    return newInstance();
  }

  public static DomainManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainManager newInstance() {
    return new DomainManager();
  }

  private static final class InstanceHolder {
    private static final DomainManager_Factory INSTANCE = new DomainManager_Factory();
  }
}
