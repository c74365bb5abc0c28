/*
 * Static helpers that call platform APIs directly: typed Parcelable reads of credential-service
 * extras from an Intent, ready-made PackageManager flag objects, a cast to OnBackInvokedCallback,
 * and back-callback registration. The class is abstract and has only static methods, so it is used
 * without instances. Callers must reach these methods only on platform releases that provide the
 * typed getParcelableExtra, the flags classes and OnBackInvokedDispatcher, since nothing here
 * checks the running version.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c;

public abstract class CompatHelper {

  /**
   * Each read method returns the extra stored under one fixed credential-service key, typed as
   * aClass; the platform call yields null when nothing of that class is stored under the key.
   */
  public static Object readCredentialException(Intent data, Class aClass) {
    return data.getParcelableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION",
            aClass);
  }

  public static Object readCreateCredentialRequest(Intent intent, Class aClass) {
    return intent.getParcelableExtra(
            "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
            aClass);
  }

  public static Object readBeginGetCredentialRequest(Intent intent, Class aClass) {
    return intent.getParcelableExtra(
            "android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST",
            aClass);
  }

  public static Object readGetCredentialRequest(Intent intent, Class aClass) {
    return intent.getParcelableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_REQUEST",
            aClass);
  }

  public static Object readCreateCredentialResponse(Intent data, Class aClass) {
    return data.getParcelableExtra(
            "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE",
            aClass);
  }

  public static Object readCreateCredentialException(Intent data, Class aClass) {
    return data.getParcelableExtra(
            "android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION",
            aClass);
  }

  public static Object readBeginGetCredentialResponse(Intent intent, Class aClass) {
    return intent.getParcelableExtra(
            "android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE",
            aClass);
  }

  public static Object readGetCredentialResponse(Intent data, Class aClass) {
    return data.getParcelableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
            aClass);
  }

  /**
   * GET_META_DATA makes the returned ApplicationInfo carry its metaData bundle.
   */
  public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
  }

  /**
   * Zero asks for no optional PackageInfo fields.
   */
  public static PackageManager.PackageInfoFlags packageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  /**
   * Unchecked cast: a non-null argument that is not an OnBackInvokedCallback throws
   * ClassCastException, while null passes through.
   */
  public static OnBackInvokedCallback asBackInvokedCallback(Object x0) {
    return (OnBackInvokedCallback) x0;
  }

  public static void registerBackCallback(
          OnBackInvokedDispatcher dispatcher,
          c onBackPressedCallback) {
    // Overlay priority ranks this callback ahead of default-priority callbacks when back is
    // dispatched.
    dispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            onBackPressedCallback);
  }
}
