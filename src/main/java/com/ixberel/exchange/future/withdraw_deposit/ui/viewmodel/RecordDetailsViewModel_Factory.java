/*
 * Creates RecordDetailsViewModel objects for Dagger. The static newInstance takes a context, the
 * exception manager, the user-account data store and the string manager, and passes them unchanged
 * to the constructor.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordDetailsViewModel_Factory implements Factory<RecordDetailsViewModel> {
  @Override
  public final RecordDetailsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * The argument order must match the constructor exactly. Changing that constructor means
   * updating this signature and its call together.
   */
  public static RecordDetailsViewModel newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager) {
    return new RecordDetailsViewModel(context, exceptionManager, userAccountDataStore, stringsManager);
  }
}
