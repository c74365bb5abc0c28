/*
 * Creates EarnSubscriptionViewModel objects for the dependency graph. newInstance takes six
 * dependencies and forwards them unchanged to the constructor, with no check for null.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.earn.EarnRepository;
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
public final class EarnSubscriptionViewModel_Factory implements Factory<EarnSubscriptionViewModel> {
  @Override
  public EarnSubscriptionViewModel get() {
    throw null;
  }

  // Here userAccountDataStore comes before earnRepository, which is the reverse of
  // EarnMainViewModel's factory. The order must follow this view model's own constructor.
  public static EarnSubscriptionViewModel newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      EarnRepository earnRepository, MarketManager marketManager, StringsManager stringsManager) {
    return new EarnSubscriptionViewModel(context, exceptionManager, userAccountDataStore, earnRepository, marketManager, stringsManager);
  }
}
