/*
 * Fills a CreatePasskeyDialog's injected fields from four providers. injectMembers takes one value
 * from each provider and passes the first three to BaseDialogFragment_MembersInjector's setters.
 * It writes the fourth, an MMKVManager, through this class's own static setter. The injector holds
 * only the providers, so nothing is created before injectMembers is called.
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
public final class CreatePasskeyDialog_MembersInjector implements MembersInjector<CreatePasskeyDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  // Keeps the four providers in the order create passes them; none is called here.
  public CreatePasskeyDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  // Forwards the providers positionally to the constructor and exposes the result only as a
  // MembersInjector.
  public static MembersInjector<CreatePasskeyDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new CreatePasskeyDialog_MembersInjector(mMessageShowUtilProvider, mEventManagerProvider, observableHelperProvider, mMMKVManagerProvider);
  }

  @Override
  public void injectMembers(CreatePasskeyDialog instance) {
    // Each get() runs per injection, so a failure in a later provider leaves earlier fields
    // already set.
    BaseDialogFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    // Sets the only field specific to this dialog, after the base-level ones.
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
  }

  // Writes mMMKVManager directly, so the field must be reachable from this package.
  public static void injectMMMKVManager(CreatePasskeyDialog instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }
}
