/*
 * Builds NotificationPreferenceVm objects for Dagger. newInstance passes a Context and a
 * StringsManager, in the constructor's order, to one constructor call, and each call returns a new
 * instance with no checks.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferenceVm_Factory implements Factory<NotificationPreferenceVm> {
  @Override
  public final NotificationPreferenceVm get() {
    throw null;
  }

  public static NotificationPreferenceVm newInstance(Context context,
      StringsManager stringsManager) {
    return new NotificationPreferenceVm(context, stringsManager);
  }
}
