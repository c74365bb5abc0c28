/*
 * Gives the application a single singleton component held by a component manager, and injects the
 * application into it once during onCreate. generatedComponent delegates to the manager, so each
 * caller gets the component that the manager holds. The injection comes before the parent
 * onCreate.
 */
package com.ixberel.exchange;

import com.ixberel.exchange.baseConfig.BaseLaunchAppCore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrangeXApplication extends BaseLaunchAppCore implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with an application context module that wraps this
   * application, and the manager calls it to obtain the component.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      return DaggerOrangeXApplication_HiltComponents_SingletonC.builder().applicationContextModule(
          new ApplicationContextModule(Hilt_OrangeXApplication.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the parent's startup code already sees injected
    // fields; the flag stops a second injection if onCreate runs again.
    if (!injected) {
      injected = true;
      ((OrangeXApplication_GeneratedInjector) componentManager.generatedComponent()).injectOrangeXApplication((OrangeXApplication) this);
    }
    super.onCreate();
  }
}
