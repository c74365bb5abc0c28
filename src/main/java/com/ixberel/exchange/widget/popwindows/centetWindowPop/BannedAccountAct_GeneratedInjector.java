/*
 * Hilt entry point for BannedAccountAct in the activity component; it declares no inject method
 * and so adds nothing to call on the component.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BannedAccountAct.class)
public interface BannedAccountAct_GeneratedInjector {
}
