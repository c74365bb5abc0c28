/*
 * Injects OrderBookRowView, a LinearLayout, through Hilt's view component. Construction triggers
 * inject, which reaches the component through generatedComponent and a ViewComponentManager
 * created lazily. It then casts the component to OrderBookRowView_GeneratedInjector. The injected
 * flag keeps a row from being injected twice.
 */
package com.ixberel.exchange.views.orderBookView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base for OrderBookRowView; it holds the view's component manager so that injection can reach its component. */
public abstract class Hilt_OrderBookRowView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_OrderBookRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first request and reused after that, so every call sees the same manager and
    // component.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!isInEditMode() && !injected) {
      injected = true;
      ((OrderBookRowView_GeneratedInjector) generatedComponent()).injectOrderBookRowView((OrderBookRowView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
