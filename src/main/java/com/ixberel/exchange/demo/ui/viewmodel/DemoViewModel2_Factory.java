/*
 * Dagger Factory for DemoViewModel2: get throws null, raising a NullPointerException, while the
 * static newInstance builds the view model directly with its no-argument constructor.
 */
package com.ixberel.exchange.demo.ui.viewmodel;

import com.ixberel.exchange.core.network.utils.ReqManager;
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
public final class DemoViewModel2_Factory implements Factory<DemoViewModel2> {
  @Override
  public final DemoViewModel2 get() {
    throw null;
  }


  // Each call returns a distinct DemoViewModel2, never a shared one, and unlike get this path does
  // not throw.
  public static DemoViewModel2 newInstance(DemoRepository demoRepository, ReqManager reqManager) {
    return new DemoViewModel2();
  }
}
