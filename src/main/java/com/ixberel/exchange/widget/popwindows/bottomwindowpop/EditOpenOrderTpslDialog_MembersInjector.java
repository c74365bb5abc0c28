/*
 * Dagger members injector for EditOpenOrderTpslDialog whose injectMembers has no statements, so no
 * fields are assigned through it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditOpenOrderTpslDialog_MembersInjector implements MembersInjector<EditOpenOrderTpslDialog> {

  public EditOpenOrderTpslDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(EditOpenOrderTpslDialog instance) {

  }
}
