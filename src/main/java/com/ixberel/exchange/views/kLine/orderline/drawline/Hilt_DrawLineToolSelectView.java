/*
 * Creates the ViewComponentManager lazily on first request and injects the view from the
 * constructor through the generated component. generatedComponent delegates to that manager, and
 * inject casts its result to this view's generated injector. Injection is skipped in the layout
 * editor.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base for DrawLineToolSelectView; it holds the view's component manager so that injection can reach its component. */
public abstract class Hilt_DrawLineToolSelectView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_DrawLineToolSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs inside the superclass constructor, before the subclass's own field initializers and
    // init code.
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
    // The injected flag makes repeated calls do nothing.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((DrawLineToolSelectView_GeneratedInjector) generatedComponent()).injectDrawLineToolSelectView((DrawLineToolSelectView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
