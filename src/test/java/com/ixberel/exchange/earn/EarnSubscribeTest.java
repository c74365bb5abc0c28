/*
 * Runs two Robolectric tests of the earn subscription screen against a server stub that offers one
 * USDT 30-day term at 8 for the whole class. The first test clicks the product on the earn home
 * and builds the subscription screen from the intent that click recorded. It then checks that the
 * process tab's start and expiry times are 30 days apart, subscribes 200, and checks the server's
 * balance and order. The second saves the screen's state, destroys it and rebuilds it from the
 * saved bundle. Helpers find the list, the process fragment on screen, and the epoch time of a
 * shown timestamp.
 */
package com.ixberel.exchange.earn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.earn.databinding.ActEarnSubscriptionBindingImpl;
import com.ixberel.exchange.earn.databinding.FrgEarnProcessBinding;
import com.ixberel.exchange.future.earn.activity.EarnMainAct;
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct;
import com.ixberel.exchange.future.earn.fragment.EarnProcessFragment;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A product picked on the earn home opens its subscription with its term's process; the amount subscribed leaves the funding balance. */
@RunWith(RobolectricTestRunner.class)
public class EarnSubscribeTest {
  /**
   * Shared by both tests; started and seeded once in startServer.
   */
  private static ExchangeServer server;
  /**
   * Controllers paused, stopped and destroyed after each test; a controller a test destroys itself
   * is left out.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Seeded once for both tests; the order later carries the product id "USDT-30", the coin and
    // the term's days.
    server.offerEarn("USDT", "Tether", 30, "8");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Depth-first search for the first RecyclerView in child order, or null if the subtree holds
   * none.
   */
  private static RecyclerView list(View v) {
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  /**
   * Counts a fragment only if its view exists and is shown. A process fragment that is not yet
   * created or sits on a hidden tab gives null, so the waitFor calls keep polling.
   */
  private static EarnProcessFragment process(EarnSubscriptionAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      if (f instanceof EarnProcessFragment && f.getView() != null && f.getView().isShown()) return (EarnProcessFragment) f;
    }
    return null;
  }

  /**
   * Parses the shown text in the default locale into epoch milliseconds. Unparsable text fails the
   * test with that text as the message.
   */
  private static long time(TextView v) {
    try {
      return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).parse(String.valueOf(v.getText())).getTime();
    } catch (ParseException e) {
      throw new AssertionError(String.valueOf(v.getText()), e);
    }
  }

  @Test
  public void subscribingMovesFundsIntoAnEarnOrder() throws InterruptedException {
    String email = "saver@example.com";
    // 500 USDT in the funding wallet; the balance row is expected to read "500.0 USDT".
    server.deposit(email, "WALLET", "USDT", 500);
    started.add(SignIn.logIn(server, email));

    ActivityController<EarnMainAct> home = Robolectric.buildActivity(EarnMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), EarnMainAct.class)).setup();
    started.add(home);
    RecyclerView products = list(home.get().getWindow().getDecorView());
    SignIn.waitFor(server, "the product is listed", () -> SignIn.dataRows(products) == 1);
    SignIn.click(products.getChildAt(0));
    // Robolectric only records the intent the row click starts. Building the next screen from that
    // intent carries over any extras the home put in it.
    Intent next = shadowOf(home.get()).getNextStartedActivity();
    assertEquals(EarnSubscriptionAct.class.getName(), next.getComponent().getClassName());

    ActivityController<EarnSubscriptionAct> c = Robolectric.buildActivity(EarnSubscriptionAct.class, next).setup();
    started.add(c);
    ActEarnSubscriptionBindingImpl b = (ActEarnSubscriptionBindingImpl) c.get().binding;
    SignIn.waitFor(server, "the funding balance is shown",
        () -> "500.0 USDT".equals(String.valueOf(b.getMboundView5().getText())));
    SignIn.waitFor(server, "the 30-day term is picked", () -> "8.00%".equals(String.valueOf(b.getVmEstApy().getText())));

    // The process page (first tab): the term ends 30 days after profits start.
    SignIn.waitFor(server, "the process page is shown", () -> process(c.get()) != null);
    // The fragment's binding is read from the tag on its root view.
    FrgEarnProcessBinding steps = (FrgEarnProcessBinding) process(c.get()).requireView().getTag();
    SignIn.waitFor(server, "the expiry is shown", () -> steps.secondText.getText().length() > 0);
    // 30 days in milliseconds is 30 × 24 × 3600 × 1000 = 2,592,000,000. That is above the int
    // maximum of 2,147,483,647, so the 30L keeps the product in long.
    assertEquals(30L * 24 * 3600 * 1000, time(steps.secondText) - time(steps.firstText));

    b.editNumberAccuracy.getItemInput().setText("200");
    b.checkBox.performClick(); // the user agreement
    // Submit is expected to enable only once both an amount and the ticked agreement are present.
    SignIn.waitFor(server, "submit is enabled", () -> b.titleText.isEnabled());
    SignIn.click(b.titleText);
    SignIn.waitFor(server, "the screen closes after the subscription", () -> c.get().isFinishing());

    // The balance is 500 deposited minus 200 subscribed, compared within 1e-9.
    assertEquals(300.0, server.balance(email, "WALLET", "USDT"), 1e-9);
    JsonObject order = server.account(email).earnOrders.get(0);
    assertEquals("200", order.get("amount").getAsString());
    assertEquals("USDT-30", order.get("productId").getAsString());
  }

  /** The process and rules pages come back when the system restores the screen from its saved state, the process still showing its term. */
  @Test
  public void subscriptionIsRestoredFromSavedState() throws InterruptedException {
    // A separate user with no deposit; this test only checks the process page, not the amounts.
    started.add(SignIn.logIn(server, "keeper@example.com"));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarnSubscriptionAct.class).putExtra("token", "USDT");
    ActivityController<EarnSubscriptionAct> first = Robolectric.buildActivity(EarnSubscriptionAct.class, intent).setup();
    Bundle saved = new Bundle();
    // The bundle is filled from the first instance, which is then destroyed. The rebuilt screen
    // gets only this bundle and the same intent.
    first.saveInstanceState(saved).pause().stop().destroy();
    // setup(saved) hands the bundle to the new activity's creation and restore, as the system does
    // on recreation.
    ActivityController<EarnSubscriptionAct> c = Robolectric.buildActivity(EarnSubscriptionAct.class, intent).setup(saved);
    started.add(c);
    SignIn.waitFor(server, "the process page shows again", () -> process(c.get()) != null);
    FrgEarnProcessBinding steps = (FrgEarnProcessBinding) process(c.get()).requireView().getTag();
    SignIn.waitFor(server, "the expiry is shown", () -> steps.secondText.getText().length() > 0);
    // The same 30-day span shows the restored process page is still bound to the 30-day term.
    assertEquals(30L * 24 * 3600 * 1000, time(steps.secondText) - time(steps.firstText));
  }
}
