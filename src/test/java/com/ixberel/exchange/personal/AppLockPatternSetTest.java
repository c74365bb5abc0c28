/*
 * Drives the app-lock setup screens under Robolectric against one in-process ExchangeServer, which
 * is started before the first test of the class and closed after the last. Each test logs in
 * through SignIn and builds the security settings activity by hand. It then clicks into each next
 * screen and follows the intent that screen recorded, using open, which also registers the
 * controller so the @After hook tears it down. drawPattern turns a list of cell indices into touch
 * events on the pattern view, and AppLockUnlockTest reuses it. Results are read back from MMKV
 * under per-user keys built from the stored Uid.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.MotionEvent;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityAppLockSetMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityPatternpsdBinding;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.safe.applock.ui.AppLockSettingAct;
import com.ixberel.exchange.future.safe.applock.ui.PatternPwdConfigAct;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.patternlocker.CellBean;
import com.ixberel.exchange.widget.patternlocker.PatternLockerView;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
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

/**
 * From the security settings the user opens app lock, taps the pattern switch and draws the pattern twice; a second
 * drawing that differs is refused with the screen's own tip, the matching one stores the pattern and closes the screen.
 * On a device with a fingerprint (Robolectric's BiometricManager), the fingerprint switch turns the fingerprint lock on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockPatternSetTest {
  /**
   * A single instance serves both tests of the class.
   */
  private static ExchangeServer server;
  /**
   * Controllers built during one test. JUnit creates a new instance for each test, so the list
   * starts empty, and destroyActivities walks it in the order the controllers were created.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Each controller is taken through pause, stop and destroy so that no activity from this test
    // is still resumed when the next one runs.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** Draws through the given cells (0..8, row by row) with one finger, from cell centre to cell centre. */
  @SuppressWarnings("unchecked")
  public static void drawPattern(PatternLockerView v, int... cells) throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the view clears itself after the last drawing
    // A view that has not been laid out has zero width. Forcing an 800 by 800 layout gives it a
    // size in which to place its cells.
    if (v.getWidth() == 0) v.layout(0, 0, 800, 800);
    // The view gets one draw pass before its cell list is read. Math.max keeps createBitmap from
    // getting a zero width or height, which it rejects with an exception.
    v.draw(new Canvas(Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888)));
    // The cell list is private to the view, so it is reached by reflection. Renaming that field
    // breaks this helper at run time, not at compile time.
    Field f = PatternLockerView.class.getDeclaredField("cellBeanList");
    f.setAccessible(true);
    List<CellBean> list = (List<CellBean>) f.get(v);
    for (int i = 0; i < cells.length; i++) {
      // Cells are numbered 0 to 8 row by row. For example, 0,1,2,5 runs along the top row and then
      // down to the middle of the right column.
      CellBean c = list.get(cells[i]);
      // The first cell starts the gesture with ACTION_DOWN and every later cell is an ACTION_MOVE.
      // The loop index doubles as the event time, so the times rise.
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      v.dispatchTouchEvent(MotionEvent.obtain(0, i, action, c.getCenterX(), c.getCenterY(), 0));
    }
    // ACTION_UP at the last cell's centre ends the gesture. Its event time, cells.length, comes
    // after the last move. An empty cells array throws here.
    CellBean last = list.get(cells[cells.length - 1]);
    v.dispatchTouchEvent(MotionEvent.obtain(0, cells.length, MotionEvent.ACTION_UP, last.getCenterX(), last.getCenterY(), 0));
    // Runs the main-looper tasks queued by the finished gesture, so the screen's reaction is in
    // place before the caller asserts on it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Takes the intent the source activity last started, checks that it targets the expected class,
   * then builds and sets up that activity from the intent and registers its controller for
   * teardown.
   */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    // getNextStartedActivity takes the intent off the shadow's queue, so each started screen can
    // be opened this way only once.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(type.getSimpleName() + " opens", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
    started.add(c);
    return c;
  }

  @Test
  public void patternIsSetByDrawingItTwice() throws Exception {
    // The sign-in activity is torn down at once; only the signed-in state it leaves behind is
    // needed.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The binding is cast to its generated Impl class to reach the app-lock row.
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).getAppLockLayout());
    ActivityController<AppLockSettingAct> settings = open(sec.get(), AppLockSettingAct.class);
    // mboundView3 is the generated view that the test taps as the pattern switch.
    SignIn.click(((ActivityAppLockSetMainBindingImpl) settings.get().mBinding).mboundView3);
    ActivityController<PatternPwdConfigAct> config = open(settings.get(), PatternPwdConfigAct.class);

    ActivityPatternpsdBinding b = config.get().binding;
    // First drawing: along the top row, then down to the middle of the right column.
    drawPattern(b.patternLocker, 0, 1, 2, 5);
    // A different second drawing, down the left column and then one step along the bottom row.
    drawPattern(b.patternLocker, 0, 3, 6, 7);
    // The expected tip comes from the screen's own string manager, so the check holds whatever
    // text that manager returns.
    String tip = b.viewModel.getStringsManager().getOnlineString(config.get(), R.string.pattern_error);
    assertEquals("a second drawing that differs is refused", tip, b.textView.getText().toString());
    assertFalse(config.get().isFinishing());

    drawPattern(b.patternLocker, 0, 1, 2, 5);
    // The screen finishes only after queued work runs, so the looper is run until finishing is
    // seen.
    SignIn.idleUntil(() -> config.get().isFinishing());
    assertTrue("the pattern screen closes", config.get().isFinishing());
    MMKVManager store = new MMKVManager();
    // The pattern is stored per user, under the stored Uid followed by _PatternPsd. The default of
    // -1 makes a missing entry fail the comparison instead of matching.
    String key = store.decodeStringWithDefault("Uid", "") + "_PatternPsd";
    // The pattern is stored as the cell indices joined by commas, in drawing order.
    assertEquals("0,1,2,5", store.decodeStringWithDefault(key, "-1"));
  }

  /**
   * Biometrics are reported as available before any screen is built, so the flag already holds
   * when the settings screen loads.
   */
  @Test
  public void fingerprintSwitchTurnsOn() throws Exception {
    ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
        .setCanAuthenticate(true);
    SignIn.logIn(server, "holder@example.com").pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).getAppLockLayout());
    ActivityController<AppLockSettingAct> settings = open(sec.get(), AppLockSettingAct.class);
    // The view model must offer the fingerprint option before the switch, mboundView4, is clicked.
    assertTrue("the fingerprint option is offered", settings.get().mBinding.getViewModel().getBiometricEnabled().get());
    SignIn.click(((ActivityAppLockSetMainBindingImpl) settings.get().mBinding).mboundView4);
    MMKVManager store = new MMKVManager();
    // The flag is stored per user under the Uid plus _Fingerprint. A missing entry reads as false
    // and fails the test.
    assertTrue(store.decodeBoolWithDefault(store.decodeStringWithDefault("Uid", "") + "_Fingerprint", false));
  }
}
