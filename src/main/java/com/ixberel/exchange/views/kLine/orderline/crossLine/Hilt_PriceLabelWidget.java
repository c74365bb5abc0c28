/*
 * Base class that gives PriceLabelWidget, a plain View built from a Context alone, Hilt field
 * injection by casting its lazily obtained view component to PriceLabelWidget_GeneratedInjector.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.content.Context;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PriceLabelWidget extends View implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_PriceLabelWidget(Context context) {
    super(context);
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
    // Injection happens at most once per instance because the flag is set first; edit mode is not
    // checked here.
    if (!injected) {
      injected = true;
      ((PriceLabelWidget_GeneratedInjector) generatedComponent()).injectPriceLabelWidget((PriceLabelWidget) this);
    }
  }
}
