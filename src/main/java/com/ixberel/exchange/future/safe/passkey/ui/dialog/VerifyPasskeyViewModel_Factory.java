/*
 * Factory type for VerifyPasskeyViewModel. Its get() returns no instance, because throw null
 * raises a NullPointerException on every call.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VerifyPasskeyViewModel_Factory implements Factory<VerifyPasskeyViewModel> {
  @Override
  public final VerifyPasskeyViewModel get() {
    throw null;
  }
}
