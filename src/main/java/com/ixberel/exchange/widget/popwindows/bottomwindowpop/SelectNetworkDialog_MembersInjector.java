/*
 * Dagger members injector for SelectNetworkDialog whose injectMembers is empty, so no fields are
 * injected through it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectNetworkDialog_MembersInjector implements MembersInjector<SelectNetworkDialog> {
  @Override
  public void injectMembers(SelectNetworkDialog instance) {
  }
}
