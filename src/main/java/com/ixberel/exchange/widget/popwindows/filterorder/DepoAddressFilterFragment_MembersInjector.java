/*
 * Member injection for DepoAddressFilterFragment: injectMembers leaves the fragment unchanged, so
 * this injector sets no fields and calls no methods on it.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DepoAddressFilterFragment_MembersInjector implements MembersInjector<DepoAddressFilterFragment> {
  @Override
  public void injectMembers(DepoAddressFilterFragment instance) {
  }
}
