/*
 * Hilt entry point, installed in the fragment component; the Hilt_ base class casts its generated
 * component to this interface to inject an AssetTabMainFragment.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AssetTabMainFragment.class)
public interface AssetTabMainFragment_GeneratedInjector {
    void injectAssetTabMainFragment(AssetTabMainFragment assetTabMainFragment);
}
