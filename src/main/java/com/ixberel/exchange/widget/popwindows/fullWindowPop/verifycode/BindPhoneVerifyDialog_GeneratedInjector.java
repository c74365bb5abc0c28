/*
 * Hilt entry point in the fragment component; Hilt_BindPhoneVerifyDialog casts its generated
 * component to this interface and calls inject to fill that dialog's fields.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BindPhoneVerifyDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BindPhoneVerifyDialog_GeneratedInjector {
    void inject(BindPhoneVerifyDialog bindPhoneVerifyDialog);
}
