/*
 * Creates EditProfileViewModel instances for Dagger through newInstance, which hands its six
 * arguments to the constructor in the same order: user account store, exception manager,
 * sub-account store, Context, strings manager and KYC repository.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  @Override
  public EditProfileViewModel get() {
    throw null;
  }

  /**
   * Adds no null checks or caching, so each call builds a new view model; any change to the
   * constructor's parameter order has to be matched here, or arguments of the same type would be
   * passed in the wrong slots.
   */
  public static EditProfileViewModel newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, SubAccountDataStore subAccountDataStore, Context context,
      StringsManager stringsManager, KycRepository kycRepository) {
    return new EditProfileViewModel(userAccountDataStore, exceptionManager, subAccountDataStore, context, stringsManager, kycRepository);
  }
}
