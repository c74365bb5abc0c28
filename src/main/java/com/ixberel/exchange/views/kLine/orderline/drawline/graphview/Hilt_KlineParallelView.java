/*
 * Base class for KlineParallelView that injects its dependencies while it is being built. Each
 * constructor runs the BaseDrawLineView constructor first, then inject(). inject() gets the Hilt
 * component from this view and passes the view to injectKlineParallelView.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KlineParallelView extends BaseDrawLineView {
  /**
   * Without an initializer this flag keeps any value set earlier, which limits injection to one
   * run per view.
   */
  private boolean injected;

  Hilt_KlineParallelView(Context context) {
    super(context);
    inject();
  }

  Hilt_KlineParallelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_KlineParallelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a call that throws is not tried again.
    if (!injected) {
      injected = true;
      ((KlineParallelView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_KlineParallelView>unsafeCast(this)).generatedComponent()).injectKlineParallelView(UnsafeCasts.<KlineParallelView>unsafeCast(this));
    }
  }
}
