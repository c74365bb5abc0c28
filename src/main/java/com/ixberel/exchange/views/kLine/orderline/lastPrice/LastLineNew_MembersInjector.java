/*
 * Fills the two use-case fields of an existing LastLineNew. The constructor and create only store
 * one provider per field. injectMembers asks each provider for a value and assigns it through the
 * matching static setter, the UserUseCase first and the KLinePermissionUseCase second.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastLineNew_MembersInjector implements MembersInjector<LastLineNew> {
  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  public LastLineNew_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
  }

  public static MembersInjector<LastLineNew> create(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
    return new LastLineNew_MembersInjector(mUserUseCaseProvider, mKLinePermissionUseCaseProvider);
  }

  @Override
  public void injectMembers(LastLineNew instance) {
    // The providers are queried on every call rather than once in the constructor, so one injector
    // can serve many LastLineNew instances; if this first get throws, neither field is set.
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
  }

  public static void injectMUserUseCase(LastLineNew instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  public static void injectMKLinePermissionUseCase(LastLineNew instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }
}
