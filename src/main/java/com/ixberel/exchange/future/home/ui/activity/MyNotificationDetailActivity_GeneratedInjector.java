/*
 * Contract through which the component injects MyNotificationDetailActivity fields.
 */
package com.ixberel.exchange.future.home.ui.activity;

public interface MyNotificationDetailActivity_GeneratedInjector {
    void injectMyNotificationDetailActivity(MyNotificationDetailActivity myNotificationDetailActivity);
}
