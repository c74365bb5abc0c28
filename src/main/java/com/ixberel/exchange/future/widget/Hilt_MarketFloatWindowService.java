/*
 * Base for the float window service that lazily builds one Hilt service component manager per
 * instance. In onCreate it uses that manager to inject the service's members once, before the
 * platform's own creation logic runs.
 */
package com.ixberel.exchange.future.widget;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MarketFloatWindowService extends Service
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in the double-checked pattern sees a fully built
   * manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice; injection runs before
    // super.onCreate so the members are ready by then.
    if (!injected) {
      injected = true;
      ((MarketFloatWindowService_GeneratedInjector) generatedComponent()).injectMembers((MarketFloatWindowService) this);
    }
    super.onCreate();
  }
}
