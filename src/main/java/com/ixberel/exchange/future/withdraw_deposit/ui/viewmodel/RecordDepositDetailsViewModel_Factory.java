/*
 * Creates RecordDepositDetailsViewModel objects for Dagger. The static newInstance forwards the
 * string manager, context and color manager directly to the constructor, in that order.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordDepositDetailsViewModel_Factory implements Factory<RecordDepositDetailsViewModel> {
  @Override
  public final RecordDepositDetailsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * The parameter order here, with strings first and context second, must match the constructor
   * exactly.
   */
  public static RecordDepositDetailsViewModel newInstance(StringsManager stringsManager,
      Context context, ColorManager colorManager) {
    return new RecordDepositDetailsViewModel(stringsManager, context, colorManager);
  }
}
