/*
 * Declares the single method a component uses to inject KLineIndexSettingActivity.
 */
package com.ixberel.exchange.views.kLine.set;

public interface KLineIndexSettingActivity_GeneratedInjector {
    void injectKLineIndexSettingActivity(KLineIndexSettingActivity kLineIndexSettingActivity);
}
