/*
 * Hilt entry point installed in the fragment component, whose single inject method lets it fill in
 * a RegistRetainDialog's dependencies.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = RegistRetainDialog.class)
public interface RegistRetainDialog_GeneratedInjector {
    void inject(RegistRetainDialog registRetainDialog);
}
