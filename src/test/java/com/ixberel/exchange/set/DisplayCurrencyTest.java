/*
 * Checks the display currency choice in settings. Two rates are put on the shared server before
 * any test. The main screen loads them when its Perpetual tab opens. The settings screen's
 * currency row then opens the rate list, built here from the recorded intent. Tapping the second
 * row closes the list. Settings is paused and resumed as if the user came back, and the row must
 * then read the chosen symbol and code.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.market.ExchangeRateListAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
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

/** Settings' currency row lists the server's rates; the one tapped becomes the currency the row shows. */
@RunWith(RobolectricTestRunner.class)
public class DisplayCurrencyTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Added in this order, so the list is expected to show USD before EUR; the second rate uses
    // the euro sign as its symbol.
    server.addExchangeRate("usd_usdt", "USD", "$", "1");
    server.addExchangeRate("eur_usdt", "EUR", "\u20ac", "0.92");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void tappedRateBecomesTheDisplayCurrency() throws InterruptedException {
    // The main screen loads the rates when its Perpetual tab opens; settings is opened from the personal centre.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    main.get().getMBinding().profileTab.performClick(); // the Perpetual tab
    // Two instruments in the market store match the two rates added at startup, which tells the
    // test the load has finished.
    SignIn.waitFor(server, "the rates are loaded",
        () -> main.get().getMMarketManager().getMarketDataStore().getInstrumentList().size() == 2);
    ActivityController<SetMainAct> settings = Robolectric.buildActivity(SetMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SetMainAct.class)).setup();
    started.add(settings);
    SignIn.click(settings.get().mBinding.container); // the currency row
    Intent next = shadowOf(settings.get()).getNextStartedActivity();
    assertNotNull("the currency row opens a screen", next);
    assertEquals(ExchangeRateListAct.class.getName(), next.getComponent().getClassName());

    ActivityController<ExchangeRateListAct> rates = Robolectric.buildActivity(ExchangeRateListAct.class, next).setup();
    started.add(rates);
    RecyclerView list = rates.get().findViewById(R.id.ratesList);
    // The titles are compared as an ordered list, so a wrong order or an extra row keeps the wait
    // going.
    SignIn.waitFor(server, "the server's rates are listed", () -> titles(list).equals(List.of("USD", "EUR")));
    // Index 1 is the EUR row, given the order just checked.
    list.getChildAt(1).performClick();
    // Checked right after the click, so the list must start finishing during the click itself.
    assertTrue("the choice closes the list", rates.get().isFinishing());
    // The pause and resume stand in for returning to settings, giving the screen's resume code a
    // chance to refresh the row.
    settings.pause().resume(); // back on settings
    // The message is built once, when the wait starts, so it reports the row's text as it was
    // before the wait.
    SignIn.waitFor(server, "the currency row shows the choice, " + settings.get().mBinding.textView1.getText(),
        () -> "\u20ac EUR".contentEquals(settings.get().mBinding.textView1.getText()));
  }

  /**
   * Reads only the rows the RecyclerView has laid out as children, which is enough for a two-entry
   * list.
   */
  private static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++)
      titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
    return titles;
  }
}
