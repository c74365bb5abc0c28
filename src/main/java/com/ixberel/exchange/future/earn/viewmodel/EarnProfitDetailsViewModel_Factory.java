/*
 * Creates EarnProfitDetailsViewModel objects for the dependency graph. newInstance takes three
 * dependencies, with no Context among them, and forwards them unchanged to the constructor.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.earn.EarnRepository;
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
public final class EarnProfitDetailsViewModel_Factory implements Factory<EarnProfitDetailsViewModel> {
  @Override
  public EarnProfitDetailsViewModel get() {
    throw null;
  }

  // The constructor receives exceptionManager, earnRepository and stringsManager in exactly this
  // order, and null values pass through without any check.
  public static EarnProfitDetailsViewModel newInstance(ExceptionManager exceptionManager,
      EarnRepository earnRepository, StringsManager stringsManager) {
    return new EarnProfitDetailsViewModel(exceptionManager, earnRepository, stringsManager);
  }
}
