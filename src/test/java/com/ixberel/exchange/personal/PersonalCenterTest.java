/*
 * Checks the personal screen's header after signing in against a local exchange server. One test
 * reaches the screen through the home screen's account icon; the other builds it directly for an
 * account with an empty nickname. Both tests share the server and each signs in first. The UID in
 * the header is compared with the id the server stored for the account. waitFor binds the shared
 * server so each wait on view state fits in one line.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A logged-in user opens the personal center from the home screen's account icon; it shows the account's nickname and UID. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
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
    // Every activity a test built is torn down, including the main screen when the second test
    // never built one.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    SignIn.waitFor(server, what, done);
  }

  @Test
  public void homeAccountIconOpensProfile() throws InterruptedException {
    String email = "trader@example.com";
    // Only the signed-in state this leaves behind is needed, so the sign-in screen is torn down at
    // once.
    SignIn.logIn(server, email).pause().stop().destroy();

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    // The home fragment is taken as the first fragment of the main screen. Its account icon is
    // tapped, and the recorded intent must name the personal screen.
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    SignIn.click(home.mBinding.homeImage13);
    // Robolectric does not start the next activity itself; the test builds it from this recorded
    // intent.
    Intent next = shadowOf(main.get()).getNextStartedActivity();
    assertNotNull("the account icon opens a screen", next);
    assertEquals(MyMainAct.class.getName(), next.getComponent().getClassName());

    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class, next).setup();
    started.add(my);
    // The expected UID is the id in the server's account record.
    String uid = server.user(email).get("id").getAsString();
    waitFor("the header shows the account's nickname",
        () -> "trader".contentEquals(my.get().mBinding.balanceText.getText()));
    // Only the part after the colon is compared, so the label's wording before it does not matter.
    assertTrue(my.get().mBinding.levelText.getText().toString().endsWith(":" + uid));
    assertEquals(View.VISIBLE, my.get().mBinding.headerLayout.getVisibility());
    assertFalse("Log in is not shown when logged in", my.get().mBinding.logoutText.isShown());
  }

  /** An account whose nickname is empty still gets its header: the UID is shown. */
  @Test
  public void emptyNicknameShowsUid() throws InterruptedException {
    String email = "blank@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    // The name is cleared on the server after sign-in but before the screen is built, so the
    // profile the screen loads carries the empty name.
    server.user(email).addProperty("username", "");
    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    started.add(my);
    String uid = server.user(email).get("id").getAsString();
    waitFor("the header shows the UID", () -> my.get().mBinding.levelText.getText().toString().endsWith(":" + uid));
  }
}
