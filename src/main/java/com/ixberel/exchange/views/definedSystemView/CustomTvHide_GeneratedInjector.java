/*
 * A Hilt entry point in the view component. The CustomTvHide members injector and the Hilt base
 * class fetch it to inject the view's fields.
 */
package com.ixberel.exchange.views.definedSystemView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomTvHide.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CustomTvHide_GeneratedInjector {
  void injectCustomTvHide(CustomTvHide customTvHide);
}
