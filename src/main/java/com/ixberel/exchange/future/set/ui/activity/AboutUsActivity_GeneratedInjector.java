/*
 * Entry point installed in the Hilt ActivityComponent and tied to AboutUsActivity.
 * Hilt_AboutUsActivity casts its component to this type and passes itself to
 * injectAboutUsActivity.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutUsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
