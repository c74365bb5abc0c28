/*
 * Fills three fields of a MyFirebaseMessagingService: a user repository, an exception manager and
 * an observable helper. Each comes from its own Provider, stored at construction. injectMembers
 * calls get() on each Provider in turn and hands the value to a public static setter, which
 * assigns the field directly.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<ObservableHelper> observableHelperProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UserRepository> mUserRepoProvider, Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<ObservableHelper> observableHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mUserRepoProvider, mExceptionManagerProvider, observableHelperProvider);
  }

  /**
   * Fields are set in declaration order. An exception from any get() leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMExceptionManager(instance, mExceptionManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
  }

  /**
   * Writes the field directly, so mUserRepo must be visible within this package.
   */
  public static void injectMUserRepo(MyFirebaseMessagingService instance,
      UserRepository mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMExceptionManager(MyFirebaseMessagingService instance,
      ExceptionManager mExceptionManager) {
    instance.mExceptionManager = mExceptionManager;
  }

  public static void injectObservableHelper(MyFirebaseMessagingService instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }
}
