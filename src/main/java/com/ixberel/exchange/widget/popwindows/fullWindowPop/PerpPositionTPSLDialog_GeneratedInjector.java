/*
 * Hilt entry point in the fragment component. A PerpPositionTPSLDialog instance is passed to its
 * inject method for dependency injection.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PerpPositionTPSLDialog.class
)
public interface PerpPositionTPSLDialog_GeneratedInjector {
  void inject(PerpPositionTPSLDialog dialog);
}
