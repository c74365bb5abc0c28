/*
 * Builds SubAccountEmailChangeVm for Dagger. The static newInstance passes its six dependencies to
 * the constructor in the same order, so code that already holds them can create the view model
 * directly. The class keeps no fields or providers.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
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
public final class SubAccountEmailChangeVm_Factory implements Factory<SubAccountEmailChangeVm> {
  /**
   * Parameters follow the constructor order. All six types differ, so a change to the
   * SubAccountEmailChangeVm constructor shows up here as a compile error rather than a silent
   * mix-up of arguments.
   */
  public static SubAccountEmailChangeVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager mExceptionManager, Context appContext2,
      SubAccountDataStore subAccountDataStore, HttpErrorCodeManager httpErrorCodeManager,
      StringsManager stringsManager) {
    return new SubAccountEmailChangeVm(userAccountDataStore, mExceptionManager, appContext2, subAccountDataStore, httpErrorCodeManager, stringsManager);
  }

  /**
   * This is the Factory entry point. The class has no providers to draw on, so only newInstance,
   * with every dependency passed in, yields a view model.
   */
  @Override
  public final SubAccountEmailChangeVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
