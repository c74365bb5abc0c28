/*
 * FrameLayout base for BonusActivityView that injects itself through Hilt while being constructed.
 * A ViewComponentManager is created lazily by whichever of generatedComponent() or
 * componentManager() runs first, then reused through the componentManager field. inject() casts
 * the component that manager yields to BonusActivityView_GeneratedInjector and passes the view in.
 */
package com.ixberel.exchange.future.rewards.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BonusActivityView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_BonusActivityView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs during construction, before any subclass constructor body executes.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Lazy creation means the manager exists only after the first call to either accessor; both
    // accessors share this null check.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) componentManager = new ViewComponentManager(this, false);
    return componentManager;
  }

  protected void inject() {
    // The flag keeps injection to the first call even if inject() is called again later.
    if (!injected) {
      injected = true;
      ((BonusActivityView_GeneratedInjector) generatedComponent()).injectBonusActivityView((BonusActivityView) this);
    }
  }
}
