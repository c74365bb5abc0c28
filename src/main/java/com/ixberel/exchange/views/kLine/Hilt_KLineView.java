/*
 * Lets KLineView take field injection. The constructor calls inject, which works only outside the
 * layout editor and only once. It casts the component reached through componentManager to the
 * KLineView injector and injects this view. The component manager is created on first request and
 * kept in the public field.
 */
package com.ixberel.exchange.views.kLine;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base for KLineView; it holds the view's component manager so that injection can reach its component. */
public abstract class Hilt_KLineView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_KLineView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created on the first call and reused afterwards, so inject and generatedComponent share
      // one manager.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!isInEditMode() && !injected) {
      injected = true;
      ((KLineView_GeneratedInjector) generatedComponent()).injectKLineView((KLineView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
