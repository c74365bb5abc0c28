/*
 * Creates EarnMainViewModel objects for the dependency graph. The static newInstance passes its
 * nine arguments to the view model's constructor in the same order and returns the new object. If
 * that constructor's parameter list changes, this method's signature has to change to match it.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.earn.EarnRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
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
public final class EarnMainViewModel_Factory implements Factory<EarnMainViewModel> {
  @Override
  public EarnMainViewModel get() {
    throw null;
  }

  // Null arguments are not checked here, so the constructor alone decides what happens with them.
  // The order, from context first to mmkvUtil last, must match the constructor parameter for
  // parameter.
  public static EarnMainViewModel newInstance(Context context, ExceptionManager exceptionManager,
      EarnRepository earnRepository, UserAccountDataStore userAccountDataStore,
      MarketManager marketManager, ColorManager colorManager, StringsManager stringsManager,
      AccessControlHandler accessControlHandler, MMKVUtil mmkvUtil) {
    return new EarnMainViewModel(context, exceptionManager, earnRepository, userAccountDataStore, marketManager, colorManager, stringsManager, accessControlHandler, mmkvUtil);
  }
}
