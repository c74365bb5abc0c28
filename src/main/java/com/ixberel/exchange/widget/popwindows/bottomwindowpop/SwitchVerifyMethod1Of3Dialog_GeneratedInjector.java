package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * SwitchVerifyMethod1Of3Dialog}. This entry point should be used if the fragment has dependencies,
 * but should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SwitchVerifyMethod1Of3Dialog.class
)
public interface SwitchVerifyMethod1Of3Dialog_GeneratedInjector {
  /**
   * Because the interface lives in FragmentComponent, this method can be called only through a
   * fragment component, never from the activity or application components.
   */
  void injectSwitchVerifyMethod1Of3Dialog(
      SwitchVerifyMethod1Of3Dialog switchVerifyMethod1Of3Dialog);
}
