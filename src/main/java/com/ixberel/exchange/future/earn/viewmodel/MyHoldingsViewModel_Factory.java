/*
 * Declares the factory type for MyHoldingsViewModel in the dependency graph. It has only the get()
 * override and no static helper that builds the view model from arguments.
 */
package com.ixberel.exchange.future.earn.viewmodel;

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
public final class MyHoldingsViewModel_Factory implements Factory<MyHoldingsViewModel> {
  @Override
  public MyHoldingsViewModel get() {
    throw null;
  }
}
