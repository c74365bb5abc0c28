/*
 * Base class that gives KLineDetailPanel, a RelativeLayout built from a Context alone, Hilt field
 * injection as the constructor's last step. It does this through a lazily created
 * ViewComponentManager whose component is cast to KLineDetailPanel_GeneratedInjector.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.content.Context;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_KLineDetailPanel extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_KLineDetailPanel(Context context) {
    super(context);
    // Because it runs inside this constructor, injection finishes before the subclass's field
    // initializers, which would overwrite any injected field they also assign.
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
      ((KLineDetailPanel_GeneratedInjector) generatedComponent()).injectKLineDetailPanel((KLineDetailPanel) this);
    }
  }
}
