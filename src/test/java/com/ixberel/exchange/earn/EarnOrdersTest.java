/*
 * Checks the earn order history and its daily profit records against an in-process ExchangeServer
 * that is started once for the class. The test subscribes 365 USDT to a 10% product on the server
 * and settles one day. It then goes from the earn home to the history screen, and from the order's
 * profit to the profit details screen. Each screen is built from the intent the previous one
 * started, its list is found by searching the window's views, and its rows are checked once the
 * server's data has loaded. Activities in started are destroyed after the test.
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
import com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct;
import com.ixberel.exchange.future.earn.activity.EarnProfitDetailsAct;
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

/** The earn home's history entry lists the orders; an order's profit opens its daily profit records. */
@RunWith(RobolectricTestRunner.class)
public class EarnOrdersTest {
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
   * Returns the first RecyclerView in a depth-first walk of the view tree, or null if the tree has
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
   * Reads the text of the TextView with this id inside the row; the cast fails for any other view
   * type.
   */
  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  @Test
  public void ordersAndTheirDailyProfits() throws InterruptedException {
    String email = "earner@example.com";
    server.offerEarn("USDT", "Tether", 30, "10");
    server.deposit(email, "WALLET", "USDT", 500);
    // 365 is chosen so that one day's interest at 10% comes to a round 0.1.
    server.subscribeEarn(email, "USDT-30", "365");
    server.settleEarn(); // a day passes: the order accrues 365 * 10% / 365 = 0.1 USDT
    started.add(SignIn.logIn(server, email));

    ActivityController<EarnMainAct> home = Robolectric.buildActivity(EarnMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), EarnMainAct.class)).setup();
    started.add(home);
    ViewGroup content = home.get().findViewById(android.R.id.content);
    // The cast relies on the tag of the content root being the home's binding object.
    ActEarnMainBindingImpl homeBinding = (ActEarnMainBindingImpl) content.getChildAt(0).getTag();
    SignIn.click(homeBinding.mboundView12); // order history
    Intent next = shadowOf(home.get()).getNextStartedActivity();
    // Confirms that the tap started the history screen before the screen is built from the same
    // intent.
    assertEquals(EarnOrderHistoryAct.class.getName(), next.getComponent().getClassName());

    ActivityController<EarnOrderHistoryAct> c = Robolectric.buildActivity(EarnOrderHistoryAct.class, next).setup();
    started.add(c);
    RecyclerView orders = list(c.get().getWindow().getDecorView());
    // Its rows: the list has room for the load-more footer too.
    SignIn.waitFor(server, "the order is listed", () -> SignIn.rows(orders, R.id.tv_coin_type) == 1);
    // Child 0 is the order's row, taken once the wait has seen exactly one row with a coin type.
    View row = orders.getChildAt(0);
    assertEquals("USDT", text(row, R.id.tv_coin_type));
    assertEquals("3 (30D)", text(row, R.id.tv_term_progress));
    // The single settled day's 0.1 USDT, printed with eight decimals and a leading plus sign.
    assertEquals("+0.10000000 USDT", text(row, R.id.tv_total_profit));

    // Tapping the total profit opens that order's daily profit records, which are checked below.
    SignIn.click(row.findViewById(R.id.tv_total_profit));
    next = shadowOf(c.get()).getNextStartedActivity();
    assertEquals(EarnProfitDetailsAct.class.getName(), next.getComponent().getClassName());
    ActivityController<EarnProfitDetailsAct> d = Robolectric.buildActivity(EarnProfitDetailsAct.class, next).setup();
    started.add(d);
    RecyclerView profits = list(d.get().getWindow().getDecorView());
    // One record is expected for the one day that was settled.
    SignIn.waitFor(server, "the day's profit is listed", () -> SignIn.rows(profits, R.id.tv_profit_coin_type) == 1);
    assertEquals("USDT", text(profits.getChildAt(0), R.id.tv_profit_coin_type));
    // The same 0.1 as the order's total, since only one day has been settled.
    assertEquals("+0.10000000", text(profits.getChildAt(0), R.id.tv_coin_count));
  }
}
