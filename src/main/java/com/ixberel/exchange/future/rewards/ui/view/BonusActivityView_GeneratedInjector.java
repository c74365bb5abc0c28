/*
 * Hilt entry point installed in ViewComponent for BonusActivityView; Hilt_BonusActivityView casts
 * its component to this interface and calls its method to inject the view.
 */
package com.ixberel.exchange.future.rewards.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BonusActivityView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BonusActivityView_GeneratedInjector {
  void injectBonusActivityView(BonusActivityView bonusActivityView);
}
