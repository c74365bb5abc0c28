/*
 * Injects the view's members once, while the base constructor runs, through a component manager
 * that is built on first use.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for EditTextPriceWithAcurency. generatedComponent() exposes this view's component through a
 * ViewComponentManager.
 */
public abstract class Hilt_EditTextPriceWithAcurency extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_EditTextPriceWithAcurency(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection runs inside the base constructor, so injected fields are already set when the
    // subclass's own initializers run.
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built lazily and then reused, so every generatedComponent() call goes through the same
    // manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // In a layout-editor preview nothing is injected, so injected fields stay unset there; the
    // flag turns any later call into a no-op.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((EditTextPriceWithAcurency_GeneratedInjector) generatedComponent()).injectEditTextPriceWithAcurency((EditTextPriceWithAcurency) this);
    }
  }
}
