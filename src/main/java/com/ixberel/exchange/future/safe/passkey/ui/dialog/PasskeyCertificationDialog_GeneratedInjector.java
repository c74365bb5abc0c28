package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PasskeyCertificationDialog_GeneratedInjector {
  void inject(PasskeyCertificationDialog passkeyCertificationDialog);
}
