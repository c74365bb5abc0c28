/*
 * Hilt entry point in the activity component; Hilt_CaptureAct casts its component to this to
 * inject CaptureAct's members once.
 */
package com.ixberel.exchange.widget.zxing.android;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptureAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CaptureAct_GeneratedInjector {
  void injectCaptureAct(CaptureAct captureAct);
}
