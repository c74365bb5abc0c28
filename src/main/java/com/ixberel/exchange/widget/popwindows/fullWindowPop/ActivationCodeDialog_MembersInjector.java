/*
 * Fills ten dependency fields of an ActivationCodeDialog from providers that are stored at
 * construction. injectMembers sets three inherited fields through
 * BaseDialogFragment_MembersInjector. It then sets seven of the dialog's own fields, such as the
 * WebSocket manager, user repository, exception manager and Firebase log manager, through the
 * static setters that follow. Two providers have the MessageShowManager type: one fills the
 * inherited message field and the other fills the dialog's own. Whether the two fields end up
 * holding one object depends on how those providers are bound.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationCodeDialog_MembersInjector implements MembersInjector<ActivationCodeDialog> {
  /**
   * Feeds the inherited message field. The separate mMessageShowManagerProvider feeds the dialog's
   * own field of the same type.
   */
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<WebSocketManager> mWebSocketManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<MessageShowManager> mMessageShowManagerProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider;

  /**
   * Arguments are stored without checks. A null provider only surfaces as a NullPointerException
   * when injectMembers calls get() on it.
   */
  public ActivationCodeDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<WebSocketManager> mWebSocketManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MessageShowManager> mMessageShowManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mWebSocketManagerProvider = mWebSocketManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mMessageShowManagerProvider = mMessageShowManagerProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.httpErrorCodeManagerProvider = httpErrorCodeManagerProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor. Swapping the two
   * MessageShowManager arguments would still compile because they share a type, but each would
   * then fill the other field.
   */
  public static MembersInjector<ActivationCodeDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<WebSocketManager> mWebSocketManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MessageShowManager> mMessageShowManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider) {
    return new ActivationCodeDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mWebSocketManagerProvider, mStringManagerProvider, mUserRepoProvider, mExceptionManagerProvider, mMessageShowManagerProvider, mFireBaseProvider, httpErrorCodeManagerProvider);
  }

  @Override
  public void injectMembers(ActivationCodeDialog instance) {
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    injectMWebSocketManager(instance, mWebSocketManagerProvider.get());
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMExceptionManager(instance, mExceptionManagerProvider.get());
    injectMMessageShowManager(instance, mMessageShowManagerProvider.get());
    injectMFireBase(instance, mFireBaseProvider.get());
    injectHttpErrorCodeManager(instance, httpErrorCodeManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly. This lets a caller set a single dependency
   * without the other nine, and it requires the field to be visible from this package.
   */
  public static void injectMWebSocketManager(ActivationCodeDialog instance,
      WebSocketManager mWebSocketManager) {
    instance.mWebSocketManager = mWebSocketManager;
  }

  public static void injectMStringManager(ActivationCodeDialog instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMUserRepo(ActivationCodeDialog instance, UserRepository mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMExceptionManager(ActivationCodeDialog instance,
      ExceptionManager mExceptionManager) {
    instance.mExceptionManager = mExceptionManager;
  }

  /**
   * Sets the dialog's own message field, not the inherited one that injectMMessageShowUtil fills,
   * even though both take a MessageShowManager.
   */
  public static void injectMMessageShowManager(ActivationCodeDialog instance,
      MessageShowManager mMessageShowManager) {
    instance.mMessageShowManager = mMessageShowManager;
  }

  public static void injectMFireBase(ActivationCodeDialog instance, FireBaseLogManager mFireBase) {
    instance.mFireBase = mFireBase;
  }

  /**
   * Last in the injection sequence, so this field is left unset whenever an earlier provider's
   * get() throws.
   */
  public static void injectHttpErrorCodeManager(ActivationCodeDialog instance,
      HttpErrorCodeManager httpErrorCodeManager) {
    instance.httpErrorCodeManager = httpErrorCodeManager;
  }
}
