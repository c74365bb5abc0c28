/*
 * Sets the single UserUseCase field of an existing PlaceOrderLineView. The stored provider is
 * asked for a value on each injectMembers call, and the static setter writes that value straight
 * into the view's field. Callers can also use the setter directly with an instance they already
 * hold.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOrderLineView_MembersInjector implements MembersInjector<PlaceOrderLineView> {
  private final Provider<UserUseCase> mUserUseCaseProvider;

  public PlaceOrderLineView_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
  }

  public static MembersInjector<PlaceOrderLineView> create(
      Provider<UserUseCase> mUserUseCaseProvider) {
    return new PlaceOrderLineView_MembersInjector(mUserUseCaseProvider);
  }

  @Override
  public void injectMembers(PlaceOrderLineView instance) {
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
  }

  public static void injectMUserUseCase(PlaceOrderLineView instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }
}
