/*
 * Declares the single call that injects every dependency into a LandChartActivity.
 */
package com.ixberel.exchange.future.chart.ui.activity;

public interface LandChartActivity_GeneratedInjector {
    void injectLandChartActivity(LandChartActivity landChartActivity);
}
