/*
 * Declares the `Factory` that the dependency graph calls for `NotificationListVm`. The class keeps
 * no state and takes no inputs.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListVm_Factory implements Factory<NotificationListVm> {
  @Override
  public NotificationListVm get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
