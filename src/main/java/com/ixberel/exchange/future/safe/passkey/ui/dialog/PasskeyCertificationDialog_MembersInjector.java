/*
 * Members injector for PasskeyCertificationDialog. Its injectMembers body is empty, so calling it
 * leaves the given instance unchanged.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasskeyCertificationDialog_MembersInjector implements MembersInjector<PasskeyCertificationDialog> {
  @Override
  public void injectMembers(PasskeyCertificationDialog instance) {
  }
}
