/*
 * Base class for PnlMarkerView, a chart marker view, that injects its members through Hilt during
 * construction. inject pulls the component from a ViewComponentManager created on first use, and
 * the injected flag keeps it to a single injection.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PnlMarkerView extends MarkerView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_PnlMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
    // Called from the constructor, so the subclass constructor body runs only after its fields are
    // injected.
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
      ((PnlMarkerView_GeneratedInjector) generatedComponent()).injectPnlMarkerView((PnlMarkerView) this);
    }
  }
}
