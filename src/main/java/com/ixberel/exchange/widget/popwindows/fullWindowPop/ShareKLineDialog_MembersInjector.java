/*
 * Fills the injectable fields of a ShareKLineDialog from four Dagger providers. The three fields
 * that belong to the base dialog fragment are set through BaseDialogFragment_MembersInjector's
 * static helpers, and the user repository field through this class's own helper. Providers are
 * supplied at construction or via create, and are read only when injectMembers runs.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareKLineDialog_MembersInjector implements MembersInjector<ShareKLineDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  public ShareKLineDialog_MembersInjector(Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserRepository> mUserRepoProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<ShareKLineDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserRepository> mUserRepoProvider) {
    return new ShareKLineDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(ShareKLineDialog instance) {
    // get() is called on each provider once per injectMembers call, so a provider that is not
    // scoped may give each dialog a new object. Base-class fields are set before the dialog's own
    // field.
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Static, so a caller can set the repository without a provider. It writes the field directly,
   * which therefore cannot be private.
   */
  public static void injectMUserRepo(ShareKLineDialog instance, UserRepository mUserRepo) {
    instance.mUserRepository = mUserRepo;
  }
}
