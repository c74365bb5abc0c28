/*
 * Hilt entry point in the fragment component; Hilt_BindEmailVerifyDialog casts its generated
 * component to this type and calls inject to fill the dialog's fields.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BindEmailVerifyDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BindEmailVerifyDialog_GeneratedInjector {
    void inject(BindEmailVerifyDialog bindEmailVerifyDialog);
}
