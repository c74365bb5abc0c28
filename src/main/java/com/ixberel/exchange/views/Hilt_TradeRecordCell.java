/*
 * Hilt base class for TradeRecordCell. It creates its ViewComponentManager lazily and injects
 * once, from the constructor, through TradeRecordCell_GeneratedInjector.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TradeRecordCell extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guard that limits injection to the first inject call.
   */
  public boolean injected = false;

  public Hilt_TradeRecordCell(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs before any field initializers in TradeRecordCell, so those initializers could overwrite
    // injected fields.
    inject();
  }



  @Override
  public final Object generatedComponent() {
    // Lazy creation, because the constructor's inject call comes first.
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
      // The flag is set before injecting, so a nested call cannot repeat it; the cast requires a
      // TradeRecordCell.
      injected = true;
      ((TradeRecordCell_GeneratedInjector) generatedComponent()).injectTradeRecordCell((TradeRecordCell) this);
    }
  }
}
