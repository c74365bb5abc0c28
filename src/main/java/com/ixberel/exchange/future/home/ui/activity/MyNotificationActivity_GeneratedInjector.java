/*
 * Contract through which the component injects a MyNotificationActivity's fields.
 */
package com.ixberel.exchange.future.home.ui.activity;

public interface MyNotificationActivity_GeneratedInjector {
    void injectMyNotificationActivity(MyNotificationActivity myNotificationActivity);
}
