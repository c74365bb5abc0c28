/*
 * Injects a KlineRectangleView during construction. Every constructor calls the matching
 * BaseDrawLineView constructor, then inject(). inject() treats this view as a
 * GeneratedComponentManagerHolder and passes it to injectKlineRectangleView on that component.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KlineRectangleView extends BaseDrawLineView {
  /**
   * Makes repeated inject() calls do nothing after the first one.
   */
  private boolean injected;

  Hilt_KlineRectangleView(Context context) {
    super(context);
    inject();
  }

  Hilt_KlineRectangleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_KlineRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // Setting the flag first means a failed injection is never retried for this object.
    if (!injected) {
      injected = true;
      ((KlineRectangleView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_KlineRectangleView>unsafeCast(this)).generatedComponent()).injectKlineRectangleView(UnsafeCasts.<KlineRectangleView>unsafeCast(this));
    }
  }
}
