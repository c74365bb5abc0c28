/*
 * Assigns three dependencies to an OTPNoticeService after it has been created: an MMKVManager, an
 * EventManager and a UserUseCase. injectMembers resolves each provider in that order and passes
 * the value to a matching static setter. Each setter writes a non-private field directly and can
 * be called on its own.
 */
package com.ixberel.exchange.service;

import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.library.mmkv.MMKVManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPNoticeService_MembersInjector implements MembersInjector<OTPNoticeService> {
  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  public OTPNoticeService_MembersInjector(Provider<MMKVManager> mMMKVManagerProvider,
      Provider<EventManager> mEventManagerProvider, Provider<UserUseCase> mUserUseCaseProvider) {
    this.mMMKVManagerProvider = mMMKVManagerProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
  }

  /**
   * Holds the three providers unresolved; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<OTPNoticeService> create(
      Provider<MMKVManager> mMMKVManagerProvider, Provider<EventManager> mEventManagerProvider,
      Provider<UserUseCase> mUserUseCaseProvider) {
    return new OTPNoticeService_MembersInjector(mMMKVManagerProvider, mEventManagerProvider, mUserUseCaseProvider);
  }

  @Override
  public void injectMembers(OTPNoticeService instance) {
    // Providers are read one at a time. If a later provider throws, the fields set before it stay
    // assigned.
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
    injectMEventManager(instance, mEventManagerProvider.get());
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
  }

  public static void injectMMMKVManager(OTPNoticeService instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }

  public static void injectMEventManager(OTPNoticeService instance, EventManager mEventManager) {
    instance.mEventManager = mEventManager;
  }

  public static void injectMUserUseCase(OTPNoticeService instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }
}
