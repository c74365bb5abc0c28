package com.ixberel.exchange.future.rewards.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point whose single method injects members into a BonusActivityView.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BonusActivityView_GeneratedInjector {
  void injectBonusActivityView(BonusActivityView bonusActivityView);
}
