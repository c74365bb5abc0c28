/*
 * Checks that the app lock guards app start. Each test first writes a lock setting into MMKV, as
 * if a returning user had set it up earlier, and then starts from the launcher intent, expecting
 * the splash to route to AppLockVerifyAct. The pattern test reuses
 * AppLockPatternSetTest.drawPattern to draw a wrong pattern and then the right one. The
 * fingerprint test completes Robolectric's current biometric prompt instead. In both tests,
 * success means the lock screen finishes after starting MainActivity.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.future.safe.applock.ui.AppLockVerifyAct;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * With a pattern lock set, the launcher's splash opens the lock screen; a wrong pattern shows the screen's own
 * hint with the tries left, the right one lets the user in (the main screen is started, the lock screen closes).
 * With the fingerprint lock on (Robolectric's BiometricManager and BiometricPrompt), a recognised finger lets the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockUnlockTest {
  /**
   * One server for the class, opened before the first test and closed after the last.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** Launcher intent -> splash -> the lock screen it opens. */
  private static ActivityController<AppLockVerifyAct> launch() {
    Application app = RuntimeEnvironment.getApplication();
    // This is the intent a launcher would send, resolved from the app's own manifest.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper by six seconds so that delayed work posted by the splash gets to
    // run before its started intent is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertNotNull("the splash starts the next screen", next);
    assertEquals(AppLockVerifyAct.class.getName(), next.getComponent().getClassName());
    // The splash is torn down once its intent has been taken. The lock screen is built from that
    // same intent, extras included.
    splash.pause().stop().destroy();
    return Robolectric.buildActivity(AppLockVerifyAct.class, next).setup();
  }

  @Test
  public void patternUnlocksTheApp() throws Exception {
    // A returning user who set the pattern 0,1,2,5 earlier (the pattern setup stores it under the user's pattern key).
    new MMKVUtil().put(true, "isFirstWelcome");
    // The pattern goes under the same per-user key the setup test reads (Uid plus _PatternPsd), in
    // its comma-joined form.
    MMKVManager store = new MMKVManager();
    store.encodeValue("0,1,2,5", store.decodeStringWithDefault("Uid", "") + "_PatternPsd");

    ActivityController<AppLockVerifyAct> lock = launch();
    AppLockVerifyAct act = lock.get();
    // A wrong first try: down the left column and then one step along the bottom.
    AppLockPatternSetTest.drawPattern(act.mBinding.appLockVerifyPatternLocker, 0, 3, 6, 7);
    // The {num} placeholder in the template is replaced with 4, the count the screen is expected
    // to show after this single wrong try.
    String hint = act.getViewModel().getStringsManager().getOnlineString(act, R.string.asStringFuturesSafeTips40).replace("{num}", "4");
    assertEquals("a wrong pattern is refused", hint, act.mBinding.appLockVerifyInputError.getText().toString());
    assertFalse(act.isFinishing());

    AppLockPatternSetTest.drawPattern(act.mBinding.appLockVerifyPatternLocker, 0, 1, 2, 5);
    // Unlocking finishes the screen only after queued work runs, so the looper is run until
    // finishing is seen.
    SignIn.idleUntil(act::isFinishing);
    assertTrue("the lock screen closes", act.isFinishing());
    // MainActivity must also have been started, because finishing alone would already pass the
    // check above.
    Intent main = shadowOf(act).getNextStartedActivity();
    assertNotNull("the right pattern lets the user in", main);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    lock.pause().stop().destroy();
  }

  @Test
  public void fingerprintUnlocksTheApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    new MMKVUtil().put(true, "isFirstWelcome");
    MMKVManager store = new MMKVManager();
    // Turns on the per-user fingerprint lock (key Uid plus _Fingerprint), the same key the setup
    // test's switch writes.
    store.encodeValue(true, store.decodeStringWithDefault("Uid", "") + "_Fingerprint");

    ActivityController<AppLockVerifyAct> lock = launch();
    AppLockVerifyAct act = lock.get();
    // The prompt must already be showing right after launch, with no user action.
    assertNotNull("the fingerprint prompt shows", ShadowBiometricPrompt.getCurrentPrompt());
    // Reports the current prompt session as authenticated, as a recognised finger would.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    SignIn.idleUntil(act::isFinishing);
    assertTrue("the lock screen closes", act.isFinishing());
    Intent main = shadowOf(act).getNextStartedActivity();
    assertNotNull("the finger lets the user in", main);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    lock.pause().stop().destroy();
  }
}
