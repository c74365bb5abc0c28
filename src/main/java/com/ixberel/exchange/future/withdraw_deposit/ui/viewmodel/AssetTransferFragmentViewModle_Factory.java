/*
 * Supplies AssetTransferFragmentViewModle instances through Dagger's Factory interface. The static
 * newInstance takes six dependencies: a context, an ExceptionManager, a UserAccountDataStore, a
 * WADRepository, a MarketManager and a StringsManager. It passes them in that same order to the
 * constructor and returns a new instance on every call.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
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
public final class AssetTransferFragmentViewModle_Factory implements Factory<AssetTransferFragmentViewModle> {
  @Override
  public AssetTransferFragmentViewModle get() {
    throw null;
  }

  // Argument order here must stay in step with the constructor, since the six parameters are
  // passed positionally.
  public static AssetTransferFragmentViewModle newInstance(Context context, ExceptionManager em,
      UserAccountDataStore userAccountStore, WADRepository repository, MarketManager marketManager,
      StringsManager stringsManager) {
    return new AssetTransferFragmentViewModle(context, em, userAccountStore, repository, marketManager, stringsManager);
  }
}
