/*
 * Sets the StringsManager on an EditTextPriceWithAcurencyNew after it has been constructed.
 * injectMembers asks the provider for a value each time it runs and passes it to the static
 * setter. That setter writes the non-private mStringManager field directly and can also be called
 * on its own.
 */
package com.ixberel.exchange.views;

import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextPriceWithAcurencyNew_MembersInjector implements MembersInjector<EditTextPriceWithAcurencyNew> {
  private final Provider<StringsManager> mStringManagerProvider;

  public EditTextPriceWithAcurencyNew_MembersInjector(
      Provider<StringsManager> mStringManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
  }

  /**
   * Keeps the provider unresolved; no StringsManager is requested until injectMembers runs.
   */
  public static MembersInjector<EditTextPriceWithAcurencyNew> create(
      Provider<StringsManager> mStringManagerProvider) {
    return new EditTextPriceWithAcurencyNew_MembersInjector(mStringManagerProvider);
  }

  @Override
  public void injectMembers(EditTextPriceWithAcurencyNew instance) {
    injectMStringManager(instance, mStringManagerProvider.get());
  }

  public static void injectMStringManager(EditTextPriceWithAcurencyNew instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }
}
