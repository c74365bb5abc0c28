/*
 * Base class that gives AdvancedKLineChart, an InteractiveChartContainer, Hilt field injection.
 * Its constructor calls inject, which gets the view component from a lazily created
 * ViewComponentManager and passes the chart to AdvancedKLineChart_GeneratedInjector.
 */
package com.ixberel.exchange.views.kLine.klineView;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AdvancedKLineChart extends InteractiveChartContainer implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_AdvancedKLineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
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
    // Nothing is injected in the layout editor's edit mode, and setting the flag first keeps any
    // later call from injecting twice.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((AdvancedKLineChart_GeneratedInjector) generatedComponent()).injectAdvancedKLineChart((AdvancedKLineChart) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
