/*
 * Hilt entry point in the activity component, whose single method injects dependencies into a
 * PDFWebAct.
 */
package com.ixberel.exchange.baseConfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PDFWebAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PDFWebAct_GeneratedInjector {
  void injectPDFWebAct(PDFWebAct pDFWebAct);
}
