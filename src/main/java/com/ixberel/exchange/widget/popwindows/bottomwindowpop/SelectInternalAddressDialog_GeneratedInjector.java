package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * SelectInternalAddressDialog}. This entry point should be used if the fragment has dependencies,
 * but should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectInternalAddressDialog.class
)
public interface SelectInternalAddressDialog_GeneratedInjector {
  /**
   * Because the interface is installed in FragmentComponent, this method is available only where a
   * fragment component exists, not at activity or application scope.
   */
  void injectSelectInternalAddressDialog(
      SelectInternalAddressDialog selectInternalAddressDialog);
}
