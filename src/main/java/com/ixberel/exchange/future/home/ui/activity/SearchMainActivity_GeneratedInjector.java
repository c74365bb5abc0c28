/*
 * Contract through which the component injects a SearchMainActivity's fields.
 */
package com.ixberel.exchange.future.home.ui.activity;

public interface SearchMainActivity_GeneratedInjector {
    void injectSearchMainActivity(SearchMainActivity searchMainActivity);
}
