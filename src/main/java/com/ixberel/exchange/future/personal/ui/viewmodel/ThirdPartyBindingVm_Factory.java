/*
 * Dagger factory for ThirdPartyBindingVm whose instance get() produces no object. Construction is
 * done by the static newInstance, which takes every dependency from its caller.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThirdPartyBindingVm_Factory implements Factory<ThirdPartyBindingVm> {
  @Override
  public ThirdPartyBindingVm get() {
    // Always throws a NullPointerException.
    throw null;
  }

  // Passes the context, exception manager, user account data store and strings manager to the
  // constructor in that order, without checks, and returns a new view model on each call.
  public static ThirdPartyBindingVm newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager) {
    return new ThirdPartyBindingVm(context, exceptionManager, userAccountDataStore, stringsManager);
  }
}
