/*
 * Contract through which the component injects a HomeHotListFragment's fields.
 */
package com.ixberel.exchange.future.home.ui.fragment;

public interface HomeHotListFragment_GeneratedInjector {
    void injectHomeHotListFragment(HomeHotListFragment homeHotListFragment);
}
