/*
 * Creates LoginCodeSendTFAViewModle objects for Dagger. The view model's constructor takes no
 * arguments, so get just calls newInstance, and each call returns a distinct new object.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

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
public final class LoginCodeSendTFAViewModle_Factory implements Factory<LoginCodeSendTFAViewModle> {
  @Override
  public LoginCodeSendTFAViewModle get() {
    // There are no dependencies to look up, so no providers are stored and get can build the
    // object directly.
    return newInstance();
  }

  public static LoginCodeSendTFAViewModle newInstance() {
    return new LoginCodeSendTFAViewModle();
  }
}
