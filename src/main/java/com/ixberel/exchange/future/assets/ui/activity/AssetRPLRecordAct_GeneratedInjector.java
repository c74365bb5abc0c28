package com.ixberel.exchange.future.assets.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which Hilt injects {@link AssetRPLRecordAct}. */
@OriginatingElement(
    topLevelClass = AssetRPLRecordAct.class
)
@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface AssetRPLRecordAct_GeneratedInjector {
  /** Injects the dependencies of the given activity. */
  void injectAssetRPLRecordAct(AssetRPLRecordAct activity);
}
