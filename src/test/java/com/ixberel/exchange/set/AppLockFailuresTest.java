package com.ixberel.exchange.set;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.safe.applock.ui.AppLockVerifyAct;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.personal.AppLockPatternSetTest;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tries of the pattern lock: a drawing of fewer than four points is refused without using a try; each wrong
 * pattern counts the tries left down from five, also across a reopened lock screen; the fifth wrong one logs the user
 * out and sends them to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockFailuresTest {
  private static ExchangeServer server;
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** The lock screen as the splash starts it when app lock is on. */
  private AppLockVerifyAct open() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<AppLockVerifyAct> c = Robolectric.buildActivity(AppLockVerifyAct.class,
        new Intent(app, AppLockVerifyAct.class).putExtra("IsFromSplash", true)).setup();
    started.add(c);
    return c.get();
  }

  /** Draws after the screen's back-press window (a refused drawing counts as a back press, two within 5 s quit the app). */
  private static String draw(AppLockVerifyAct act, int... cells) throws Exception {
    Thread.sleep(5100); // the window is measured on the wall clock
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    AppLockPatternSetTest.drawPattern(act.mBinding.appLockVerifyPatternLocker, cells);
    return act.mBinding.appLockVerifyInputError.getText().toString();
  }

  private static String triesLeft(AppLockVerifyAct act, int n) {
    return act.getViewModel().getStringsManager().getOnlineString(act, R.string.asStringFuturesSafeTips40).replace("{num}", "" + n);
  }

  @Test
  public void fifthWrongPatternSendsTheUserToLogIn() throws Exception {
    SignIn.logIn(server, "locked@example.com").pause().stop().destroy();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what the log-in started
    MMKVManager store = new MMKVManager();
    store.encodeValue("0,1,2,5", store.decodeStringWithDefault("Uid", "") + "_PatternPsd"); // set earlier
    AppLockVerifyAct act = open();
    String tooShort = act.getViewModel().getStringsManager().getOnlineString(act, R.string.asStringFuturesSafeTips38);
    assertEquals("three points are too few", tooShort, draw(act, 0, 1, 2));
    assertEquals("and use no try", triesLeft(act, 4), draw(act, 0, 3, 6, 7));
    assertEquals(triesLeft(act, 3), draw(act, 0, 3, 6, 7));
    assertEquals(triesLeft(act, 2), draw(act, 0, 3, 6, 7));
    started.remove(0).pause().stop().destroy();
    AppLockVerifyAct again = open(); // the app locked again later: the tries used are kept
    assertEquals(triesLeft(again, 1), draw(again, 0, 3, 6, 7));
    assertFalse(again.isFinishing());
    assertTrue("still logged in", UserManager.getInstance().isLoggedIn());
    draw(again, 0, 3, 6, 7);
    SignIn.idleUntil(again::isFinishing);
    assertTrue("the lock screen closes", again.isFinishing());
    Intent next;
    do next = shadowOf(again).getNextStartedActivity();
    while (next != null && !LoginAct.class.getName().equals(next.getComponent().getClassName()));
    assertNotNull("the fifth wrong pattern opens log-in", next);
    assertEquals("welcome", next.getStringExtra("from"));
    SignIn.idleUntil(() -> !UserManager.getInstance().isLoggedIn());
    assertFalse("the user is logged out", UserManager.getInstance().isLoggedIn());
    assertEquals("the count starts over", 0, store.decodeInt(0, "verifyTimes"));
  }
}
