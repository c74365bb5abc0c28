/*
 * Entry point installed in FragmentComponent that declares the single method through which a
 * WithDrawInputNameDialog instance receives its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithDrawInputNameDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithDrawInputNameDialog_GeneratedInjector {
  void injectWithDrawInputNameDialog(WithDrawInputNameDialog withDrawInputNameDialog);
}
