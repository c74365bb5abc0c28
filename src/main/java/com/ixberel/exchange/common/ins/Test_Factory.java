/*
 * Supplies Test objects through Dagger's Factory interface. The get and newInstance methods build
 * a new Test each time, and create returns one shared factory from InstanceHolder.
 */
package com.ixberel.exchange.common.ins;

import dagger.internal.Factory;

public final class Test_Factory implements Factory<Test> {
  @Override
  public Test get() {
    return newInstance();
  }

  public static Test_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Test newInstance() {
    return new Test();
  }

  private static final class InstanceHolder {
    private static final Test_Factory INSTANCE = new Test_Factory();
  }
}
