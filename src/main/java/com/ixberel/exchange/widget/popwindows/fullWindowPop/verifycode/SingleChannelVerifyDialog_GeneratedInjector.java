/*
 * Hilt entry point in the fragment component; Hilt_SingleChannelVerifyDialog casts its generated
 * component to this type and calls inject to fill the dialog's fields.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SingleChannelVerifyDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SingleChannelVerifyDialog_GeneratedInjector {
    void inject(SingleChannelVerifyDialog singleChannelVerifyDialog);
}
