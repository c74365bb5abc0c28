/*
 * Member injector for MainActivityViewModle. injectMembers sets no fields and throws
 * RuntimeException on every call, whatever instance is passed, including null.
 */
package com.ixberel.exchange.main.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModle_MembersInjector implements MembersInjector<MainActivityViewModle> {
  @Override
  public void injectMembers(MainActivityViewModle instance) {
    throw new RuntimeException();
  }
}
