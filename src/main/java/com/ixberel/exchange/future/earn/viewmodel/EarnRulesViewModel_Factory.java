/*
 * Creates EarnRulesViewModel objects for the dependency graph. newInstance passes a Context and a
 * StringsManager to the constructor in that order and returns the new object, without any check
 * for null.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import android.content.Context;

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
public final class EarnRulesViewModel_Factory implements Factory<EarnRulesViewModel> {
  @Override
  public EarnRulesViewModel get() {
    throw null;
  }

  public static EarnRulesViewModel newInstance(Context context, StringsManager stringsManager) {
    return new EarnRulesViewModel(context, stringsManager);
  }
}
