/*
 * Drives two cold starts of the app under Robolectric against one ExchangeServer that the class
 * starts before any test and shares. Before either test runs, the server publishes a version newer
 * than the app and places a pop-up ad. Each test resets the static launch flags and starts the
 * splash from the launcher intent. It then idles the main looper until the splash starts
 * MainActivity, and builds that activity from the intent it sent. From there the test polls the
 * fragment manager through shown() until each dialog appears, closes it and waits for the next
 * one, so the assertions prove the order in which the dialogs come.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore;
import com.ixberel.exchange.baseConfig.BaseSplashDialog;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.databinding.DialogBottomNotifiBinding;
import com.ixberel.exchange.databinding.PopUpdateAppBinding;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NotifyDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdateVersionDialog;
import java.io.IOException;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * At a cold start the home screen shows its start-up pop-ups in turn: the update offer for a newer published
 * version, then (notifications being off) the notification prompt, then the pop-up ad the exchange placed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupsTest {
  /**
   * Shared by both tests. The published version and the placed ad stay on it for the whole class,
   * so each test meets the update offer first.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Version code 10002 is above the app's own, which is what makes the home screen offer the
    // update. The download URL and the ad URLs all point at this server's base URL.
    server.publishAppVersion(10002, "1.0.2", server.baseUrl() + "/download/app-1.0.2.apk"); // the app is 10001
    server.placePopupAd("New year rewards", server.baseUrl() + "/ads/1.png", server.baseUrl() + "/promo");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** Each test is a cold start: the launch flags as a new process has them. */
  @Before
  public void coldStart() {
    // These fields are static, so values left by an earlier test in the same run would carry over
    // into the next one. Setting them here makes every test begin as a fresh launch.
    BaseLaunchAppCore.isSplashShown = false;
    BaseLaunchAppCore.isLaunchPending = true;
    BaseLaunchAppCore.isAppReady = false;
  }

  /** The shown dialog of the type, in the fragment manager or any fragment's child manager. */
  static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
    // Depth-first search through the fragment tree. A fragment counts only once it is added and
    // has a view, so a dialog that is being created or has been dismissed is not returned. The
    // children of fragments that are not added are skipped. The first match wins, and null means
    // no match anywhere.
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
      T d = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
      if (d != null) return d;
    }
    return null;
  }

  @Test
  public void updateThenNotificationPromptThenAd() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    // With notifications off, the notification prompt becomes part of the start-up sequence
    // between the update offer and the ad.
    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    // Launched as AppStartTest does: a returning user, launcher intent, splash, then the main screen.
    new MMKVUtil().put(true, "isFirstWelcome");
    // The same intent the home launcher sends, so the splash takes its normal launch path.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper's clock by six seconds, which runs the splash's delayed steps
    // without waiting in real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    // Pops the intent the splash started. A null here means the splash did not hand over to the
    // main screen within those six seconds.
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertNotNull("the splash opens the main screen", next);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    FragmentManager fm = main.get().getSupportFragmentManager();

    // The dialogs appear only after the server's answers arrive, so the test polls rather than
    // asserting straight away.
    SignIn.waitFor(server, "the update is offered", () -> shown(fm, UpdateVersionDialog.class) != null);
    UpdateVersionDialog update = shown(fm, UpdateVersionDialog.class);
    // Matches the version code published in startServer.
    assertEquals(10002, update.getData().getVersionCode());
    PopUpdateAppBinding u = update.getMBinding();
    // A visible close icon is what distinguishes an optional update from a forced one.
    assertEquals("an optional update can be closed", View.VISIBLE, u.closeImage.getVisibility());
    u.closeImage.performClick();

    SignIn.waitFor(server, "the notification prompt shows", () -> shown(fm, NotifyDialog.class) != null);
    DialogBottomNotifiBinding n = shown(fm, NotifyDialog.class).getMBinding();
    SignIn.click(n.btnClose);

    // The ad is expected only after both earlier dialogs have been closed.
    SignIn.waitFor(server, "the pop-up ad shows", () -> shown(fm, BaseSplashDialog.class) != null);
    // The first banner's name is the title the class placed on the server.
    assertEquals("New year rewards", shown(fm, BaseSplashDialog.class).getBanners().get(0).getBannerName());
    main.pause().stop().destroy();
  }

  /** The pop-up ad closes with a tap outside it, as its dialog is set to. */
  @Test
  public void tapOutsideClosesTheAd() throws InterruptedException {
    // This test does not turn notifications off, and it waits only for the update offer and then
    // the ad.
    Application app = RuntimeEnvironment.getApplication();
    new MMKVUtil().put(true, "isFirstWelcome");
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    ActivityController<MainActivity> main =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    FragmentManager fm = main.get().getSupportFragmentManager();
    SignIn.waitFor(server, "the update is offered", () -> shown(fm, UpdateVersionDialog.class) != null);
    shown(fm, UpdateVersionDialog.class).getMBinding().closeImage.performClick();
    SignIn.waitFor(server, "the pop-up ad shows", () -> shown(fm, BaseSplashDialog.class) != null);

    // Touches go to the decor view of the dialog's window, the same path a real tap takes.
    View window = shown(fm, BaseSplashDialog.class).getDialog().getWindow().getDecorView();
    long t = SystemClock.uptimeMillis();
    // A down event at (-500, -500) lies outside the window's bounds. The up event shares the same
    // downTime t and comes 50 ms later, so together they form a single tap.
    window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -500f, -500f, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, -500f, -500f, 0));
    // Runs the dismissal the tap queued before the dialog is looked up again.
    shadowOf(Looper.getMainLooper()).idle();
    // shown() returns null once the dialog is no longer added or no longer has a view.
    assertNull("a tap outside closes the ad", shown(fm, BaseSplashDialog.class));
    main.pause().stop().destroy();
  }
}
