/*
 * Gives an EditTextWithAcurency its StringsManager once the view exists. injectMembers reads the
 * provider on every call and delegates to the static setter. The setter assigns mStringManager
 * directly and accepts a value supplied by any caller.
 */
package com.ixberel.exchange.views;

import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextWithAcurency_MembersInjector implements MembersInjector<EditTextWithAcurency> {
  private final Provider<StringsManager> mStringManagerProvider;

  public EditTextWithAcurency_MembersInjector(
      Provider<StringsManager> mStringManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
  }

  /**
   * Stores the provider as is; resolution is deferred to injectMembers.
   */
  public static MembersInjector<EditTextWithAcurency> create(
      Provider<StringsManager> mStringManagerProvider) {
    return new EditTextWithAcurency_MembersInjector(mStringManagerProvider);
  }

  @Override
  public void injectMembers(EditTextWithAcurency instance) {
    injectMStringManager(instance, mStringManagerProvider.get());
  }

  public static void injectMStringManager(EditTextWithAcurency instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }
}
