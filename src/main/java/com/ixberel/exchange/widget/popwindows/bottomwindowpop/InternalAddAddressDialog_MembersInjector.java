/*
 * Dagger members injector for InternalAddAddressDialog; injectMembers has an empty body, so
 * injecting an instance changes nothing on it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InternalAddAddressDialog_MembersInjector implements MembersInjector<InternalAddAddressDialog> {
  @Override
  public void injectMembers(InternalAddAddressDialog instance) {
  }
}
