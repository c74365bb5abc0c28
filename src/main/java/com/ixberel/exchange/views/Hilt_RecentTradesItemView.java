/*
 * Base class of RecentTradesItemView that runs field injection once, from its constructor, through
 * the RecentTradesItemView_GeneratedInjector entry point. The component manager is created on
 * first request and kept for later calls.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base for RecentTradesItemView; it holds the view's component manager so that injection can reach its component. */
public abstract class Hilt_RecentTradesItemView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before the injector call, so any later inject call does nothing.
   */
  public boolean injected = false;

  public Hilt_RecentTradesItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    // Skipped in the layout editor (isInEditMode) and after the first injection.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((RecentTradesItemView_GeneratedInjector) generatedComponent()).injectRecentTradesItemView((RecentTradesItemView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
