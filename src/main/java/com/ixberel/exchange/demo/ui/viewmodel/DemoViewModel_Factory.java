/*
 * Dagger Factory for DemoViewModel: get throws null, raising a NullPointerException, and the
 * static newInstance constructs the view model directly instead.
 */
package com.ixberel.exchange.demo.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.demo.data.repository.DemoRepository;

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
public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  @Override
  public final DemoViewModel get() {
    throw null;
  }


  // Each call returns a distinct DemoViewModel made by its no-argument constructor; the
  // ObservableField constructions run before it is returned, and unlike get this path does not
  // throw.
  public static DemoViewModel newInstance(DemoRepository demoRepositoryProvider) {
    DemoViewModel demoModel = new DemoViewModel();
    new ObservableField<>();
    new ObservableField<>("");
    new ObservableField<>("");
    new ObservableField<>(Boolean.FALSE);


    return demoModel;
  }
}
