/*
 * Dagger factory for AssetAppliyVerifyViewModel. The static newInstance builds the view model from
 * a KYC repository, an exception manager and a strings manager, which it hands straight to the
 * constructor.
 */
package com.ixberel.exchange.presentation.viewmodels;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetAppliyVerifyViewModel_Factory implements Factory<AssetAppliyVerifyViewModel> {
  @Override
  public AssetAppliyVerifyViewModel get() {
    throw null;
  }

  /**
   * Passes the arguments to the constructor in the same order and caches nothing, so each call
   * returns a new view model.
   */
  public static AssetAppliyVerifyViewModel newInstance(KycRepository kycRepository,
      ExceptionManager exceptionManager, StringsManager stringsManager) {
    return new AssetAppliyVerifyViewModel(kycRepository, exceptionManager, stringsManager);
  }
}
