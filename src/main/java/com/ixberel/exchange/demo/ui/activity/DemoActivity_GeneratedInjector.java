/*
 * Empty Hilt entry point installed in ActivityComponent and linked to DemoActivity through
 * OriginatingElement; it declares no methods, so it exposes no injection method.
 */
package com.ixberel.exchange.demo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DemoActivity_GeneratedInjector {
}
