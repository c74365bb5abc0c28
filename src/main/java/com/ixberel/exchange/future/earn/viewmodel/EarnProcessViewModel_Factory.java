/*
 * Creates EarnProcessViewModel objects for the dependency graph. newInstance takes a single
 * StringsManager and passes it straight to the constructor, with no check for null.
 */
package com.ixberel.exchange.future.earn.viewmodel;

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
public final class EarnProcessViewModel_Factory implements Factory<EarnProcessViewModel> {
  @Override
  public EarnProcessViewModel get() {
    throw null;
  }

  public static EarnProcessViewModel newInstance(StringsManager stringsManager) {
    return new EarnProcessViewModel(stringsManager);
  }
}
