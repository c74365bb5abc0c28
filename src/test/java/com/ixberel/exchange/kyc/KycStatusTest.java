/*
 * Drives the KYC status screen under Robolectric against a local ExchangeServer that is started
 * once for the class and seeded with two daily limits. Each test signs a user in and sets that
 * user's KYC state on the server. It then reaches KycStatusAct, either by clicking through home
 * and the personal center or by launching it directly, and polls with SignIn.waitFor until the
 * bound views show the server's data. Every activity built goes into started for teardown, and
 * open() takes the next intent the previous screen started, so it must follow the click that
 * launches that screen.
 */
package com.ixberel.exchange.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityKycStatusBindingImpl;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityMyBindingImpl;
import java.io.IOException;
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

/**
 * A user whose identity verification is under review opens the KYC status page from the personal center's
 * verification badge; it shows the review in progress, the daily limits before and after verification, and its
 * verify button is disabled while the review runs.
 */
@RunWith(RobolectricTestRunner.class)
public class KycStatusTest {
  /**
   * One server serves every test in the class; users and KYC states set by one test stay on it for
   * the next.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // The page shows these two limits with grouping commas: 20000 comes back in dateText as
    // "20,000USDT" and 2000000 in feeText as "2,000,000USDT".
    server.kycLimit("0", "USDT", 20000);
    server.kycLimit("1", "USDT", 2000000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Runs pause, stop and destroy in lifecycle order on each controller.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * getNextStartedActivity removes the intent it returns, so this checks only the first intent
   * from started. It fails if nothing was started or if the first intent names another class. It
   * then sets the screen up and records it for teardown.
   */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(type.getSimpleName() + " opens", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
    started.add(c);
    return c;
  }

  @Test
  public void statusPageShowsReviewAndLimits() throws InterruptedException {
    String email = "trader@example.com";
    // The sign-in screen is closed at once; the later screens run with the user already signed in.
    SignIn.logIn(server, email).pause().stop().destroy();
    server.setKyc(email, 1); // submitted, under review

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    // Navigation waits for the daily-limit request so the limits are loaded before the status page
    // reads them.
    SignIn.waitFor(server, "the limits load", () -> server.received.contains("POST /app/api/v1/private/kycDayAmount"));
    // The home page is the first fragment of MainActivity.
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    // This image opens the personal center, which open() checks on the next line.
    SignIn.click(home.mBinding.homeImage13);
    ActivityController<MyMainAct> my = open(main.get(), MyMainAct.class);
    SignIn.click(((ActivityMyBindingImpl) my.get().mBinding).verifyBadgeLayout);
    ActivityController<KycStatusAct> status = open(my.get(), KycStatusAct.class);

    ActivityKycStatusBindingImpl b = (ActivityKycStatusBindingImpl) status.get().mBinding;
    String inProgress = RuntimeEnvironment.getApplication().getString(R.string.identity_verification_in_progress);
    // The action button's text is the first sign that the status has loaded; the assertions below
    // run only after it matches the in-progress string.
    SignIn.waitFor(server, "the page shows the review in progress", () -> inProgress.contentEquals(b.getActionButton().getText()));
    assertTrue("limit before verification: " + b.dateText.getText(), b.dateText.getText().toString().startsWith("20,000USDT"));
    assertTrue("limit once verified: " + b.feeText.getText(), b.feeText.getText().toString().startsWith("2,000,000USDT"));
    // The control checked for the disabled verify action is amountText.
    assertFalse("verify is disabled while under review", b.amountText.isEnabled());
  }

  @Test
  public void statusPageOpensForAnEmptyNickname() throws InterruptedException {
    String email = "blank@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    // Only the nickname differs from the first test; reaching the in-progress text shows the page
    // still loads with an empty username.
    server.user(email).addProperty("username", ""); // the profile carries an empty nickname
    server.setKyc(email, 1);

    // Launches KycStatusAct directly, without going through home and the personal center.
    ActivityController<KycStatusAct> status = Robolectric.buildActivity(KycStatusAct.class,
        new Intent(RuntimeEnvironment.getApplication(), KycStatusAct.class)).setup();
    started.add(status);
    ActivityKycStatusBindingImpl b = (ActivityKycStatusBindingImpl) status.get().mBinding;
    String inProgress = RuntimeEnvironment.getApplication().getString(R.string.identity_verification_in_progress);
    SignIn.waitFor(server, "the page shows the review in progress", () -> inProgress.contentEquals(b.getActionButton().getText()));
  }
  @Test
  public void personalUserAskedForMoreInfoSeesTheRefusalReason() throws InterruptedException {
    String email = "moreinfo@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    server.setKyc(email, -1); // rejected, with its reason
    // These properties are added to the state object that setKyc stored for this user, so setKyc
    // must run first.
    server.kycStates.get(email).addProperty("kycType", 0); // personal
    server.kycStates.get(email).addProperty("needAddInfo", 1);

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    SignIn.click(home.mBinding.homeImage13);
    ActivityController<MyMainAct> my = open(main.get(), MyMainAct.class);
    SignIn.click(((ActivityMyBindingImpl) my.get().mBinding).verifyBadgeLayout);
    ActivityController<KycStatusAct> status = open(my.get(), KycStatusAct.class);

    ActivityKycStatusBindingImpl b = (ActivityKycStatusBindingImpl) status.get().mBinding;
    // Waits for any text in timeText, then requires the exact refusal reason held in the server's
    // rejected state.
    SignIn.waitFor(server, "the reason is shown", () -> b.timeText.getText().length() > 0);
    assertEquals("The photo of the ID document is unclear", b.timeText.getText().toString());
  }
 }
