/*
 * Creates LoginCodeTFANewDeviceViewModle objects for Dagger. newInstance takes a login repository
 * plus seven helpers (strings, WebSocket, message display, user account store, exceptions, HTTP
 * error codes and colors) and forwards them, unchanged and in order, to the constructor. Unlike
 * the other factories here, it needs no Android context. Because it implements Dagger's Factory
 * interface, a component can register it as this view model's provider.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.login.data.repository.LoginRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginCodeTFANewDeviceViewModle_Factory implements Factory<LoginCodeTFANewDeviceViewModle> {
  @Override
  public LoginCodeTFANewDeviceViewModle get() {
    throw null;
  }

  // The parameter order must stay aligned with the constructor, since swapping arguments of the
  // same type would still compile. Each call creates a new view model, and nothing here checks for
  // null.
  public static LoginCodeTFANewDeviceViewModle newInstance(LoginRepository loginRepository,
      StringsManager stringsManager, WebSocketManager webSocketManager,
      MessageShowManager messageShowManager, UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, HttpErrorCodeManager httpErrorCodeManager,
      ColorManager colorManager) {
    return new LoginCodeTFANewDeviceViewModle(loginRepository, stringsManager, webSocketManager, messageShowManager, userAccountDataStore, exceptionManager, httpErrorCodeManager, colorManager);
  }
}
