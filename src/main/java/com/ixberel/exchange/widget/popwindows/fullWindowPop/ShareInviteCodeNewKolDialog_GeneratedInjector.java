/*
 * Hilt entry point in the fragment component. A ShareInviteCodeNewKolDialog is handed to its
 * inject method so its dependencies can be filled in.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareInviteCodeNewKolDialog.class
)
public interface ShareInviteCodeNewKolDialog_GeneratedInjector {
  void inject(ShareInviteCodeNewKolDialog dialog);
}
