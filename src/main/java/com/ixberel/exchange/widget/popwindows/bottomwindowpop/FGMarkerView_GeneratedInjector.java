/*
 * Empty entry-point interface whose annotations install it in Hilt's ViewComponent and link it to
 * FGMarkerView as its originating class.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = FGMarkerView.class
)
@GeneratedEntryPoint
public interface FGMarkerView_GeneratedInjector {
}
