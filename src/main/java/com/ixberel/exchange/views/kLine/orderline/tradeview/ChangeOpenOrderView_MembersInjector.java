/*
 * Fills the two injected fields of ChangeOpenOrderView from Dagger providers. injectMembers asks
 * each provider for a value and passes it to a static setter, which writes the view's field
 * directly: the string manager first, then CalculateMananer.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.CalculateMananer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOpenOrderView_MembersInjector implements MembersInjector<ChangeOpenOrderView> {
  /**
   * The providers are only stored here, and get() is not called until injectMembers runs, so a
   * null provider fails there rather than in the constructor.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<CalculateMananer> mCalculateMananerProvider;

  public ChangeOpenOrderView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mCalculateMananerProvider = mCalculateMananerProvider;
  }

  public static MembersInjector<ChangeOpenOrderView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider) {
    return new ChangeOpenOrderView_MembersInjector(mStringManagerProvider, mCalculateMananerProvider);
  }

  @Override
  public void injectMembers(ChangeOpenOrderView instance) {
    // Each call asks both providers again, so injecting a second view repeats both get() calls.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMCalculateMananer(instance, mCalculateMananerProvider.get());
  }

  public static void injectMStringManager(ChangeOpenOrderView instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMCalculateMananer(ChangeOpenOrderView instance,
      CalculateMananer mCalculateMananer) {
    instance.mCalculateMananer = mCalculateMananer;
  }
}
