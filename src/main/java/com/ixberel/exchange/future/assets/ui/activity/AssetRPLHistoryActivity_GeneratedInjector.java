/*
 * An entry point installed in Hilt's ActivityComponent that lets that component inject an
 * AssetRPLHistoryActivity. OriginatingElement ties it to that activity class.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssetRPLHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssetRPLHistoryActivity_GeneratedInjector {
  void injectAssetRPLHistoryActivity(AssetRPLHistoryActivity assetRPLHistoryActivity);
}
