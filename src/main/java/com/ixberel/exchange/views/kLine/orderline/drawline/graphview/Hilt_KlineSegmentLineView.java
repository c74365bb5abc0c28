/*
 * Injects a KlineSegmentLineView during construction. After the BaseDrawLineView constructor
 * returns, inject() looks up the view's Hilt component and hands the view to
 * injectKlineSegmentLineView, at most once per object.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KlineSegmentLineView extends BaseDrawLineView {
  /**
   * Stays true after the first inject(), so later calls skip the component.
   */
  private boolean injected;

  Hilt_KlineSegmentLineView(Context context) {
    super(context);
    inject();
  }

  Hilt_KlineSegmentLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_KlineSegmentLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call, so an exception leaves the view marked as
    // injected but with its fields unset.
    if (!injected) {
      injected = true;
      ((KlineSegmentLineView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_KlineSegmentLineView>unsafeCast(this)).generatedComponent()).injectKlineSegmentLineView(UnsafeCasts.<KlineSegmentLineView>unsafeCast(this));
    }
  }
}
