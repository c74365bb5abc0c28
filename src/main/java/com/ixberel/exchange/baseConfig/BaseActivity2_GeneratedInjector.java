/*
 * Hilt entry point in the activity component, whose one method injects dependencies into a
 * BaseActivity2 instance.
 */
package com.ixberel.exchange.baseConfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity2_GeneratedInjector {
  void injectBaseActivity2(BaseActivity2 baseActivity2);
}
