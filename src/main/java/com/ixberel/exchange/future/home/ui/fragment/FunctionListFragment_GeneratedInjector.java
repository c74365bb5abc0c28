/*
 * Hilt entry point installed in the fragment component; Hilt_FunctionListFragment casts its
 * component to this type and calls the method to inject the fragment.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FunctionListFragment.class)
@GeneratedEntryPoint
public interface FunctionListFragment_GeneratedInjector {
    void injectFunctionListFragment(FunctionListFragment functionListFragment);
}
