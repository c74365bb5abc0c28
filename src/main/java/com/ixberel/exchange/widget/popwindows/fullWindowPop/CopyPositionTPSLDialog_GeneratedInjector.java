/*
 * Hilt entry point installed in the fragment component; calling injectCopyPositionTPSLDialog lets
 * that component fill the injectable members of a given CopyPositionTPSLDialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyPositionTPSLDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CopyPositionTPSLDialog_GeneratedInjector {
  void injectCopyPositionTPSLDialog(CopyPositionTPSLDialog copyPositionTPSLDialog);
}
