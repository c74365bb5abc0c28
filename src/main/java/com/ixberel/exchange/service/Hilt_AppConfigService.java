/*
 * Base for AppConfigService that lazily creates one ServiceComponentManager per service and uses
 * its component on the first onCreate to inject the service before super.onCreate runs.
 * componentManager() and generatedComponent() share the same creation, guarded by lock.
 */
package com.ixberel.exchange.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppConfigService extends Service implements
    GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: volatile lets the unlocked check skip the lock once set, and the
    // inner check stops two threads each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The injected flag keeps a repeated onCreate on the same instance from injecting twice.
    if (!injected) {
      injected = true;
      ((AppConfigService_GeneratedInjector) generatedComponent()).injectService(((AppConfigService) this));
    }
    super.onCreate();
  }
}
