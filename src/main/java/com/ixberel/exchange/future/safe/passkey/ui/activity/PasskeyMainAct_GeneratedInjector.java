package com.ixberel.exchange.future.safe.passkey.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface PasskeyMainAct_GeneratedInjector {
  void inject(PasskeyMainAct passkeyMainAct);
}
