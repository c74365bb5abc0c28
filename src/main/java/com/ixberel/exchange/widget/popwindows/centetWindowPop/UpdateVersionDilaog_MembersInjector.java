/*
 * Fills an UpdateVersionDilaog's injected fields from four providers. injectMembers pulls the
 * message, event and observable helpers from their providers and passes them to
 * BaseDialogFragment_MembersInjector's setters. It then writes the WebSocketManager through this
 * class's own static setter. Only the providers are held, and each injection calls every get()
 * again.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateVersionDilaog_MembersInjector implements MembersInjector<UpdateVersionDilaog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  // Keeps the providers without calling them; argument order must match what create passes.
  public UpdateVersionDilaog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<WebSocketManager> mWebSocketToolProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
  }

  // Forwards all four providers to the constructor and hides the concrete type behind
  // MembersInjector.
  public static MembersInjector<UpdateVersionDilaog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<WebSocketManager> mWebSocketToolProvider) {
    return new UpdateVersionDilaog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mWebSocketToolProvider);
  }

  @Override
  public void injectMembers(UpdateVersionDilaog instance) {
    // Base-level fields are set first; a failing get() stops injection and leaves the remaining
    // fields unset.
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    // Sets the dialog's own WebSocketManager field after the base-level fields.
    injectMWebSocketTool(instance, mWebSocketToolProvider.get());
  }

  // Writes mWebSocketTool directly on the dialog, so the field must be visible from this package.
  public static void injectMWebSocketTool(UpdateVersionDilaog instance,
      WebSocketManager mWebSocketTool) {
    instance.mWebSocketTool = mWebSocketTool;
  }
}
