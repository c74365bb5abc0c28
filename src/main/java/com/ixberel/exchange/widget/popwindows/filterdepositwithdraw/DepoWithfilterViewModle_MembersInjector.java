/*
 * Member injection for DepoWithfilterViewModle: injectMembers leaves the instance unchanged, so
 * the view model gets nothing here beyond its constructor arguments.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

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
public final class DepoWithfilterViewModle_MembersInjector implements MembersInjector<DepoWithfilterViewModle> {
  @Override
  public void injectMembers(DepoWithfilterViewModle instance) {
  }
}
