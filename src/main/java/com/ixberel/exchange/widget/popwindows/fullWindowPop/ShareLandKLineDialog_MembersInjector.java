/*
 * Fills a ShareLandKLineDialog's injected fields by taking one object from each of four providers
 * held since construction. The message, event and observable helpers are set through the base
 * dialog's injector methods, and the user repository is set by this class itself.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareLandKLineDialog_MembersInjector implements MembersInjector<ShareLandKLineDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  public ShareLandKLineDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserRepository> mUserRepoProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  /**
   * Static factory that returns the same object the constructor would build from these four
   * providers.
   */
  public static MembersInjector<ShareLandKLineDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserRepository> mUserRepoProvider) {
    return new ShareLandKLineDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(ShareLandKLineDialog instance) {
    // Base-class fields are filled before the dialog's own field. Every call asks each provider
    // anew, so the providers' bindings decide whether objects are shared.
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Writes the field directly, so mUserRepository must be reachable from this package. Being
   * static, it can also set the repository alone.
   */
  public static void injectMUserRepo(ShareLandKLineDialog instance, UserRepository mUserRepo) {
    instance.mUserRepository = mUserRepo;
  }
}
