/*
 * Hilt entry point in the fragment component; Hilt_HotListFrg casts its component to this
 * interface and calls it to inject HotListFrg.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotListFrg.class)
@GeneratedEntryPoint
public interface HotListFrg_GeneratedInjector {
    void injectHotListFrg(HotListFrg hotListFrg);
}
