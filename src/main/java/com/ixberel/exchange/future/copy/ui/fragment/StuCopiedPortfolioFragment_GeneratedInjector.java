/*
 * Entry point installed in FragmentComponent: the component implements
 * injectStuCopiedPortfolioFragment to fill the injectable fields of the given
 * StuCopiedPortfolioFragment. OriginatingElement ties this interface to that fragment class.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = StuCopiedPortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StuCopiedPortfolioFragment_GeneratedInjector {
  void injectStuCopiedPortfolioFragment(StuCopiedPortfolioFragment stuCopiedPortfolioFragment);
}
