/*
 * Fills the dependency fields of a WithDrawMakeSureDialog from six Dagger providers that are
 * stored at construction. injectMembers first passes three values to
 * BaseDialogFragment_MembersInjector for the inherited fields. It then sets the dialog's own user
 * repository, strings manager and market manager through the static setters below. Every call to
 * injectMembers asks each provider again, so what the dialog receives depends on how those
 * bindings are scoped.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawMakeSureDialog_MembersInjector implements MembersInjector<WithDrawMakeSureDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  /**
   * No argument is checked here. A null provider only shows up as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public WithDrawMakeSureDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<StringsManager> stringsManagerProvider,
      Provider<MarketManager> mMarketManagerProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and returns
   * the result as the MembersInjector interface type.
   */
  public static MembersInjector<WithDrawMakeSureDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<StringsManager> stringsManagerProvider,
      Provider<MarketManager> mMarketManagerProvider) {
    return new WithDrawMakeSureDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mUserRepoProvider, stringsManagerProvider, mMarketManagerProvider);
  }

  @Override
  public void injectMembers(WithDrawMakeSureDialog instance) {
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectStringsManager(instance, stringsManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
  }

  /**
   * Static so that a single field can be set without building the whole injector. The direct write
   * requires the dialog's field to be visible from this package.
   */
  public static void injectMUserRepo(WithDrawMakeSureDialog instance, UserRepository mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectStringsManager(WithDrawMakeSureDialog instance,
      StringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectMMarketManager(WithDrawMakeSureDialog instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }
}
