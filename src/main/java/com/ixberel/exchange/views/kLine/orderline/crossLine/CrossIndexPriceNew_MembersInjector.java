/*
 * Fills the two injected fields of a CrossIndexPriceNew, a UserUseCase and a
 * KLinePermissionUseCase, by asking each stored Provider for a value and writing it into the
 * object.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossIndexPriceNew_MembersInjector implements MembersInjector<CrossIndexPriceNew> {
  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  public CrossIndexPriceNew_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
  }

  public static MembersInjector<CrossIndexPriceNew> create(
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
    return new CrossIndexPriceNew_MembersInjector(mUserUseCaseProvider, mKLinePermissionUseCaseProvider);
  }

  /**
   * Asks the user provider first and then the permission provider, once each per call. If the
   * first get() throws, neither field changes; if the second throws, only mUserUseCase is set.
   */
  @Override
  public void injectMembers(CrossIndexPriceNew instance) {
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
  }

  /**
   * The static setters write one field each without any check, so null is stored as given.
   */
  public static void injectMUserUseCase(CrossIndexPriceNew instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  public static void injectMKLinePermissionUseCase(CrossIndexPriceNew instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }
}
