package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * SlideDialog}. This entry point should be used if the fragment has dependencies, but should never
 * actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SlideDialog.class
)
public interface SlideDialog_GeneratedInjector {
  /**
   * Bound to FragmentComponent, so this method is available only from a fragment component, never
   * from activity scope.
   */
  void injectSlideDialog(SlideDialog slideDialog);
}
