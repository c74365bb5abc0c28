/*
 * Chart marker view base that lets the view reach a Hilt component. The component manager is
 * created lazily from the view's context.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FGMarkerView extends MarkerView implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by either generatedComponent() or componentManager(), without locking,
   * unlike the fragment bases.
   */
  public ViewComponentManager componentManager;

  public boolean injected;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The false argument builds the component without fragment bindings, from the view's context
      // alone.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  public Hilt_FGMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) componentManager = new ViewComponentManager(this, false);
    return componentManager;
  }
}
