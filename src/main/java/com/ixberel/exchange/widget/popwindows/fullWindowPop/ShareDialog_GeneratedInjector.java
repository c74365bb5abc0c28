/*
 * Hilt entry point in the fragment component. Its inject method hands a ShareDialog to the
 * component for member injection.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareDialog.class
)
public interface ShareDialog_GeneratedInjector {
  void inject(ShareDialog dialog);
}
