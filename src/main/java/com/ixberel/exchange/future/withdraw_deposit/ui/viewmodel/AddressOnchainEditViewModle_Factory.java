/*
 * Supplies AddressOnchainEditViewModle instances through Dagger's Factory interface. The static
 * newInstance passes a context, an ExceptionManager, a UserAccountDataStore and a StringsManager
 * straight to the constructor in that order. Unlike the manage view model, it takes no
 * AccessControlHandler.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressOnchainEditViewModle_Factory implements Factory<AddressOnchainEditViewModle> {
  @Override
  public AddressOnchainEditViewModle get() {
    throw null;
  }

  public static AddressOnchainEditViewModle newInstance(Context context, ExceptionManager em,
      UserAccountDataStore userAccountStore, StringsManager stringsManager) {
    return new AddressOnchainEditViewModle(context, em, userAccountStore, stringsManager);
  }
}
