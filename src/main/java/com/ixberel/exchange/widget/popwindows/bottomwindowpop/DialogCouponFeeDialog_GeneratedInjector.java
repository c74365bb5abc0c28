/*
 * Hilt entry point in the fragment component whose inject method lets the generated component
 * supply dependencies to a DialogCouponFeeDialog instance.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogCouponFeeDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DialogCouponFeeDialog_GeneratedInjector {
  void inject(DialogCouponFeeDialog dialogCouponFeeDialog);
}
