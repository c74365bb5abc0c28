/*
 * Fills in the one outside dependency a ChangeRemarkDialog needs. injectMembers asks the stored
 * Provider for a MessageShowManager and hands it to the static injectMMessageShowUtil, which
 * assigns it straight to the dialog's mMessageShowUtil field.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeRemarkDialog_MembersInjector implements MembersInjector<ChangeRemarkDialog> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  public ChangeRemarkDialog_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
  }

  public static MembersInjector<ChangeRemarkDialog> create(
      Provider<MessageShowManager> mMessageShowUtilProvider) {
    return new ChangeRemarkDialog_MembersInjector(mMessageShowUtilProvider);
  }

  @Override
  public void injectMembers(ChangeRemarkDialog instance) {
    injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
  }

  // Static, so a caller that already holds a MessageShowManager can set the field without building
  // an injector. The target field must be visible from this package.
  public static void injectMMessageShowUtil(ChangeRemarkDialog instance,
      MessageShowManager mMessageShowUtil) {
    instance.mMessageShowUtil = mMessageShowUtil;
  }
}
