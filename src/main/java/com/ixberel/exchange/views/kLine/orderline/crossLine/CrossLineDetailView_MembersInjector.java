/*
 * Fills the two injected fields of a CrossLineDetailView, a StringsManager and a
 * KLinePermissionUseCase, from providers held since construction.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossLineDetailView_MembersInjector implements MembersInjector<CrossLineDetailView> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  /**
   * The two parameters have different types, so a call that swaps them does not compile.
   */
  public CrossLineDetailView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
  }

  public static MembersInjector<CrossLineDetailView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
    return new CrossLineDetailView_MembersInjector(mStringManagerProvider, mKLinePermissionUseCaseProvider);
  }

  /**
   * Calls get() on each provider on every run, string manager first; a throw from the second
   * leaves mStringManager set and mKLinePermissionUseCase unchanged.
   */
  @Override
  public void injectMembers(CrossLineDetailView instance) {
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, and can be used without a provider.
   */
  public static void injectMStringManager(CrossLineDetailView instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMKLinePermissionUseCase(CrossLineDetailView instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }
}
