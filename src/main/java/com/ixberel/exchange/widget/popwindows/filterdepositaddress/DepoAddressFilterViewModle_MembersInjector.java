/*
 * Member injection for DepoAddressFilterViewModle: injectMembers leaves the instance untouched, so
 * the view model gains nothing here beyond what its constructor already received.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositaddress;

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
public final class DepoAddressFilterViewModle_MembersInjector implements MembersInjector<DepoAddressFilterViewModle> {
  @Override
  public void injectMembers(DepoAddressFilterViewModle instance) {
  }
}
