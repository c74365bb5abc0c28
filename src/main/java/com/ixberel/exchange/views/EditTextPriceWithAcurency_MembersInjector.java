/*
 * Assigns a StringsManager to an EditTextPriceWithAcurency that already exists. Each injectMembers
 * call resolves the provider again and passes the result to injectMStringManager. That method
 * writes mStringManager directly, so the field cannot be private.
 */
package com.ixberel.exchange.views;

import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextPriceWithAcurency_MembersInjector implements MembersInjector<EditTextPriceWithAcurency> {
  private final Provider<StringsManager> mStringManagerProvider;

  public EditTextPriceWithAcurency_MembersInjector(
      Provider<StringsManager> mStringManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
  }

  /**
   * Only wraps the provider; no value is fetched until injectMembers is called.
   */
  public static MembersInjector<EditTextPriceWithAcurency> create(
      Provider<StringsManager> mStringManagerProvider) {
    return new EditTextPriceWithAcurency_MembersInjector(mStringManagerProvider);
  }

  @Override
  public void injectMembers(EditTextPriceWithAcurency instance) {
    injectMStringManager(instance, mStringManagerProvider.get());
  }

  public static void injectMStringManager(EditTextPriceWithAcurency instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }
}
