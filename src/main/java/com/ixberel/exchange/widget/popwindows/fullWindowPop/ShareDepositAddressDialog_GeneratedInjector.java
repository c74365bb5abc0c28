/*
 * Hilt entry point installed in the fragment component. Its inject method takes a
 * ShareDepositAddressDialog so the component can inject that dialog's members.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareDepositAddressDialog.class
)
public interface ShareDepositAddressDialog_GeneratedInjector {
  void inject(ShareDepositAddressDialog dialog);
}
