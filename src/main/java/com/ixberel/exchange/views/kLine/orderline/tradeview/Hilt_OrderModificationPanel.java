/*
 * Lets OrderModificationPanel, a RelativeLayout, receive Hilt injection as soon as it is built.
 * The constructor calls inject(), which gets the generated component through a
 * ViewComponentManager made on first need and casts it to OrderModificationPanel_GeneratedInjector
 * to inject this view.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderModificationPanel extends RelativeLayout implements
        GeneratedComponentManagerHolder {
  /**
   * Shared by generatedComponent() and componentManager(); whichever runs first creates it, and
   * the other then reuses that same manager.
   */
  public ViewComponentManager componentManager;

  /**
   * Set before the injector call, so any later inject() call returns without doing anything.
   */
  public boolean injected;

  public Hilt_OrderModificationPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs during construction, so the injected members are set before the constructor returns to
    // the subclass.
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
      ((OrderModificationPanel_GeneratedInjector) generatedComponent()).injectOrderModificationPanel((OrderModificationPanel) this);
    }
  }
}
