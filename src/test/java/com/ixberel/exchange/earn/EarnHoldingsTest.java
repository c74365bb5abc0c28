/*
 * Checks the earn holdings flow against an in-process ExchangeServer that is started once for the
 * class. The test offers a USDT earn product, funds the wallet and subscribes on the server, then
 * logs in, opens the earn home and taps its holdings entry. It builds the holdings activity from
 * the captured intent, finds its list by walking the window's views, checks the holding row and
 * redeems it. After each test every activity in started is paused, stopped and destroyed.
 */
package com.ixberel.exchange.earn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.earn.databinding.ActEarnMainBindingImpl;
import com.ixberel.exchange.future.earn.activity.EarnMainAct;
import com.ixberel.exchange.future.earn.activity.MyHoldingsAct;
import com.ixberel.exchange.server.ExchangeServer;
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

/** The earn home's holdings entry lists what the user subscribed; redeem gives the coins back. */
@RunWith(RobolectricTestRunner.class)
public class EarnHoldingsTest {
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
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Searches the view tree depth-first and returns the first RecyclerView found in child order, or
   * null if there is none; the test starts the search from the window's decor view.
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
   * Reads the text of the view with this id inside the row; the id must name a TextView, or the
   * cast fails.
   */
  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  @Test
  public void holdingIsListedAndRedeemed() throws InterruptedException {
    String email = "holder@example.com";
    // A 30-day USDT product at rate 8, which the row later shows as 8.00%.
    server.offerEarn("USDT", "Tether", 30, "8");
    server.deposit(email, "WALLET", "USDT", 500);
    // Locks 200 of the 500 in the product, and the redeem below must return it.
    server.subscribeEarn(email, "USDT-30", "200");
    started.add(SignIn.logIn(server, email));

    ActivityController<EarnMainAct> home = Robolectric.buildActivity(EarnMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), EarnMainAct.class)).setup();
    started.add(home);
    ViewGroup content = home.get().findViewById(android.R.id.content);
    // The cast relies on the tag of the content root being the home's binding object.
    ActEarnMainBindingImpl homeBinding = (ActEarnMainBindingImpl) content.getChildAt(0).getTag();
    SignIn.click(homeBinding.mboundView6); // "my holdings"
    Intent next = shadowOf(home.get()).getNextStartedActivity();
    // The tap only records the intent, and the holdings screen is built from that intent below.
    assertEquals(MyHoldingsAct.class.getName(), next.getComponent().getClassName());

    ActivityController<MyHoldingsAct> c = Robolectric.buildActivity(MyHoldingsAct.class, next).setup();
    started.add(c);
    RecyclerView list = list(c.get().getWindow().getDecorView());
    // dataRows counts the list's data rows; one row means the subscribed holding has arrived.
    SignIn.waitFor(server, "the holding is listed", () -> SignIn.dataRows(list) == 1);
    View row = list.getChildAt(0);
    assertEquals("USDT", text(row, R.id.tv_coin_type));
    assertEquals("8.00%", text(row, R.id.tv_est_apy));
    assertEquals("Redeem", text(row, R.id.tv_action_option));

    SignIn.click(row.findViewById(R.id.tv_action_option));
    // Its rows, not the list's children: the adapter's empty view is a child once the list is empty.
    SignIn.waitFor(server, "the redeemed holding leaves the list", () -> SignIn.rows(list, R.id.tv_coin_type) == 0);
    // The wallet is back to the full 500, so the redeem returned the whole 200; the 1e-9 tolerance
    // absorbs floating-point rounding.
    assertEquals(500.0, server.balance(email, "WALLET", "USDT"), 1e-9);
  }
}
