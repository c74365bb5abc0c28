package com.ixberel.exchange.future.assets.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which Hilt injects {@link AssetVerificationAct}. */
@OriginatingElement(
    topLevelClass = AssetVerificationAct.class
)
@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface AssetVerificationAct_GeneratedInjector {
  /** Injects the dependencies of the given activity. */
  void injectAssetVerificationAct(AssetVerificationAct activity);
}
