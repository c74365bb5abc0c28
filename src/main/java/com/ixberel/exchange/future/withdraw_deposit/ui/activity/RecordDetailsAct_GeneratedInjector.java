/*
 * Declares the ActivityComponent entry point that Hilt_RecordDetailsAct casts its component to in
 * order to inject a RecordDetailsAct.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordDetailsAct.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RecordDetailsAct_GeneratedInjector {
  void inject(RecordDetailsAct recordDetailsAct);
}
