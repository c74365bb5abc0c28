/*
 * Creates AddInviteCodePopViewModle objects for Dagger. newInstance forwards its single
 * StringsManager argument to the view model constructor.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AddInviteCodePopViewModle_Factory implements Factory<AddInviteCodePopViewModle> {
  @Override
  public AddInviteCodePopViewModle get() {
    throw null;
  }

  // The constructor needs only this one dependency. Every call returns a fresh view model, and
  // nothing is cached.
  public static AddInviteCodePopViewModle newInstance(StringsManager stringsManager) {
    return new AddInviteCodePopViewModle(stringsManager);
  }
}
