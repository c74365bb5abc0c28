/*
 * Hilt entry point in the fragment component through which generated code injects an
 * AddInviteCodePop; the originating-element annotation ties it to that class.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddInviteCodePop.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AddInviteCodePop_GeneratedInjector {
  void inject(AddInviteCodePop addInviteCodePop);
}
