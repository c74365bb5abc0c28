/*
 * Declares the single call that injects every dependency into a ChartActivity.
 */
package com.ixberel.exchange.future.chart.ui.activity;

public interface ChartActivity_GeneratedInjector {
    void injectChartActivity(ChartActivity chartActivity);
}
