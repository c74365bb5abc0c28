/*
 * Builds SubAccountInfoEditVm for Dagger. The static newInstance forwards six dependencies,
 * including an AccessControlHandler, to the constructor unchanged and in order. The class keeps no
 * fields or providers.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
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
public final class SubAccountInfoEditVm_Factory implements Factory<SubAccountInfoEditVm> {
  /**
   * Parameter order mirrors the constructor. StringsManager comes fourth here, before
   * SubAccountDataStore. The types are all distinct, so a mismatch with the constructor fails to
   * compile.
   */
  public static SubAccountInfoEditVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager mExceptionManager, Context appContext2, StringsManager stringsManager,
      SubAccountDataStore subAccountDataStore, AccessControlHandler accessControlHandler) {
    return new SubAccountInfoEditVm(userAccountDataStore, mExceptionManager, appContext2, stringsManager, subAccountDataStore, accessControlHandler);
  }

  /**
   * There are no stored providers here, so newInstance is the only path in this class that returns
   * a view model.
   */
  @Override
  public final SubAccountInfoEditVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
