package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface VerifyPasskeyDialog_GeneratedInjector {
  void inject(VerifyPasskeyDialog verifyPasskeyDialog);
}
