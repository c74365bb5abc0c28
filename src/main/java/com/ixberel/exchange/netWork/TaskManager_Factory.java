/*
 * Dagger Factory for TaskManager, which needs no dependencies and is built with its no-argument
 * constructor.
 */
package com.ixberel.exchange.netWork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskManager_Factory implements Factory<TaskManager> {
  @Override
  public TaskManager get() {
    // Each get call returns a new instance, because no scope value is set.
    return new TaskManager();
  }

  public static final class InstanceHolder {
  }
}
