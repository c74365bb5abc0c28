package com.ixberel.exchange.future.copy.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface CopyOrderRecordsMainAct_GeneratedInjector {
  void inject(CopyOrderRecordsMainAct copyOrderRecordsMainAct);
}
