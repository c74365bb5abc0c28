/*
 * Renders the earn home activity under Robolectric against a local exchange server stub and checks
 * the product rows it lists. The server is started once for the class and shared by its tests.
 * Every activity controller a test opens goes into started, so destroy can tear each one down
 * after the test. The test seeds three offers and logs in. It finds the list by walking the
 * window's view tree, waits until two rows are laid out, then reads each row's text by view id.
 */
package com.ixberel.exchange.earn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.earn.activity.EarnMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The earn home lists the offered products per coin, BTC first, each with its APY range. */
@RunWith(RobolectricTestRunner.class)
public class EarnProductsTest {
  /**
   * Opened in startServer before any test runs and closed after the last one.
   */
  private static ExchangeServer server;
  /**
   * Holds every controller a test opens, the log-in's included, so destroy can pause, stop and
   * destroy each of them.
   */
  private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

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

  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  /**
   * Depth-first search that returns the first RecyclerView in child order, or null when the
   * subtree holds none.
   */
  private static RecyclerView list(View v) {
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  @Test
  public void earnHomeListsTheProducts() throws InterruptedException {
    // Two of the three offers are BTC terms. The test expects them merged into one BTC row whose
    // range runs from the lowest to the highest rate (3 and 5.5 give "3.00%-5.50%"), so two rows
    // in all.
    server.offerEarn("USDT", "Tether", 30, "8");
    server.offerEarn("BTC", "Bitcoin", 7, "3");
    server.offerEarn("BTC", "Bitcoin", 90, "5.5");
    started.add(SignIn.logIn(server, "saver@example.com"));

    // Opened as the all-features page opens it (a plain intent to the class it names).
    ActivityController<EarnMainAct> c = Robolectric.buildActivity(EarnMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), EarnMainAct.class)).setup();
    started.add(c);
    RecyclerView list = list(c.get().getWindow().getDecorView());
    // The failure message adds the list height and adapter count, which tells items that were
    // never laid out apart from data that never arrived.
    SignIn.idleUntil(() -> list.getChildCount() == 2);
    assertEquals("rows shown (list height " + list.getHeight() + ", items " + list.getAdapter().getItemCount() + ")",
        2, list.getChildCount());

    View first = list.getChildAt(0);
    // BTC is expected first even though it was offered after USDT.
    assertEquals("BTC", text(first, R.id.tv_coin_type));
    assertEquals("Bitcoin", text(first, R.id.tv_coin_type_name));
    assertEquals("3.00%-5.50%", text(first, R.id.tv_profit_range));
    assertEquals("USDT", text(list.getChildAt(1), R.id.tv_coin_type));
  }
}
