/*
 * Builds SubAccountPasswordChangeVm for Dagger. newInstance passes five dependencies straight to
 * the constructor, in the constructor's order. Unlike the sibling factories, that order starts
 * with the Context. The class keeps no fields or providers.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubAccountPasswordChangeVm_Factory implements Factory<SubAccountPasswordChangeVm> {
  /**
   * Context comes first and the user store third here, not the order of the other sub-account view
   * models. All five types differ, so a mismatch fails to compile.
   */
  public static SubAccountPasswordChangeVm newInstance(Context appContext,
      ExceptionManager mExceptionManager, UserAccountDataStore mUserAccountDataStore,
      SubAccountDataStore mSubAccountDataStore, StringsManager mStringsManager) {
    return new SubAccountPasswordChangeVm(appContext, mExceptionManager, mUserAccountDataStore, mSubAccountDataStore, mStringsManager);
  }

  /**
   * The factory keeps no providers, so instances come only from newInstance with explicit
   * arguments.
   */
  @Override
  public final SubAccountPasswordChangeVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
