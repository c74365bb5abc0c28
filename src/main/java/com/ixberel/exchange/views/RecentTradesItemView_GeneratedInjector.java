/*
 * Entry point installed in the view component. Hilt_RecentTradesItemView casts its component to it
 * and calls the single method to inject a view.
 */
package com.ixberel.exchange.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentTradesItemView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RecentTradesItemView_GeneratedInjector {
  void injectRecentTradesItemView(RecentTradesItemView recentTradesItemView);
}
