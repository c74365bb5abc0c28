/*
 * Base class that gives OrderLineManager, a FrameLayout, Hilt field injection from its
 * three-argument constructor. Injection goes through OrderLineManager_GeneratedInjector, obtained
 * from a lazily created ViewComponentManager.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderLineManager extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_OrderLineManager(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection runs before the subclass's constructor body, so injected fields are already set
    // there, but a subclass field initializer would replace an injected value.
    inject();
  }

  @Override
  public final Object generatedComponent() {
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
    if (!injected) {
      injected = true;
      ((OrderLineManager_GeneratedInjector) generatedComponent()).injectOrderLineManager((OrderLineManager) this);
    }
  }
}
