/*
 * Entry point installed in the fragment component; Hilt_ProjectDepositWithdrawFrg casts
 * generatedComponent() to it and calls injectDepositWithdrawFrg to inject that fragment's members.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectDepositWithdrawFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectDepositWithdrawFrg_GeneratedInjector {
  void injectDepositWithdrawFrg(ProjectDepositWithdrawFrg fragment);
}
