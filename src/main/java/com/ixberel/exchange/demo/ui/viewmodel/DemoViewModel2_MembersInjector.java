/*
 * MembersInjector for DemoViewModel2 whose injectMembers body is empty, so calling it leaves the
 * instance unchanged and injects no fields or methods.
 */
package com.ixberel.exchange.demo.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DemoViewModel2_MembersInjector implements MembersInjector<DemoViewModel2> {
  @Override
  public void injectMembers(DemoViewModel2 instance) {
  }
}
