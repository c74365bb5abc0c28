/*
 * Dagger members injector for PhoneCodeDialog. Its injectMembers does nothing, so no fields are
 * set through it.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PhoneCodeDialog_MembersInjector implements MembersInjector<PhoneCodeDialog> {
  @Override
  public void injectMembers(PhoneCodeDialog instance) {
  }
}
