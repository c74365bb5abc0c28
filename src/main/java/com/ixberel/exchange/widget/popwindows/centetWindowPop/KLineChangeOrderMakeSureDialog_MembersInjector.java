/*
 * Fills a KLineChangeOrderMakeSureDialog's injected fields from four providers. injectMembers
 * calls get() on each provider and sends the message, event and observable helpers to
 * BaseDialogFragment_MembersInjector's setters for the base-level fields. It writes the
 * MMKVManager through this class's own static setter. The providers are only stored at
 * construction, so no dependency is built until injection.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import com.ixberel.exchange.baseConfig.BaseDialogFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KLineChangeOrderMakeSureDialog_MembersInjector implements MembersInjector<KLineChangeOrderMakeSureDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  // Stores the providers by position; create must pass them in this same order.
  public KLineChangeOrderMakeSureDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  // Wraps the constructor and returns the injector as the MembersInjector interface type.
  public static MembersInjector<KLineChangeOrderMakeSureDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new KLineChangeOrderMakeSureDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mMMKVManagerProvider);
  }

  @Override
  public void injectMembers(KLineChangeOrderMakeSureDialog instance) {
    // Base-level fields are set first; if a provider throws, the fields after it remain unset.
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    // Sets the dialog's own MMKVManager field, the last step of injection.
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
  }

  // Assigns the field directly, replacing any earlier value, so mMMKVManager cannot be private.
  public static void injectMMMKVManager(KLineChangeOrderMakeSureDialog instance,
      MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }
}
