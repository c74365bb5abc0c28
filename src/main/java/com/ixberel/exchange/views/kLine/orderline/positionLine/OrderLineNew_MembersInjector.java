/*
 * Completes an OrderLineNew after construction by assigning its UserUseCase and StringsManager
 * fields. The constructor and create only keep the two providers. injectMembers pulls a value from
 * each, in that order, and hands it to the matching static setter, which writes the field
 * directly.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLineNew_MembersInjector implements MembersInjector<OrderLineNew> {
  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  public OrderLineNew_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
  }

  public static MembersInjector<OrderLineNew> create(
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider) {
    return new OrderLineNew_MembersInjector(mUserUseCaseProvider, mStringsManagerProvider);
  }

  @Override
  public void injectMembers(OrderLineNew instance) {
    // Because get is called on each injection rather than cached, successive views receive
    // whatever the providers return at that time.
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMStringsManager(instance, mStringsManagerProvider.get());
  }

  public static void injectMUserUseCase(OrderLineNew instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  public static void injectMStringsManager(OrderLineNew instance,
      StringsManager mStringsManager) {
    instance.mStringsManager = mStringsManager;
  }
}
