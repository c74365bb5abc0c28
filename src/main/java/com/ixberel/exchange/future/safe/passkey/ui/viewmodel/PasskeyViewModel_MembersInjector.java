/*
 * Members injector for PasskeyViewModel. injectMembers leaves the instance unchanged, so no field
 * or method injection happens through it.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasskeyViewModel_MembersInjector implements MembersInjector<PasskeyViewModel> {
  @Override
  public void injectMembers(PasskeyViewModel instance) {
  }
}
