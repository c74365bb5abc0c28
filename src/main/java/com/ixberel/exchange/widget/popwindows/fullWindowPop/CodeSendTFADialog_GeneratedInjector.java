/*
 * Hilt entry point in the fragment component; calling injectCodeSendTFADialog lets that component
 * fill the injectable members of a given CodeSendTFADialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodeSendTFADialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodeSendTFADialog_GeneratedInjector {
  void injectCodeSendTFADialog(CodeSendTFADialog codeSendTFADialog);
}
