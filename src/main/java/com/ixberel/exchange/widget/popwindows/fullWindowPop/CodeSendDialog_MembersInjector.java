/*
 * Supplies a CodeSendDialog with four outside dependencies: a UserRepository, an ObservableHelper,
 * an ExceptionManager and a MessageShowManager. The constructor, or create, stores one Provider
 * per dependency. injectMembers then asks each Provider for a value and routes it through a
 * matching static setter, which assigns a field on the dialog directly. The static setters can
 * also be called on their own to set one field without touching the others.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeSendDialog_MembersInjector implements MembersInjector<CodeSendDialog> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<MessageShowManager> mMessageShowProvider;

  public CodeSendDialog_MembersInjector(Provider<UserRepository> mUserRepoProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MessageShowManager> mMessageShowProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mMessageShowProvider = mMessageShowProvider;
  }

  public static MembersInjector<CodeSendDialog> create(Provider<UserRepository> mUserRepoProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MessageShowManager> mMessageShowProvider) {
    return new CodeSendDialog_MembersInjector(mUserRepoProvider, observableHelperProvider, mExceptionManagerProvider, mMessageShowProvider);
  }

  @Override
  public void injectMembers(CodeSendDialog instance) {
    // Fields are set in this fixed order, with one get call per Provider per injection. A Provider
    // that throws leaves the later fields unset.
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMExceptionManager(instance, mExceptionManagerProvider.get());
    injectMMessageShow(instance, mMessageShowProvider.get());
  }

  // The parameter is named mUserRepo but the value lands in the dialog's mUserRepository field, so
  // renaming that field means changing this line.
  public static void injectMUserRepo(CodeSendDialog instance, UserRepository mUserRepo) {
    instance.mUserRepository = mUserRepo;
  }

  public static void injectObservableHelper(CodeSendDialog instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMExceptionManager(CodeSendDialog instance,
      ExceptionManager mExceptionManager) {
    instance.mExceptionManager = mExceptionManager;
  }

  public static void injectMMessageShow(CodeSendDialog instance,
      MessageShowManager mMessageShow) {
    instance.mMessageShow = mMessageShow;
  }
}
