/*
 * Hilt entry point in the activity component, whose single method injects dependencies into a
 * WebViewAct.
 */
package com.ixberel.exchange.baseConfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewAct_GeneratedInjector {
  void injectWebViewAct(WebViewAct webViewAct);
}
