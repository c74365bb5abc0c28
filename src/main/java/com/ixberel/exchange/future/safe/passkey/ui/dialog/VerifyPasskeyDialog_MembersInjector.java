/*
 * Members injector for VerifyPasskeyDialog. Its injectMembers body is empty, so calling it changes
 * nothing on the instance.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyPasskeyDialog_MembersInjector implements MembersInjector<VerifyPasskeyDialog> {
  @Override
  public void injectMembers(VerifyPasskeyDialog instance) {
  }
}
