/*
 * Exercises all four pages of the perpetual calculator against one BTC perpetual with two leverage
 * tiers on the shared server. The first test logs in and opens the calculator from the Perpetual
 * tab, so the PnL page picks up the account's 20x leverage. It then types prices and a quantity
 * and checks the four results, and that an oversized position disables calculation. The other
 * tests open the calculator from the main screen and switch pages through the indicator's title
 * views. They cover the liquidation page's position limit, the PnL page's warning colour, a
 * decimal leverage on the target price page and the weighted average on the average entry page.
 * Each test waits for the page to show the tier range, here 1X to 50X, before typing, so its
 * inputs are not overwritten by late data.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentCalculatorLiqpriceBinding;
import com.ixberel.exchange.databinding.FragmentCalculatorOpenpriceBinding;
import com.ixberel.exchange.databinding.FragmentCalculatorPnlBinding;
import com.ixberel.exchange.databinding.FragmentCalculatorTargetpriceBinding;
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct;
import com.ixberel.exchange.future.calculator.ui.fragment.AverageEntryPriceCalcFragment;
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment;
import com.ixberel.exchange.future.calculator.ui.fragment.ProfitLossCalcFragment;
import com.ixberel.exchange.future.calculator.ui.fragment.TargetPriceCalcFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The Perpetual tab's calculator, PnL page: with the account's leverage it computes return, leveraged return, PnL
 * and margin from the prices and quantity typed; a position above the leverage tier's cap gets no result.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesCalculatorTest {
  /**
   * The one instrument every test lists, waits for and passes to the calculator.
   */
  private static final String BTC = "BTC-USDT-PERPETUAL";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Listed once for the whole class, so each test's main screen finds the instrument in the
    // market load.
    server.listInstrument(BTC, "perpetual", 1, "0.1", "0.001");
    server.ticker(1, 64250, 0.025);
    // The two tiers give the pages their leverage range: the highest tier's 50 becomes the upper
    // bound in the hint "1X - 50X".
    server.leverageTier(BTC, 50, "500000");
    server.leverageTier(BTC, 20, "2000000"); // at 20x a position may hold up to 2,000,000 USDT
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
  public void pnlPageComputesFromTheInputs() throws InterruptedException {
    String email = "calc@example.com";
    Application app = RuntimeEnvironment.getApplication();
    // Set before the main screen starts, as in each test of this class.
    new MMKVUtil().put(true, "isFirstWelcome");
    new MMKVUtil().put(false, "guide_config"); // a user who has been through the Perpetual tab's guide
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    // The instrument must be in the market manager before the login and the tab switch, which read
    // it.
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    // Only the sign-in's effect on the app is wanted, so the controller it returns is taken down
    // at once.
    SignIn.logIn(server, email).pause().stop().destroy();
    SignIn.click(main.get().getMBinding().profileTab); // the Perpetual tab button
    // The Perpetual tab's fragment is expected at index 2 of the main screen's fragments; the cast
    // fails if that order changes.
    PerpetualTradeFragment perp = (PerpetualTradeFragment) main.get().getFragments().get(2);
    // "20X" appears only after the account's leverage has loaded, and the tab must be resumed for
    // that to show.
    SignIn.waitFor(server, "the tab shows the account's leverage", () -> perp.isResumed()
        && "20X".equals(String.valueOf(perp.getBinding().tvLeverage.getText())));

    // The more-menu's calculator entry (MoreTopClickCallback, OrderPlacementMode.Calculator) makes this call.
    CalculatorPageAct.Companion.start(perp.requireContext(), perp.getMInstrument());
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull("the calculator opens", next);
    ActivityController<CalculatorPageAct> calc = Robolectric.buildActivity(CalculatorPageAct.class, next).setup();
    started.add(calc);
    // A one-element array lets the lambda below store the fragment it finds, since a local
    // variable used in a lambda must be effectively final.
    ProfitLossCalcFragment[] page = new ProfitLossCalcFragment[1];
    SignIn.waitFor(server, "the PnL page shows", () -> {
      // Only a resumed PnL fragment counts, so the wait ends when the page is actually showing.
      for (Fragment f : calc.get().getSupportFragmentManager().getFragments()) if (f instanceof ProfitLossCalcFragment && f.isResumed()) page[0] = (ProfitLossCalcFragment) f;
      return page[0] != null;
    });
    FragmentCalculatorPnlBinding b = page[0].getBinding();
    // The hint comes from the tiers and the 20 from the account's leverage; both must arrive
    // before typing.
    SignIn.waitFor(server, "the page takes the tiers and the account's leverage", () ->
        "1X - 50X".equals(String.valueOf(b.inputEdit.getHint())) && "20".equals(b.inputEdit.getText().toString()));
    for (int i = 0; i < 3; i++) { // the other pages' tier requests come back too
      // The real-time sleep and the looper idle together let late responses be handled before the
      // inputs are typed.
      Thread.sleep(300);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    b.directionButton.performClick(); // long
    b.targetPriceEdit.getEditText().setText("60000"); // entry
    b.priceEdit.getEditText().setText("66000"); // exit
    b.currencyEdit.setText("0.5");
    assertTrue("30,000 USDT is within the 20x tier", b.calculateText.isEnabled());
    // Example: a notional of 0.5 × 60,000 = 30,000 USDT, far under the 20x cap of 2,000,000.
    SignIn.click(b.calculateText);
    // (exit - entry) / entry = 10%; x20 = 200%; (exit - entry) x quantity = 3000; quantity x entry / 20 = 1500
    assertEquals("+10.00%", b.returnRateText.getText().toString());
    assertEquals("+200.00%", b.leveragedReturnRateText.getText().toString());
    assertEquals("+3000.00", b.pnlText.getText().toString());
    assertEquals("1500.00 USDT", b.marginText.getText().toString());

    b.currencyEdit.setText("40"); // 2,400,000 USDT: above the 20x tier's cap
    assertFalse(b.calculateText.isEnabled());
    // With no valid result, the PnL field shows the app_space_4dash placeholder instead of a
    // number.
    assertEquals(app.getString(R.string.app_space_4dash), b.pnlText.getText().toString());
  }

  /** The liquidation page shows the position limit of the leverage's tier (up to 20x: 2,000,000 USDT) and computes within it. */
  @Test
  public void liquidationPageTakesTheLeverageTier() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    CalculatorPageAct.Companion.start(main.get(), MarketManager.getInstance().getInstrument(BTC)); // as the more-menu's entry does
    // The calculator's start is read straight off the application's queue, so it must be the next
    // recorded start.
    ActivityController<CalculatorPageAct> calc = Robolectric.buildActivity(CalculatorPageAct.class, shadowOf(app).getNextStartedActivity()).setup();
    started.add(calc);
    // The navigator's title views are fetched by index and cast to View for the click; index 2
    // opens the liquidation page.
    SignIn.click((android.view.View) ((CommonNavigator) calc.get().getMBinding().magicIndicator.getNavigator()).getPagerTitleView(2));
    FragmentCalculatorLiqpriceBinding b = SignIn.page(calc.get().getSupportFragmentManager(), LiquidationPriceCalcFragment.class).getBinding();
    SignIn.waitFor(server, "the page takes the tiers", () -> "1X - 50X".equals(String.valueOf(b.inputEdit.getHint())));

    // The position limit is shown with thousands separators.
    assertEquals("2,000,000", b.titleText.getText().toString());
    b.entryPriceEdit.getEditText().setText("64000");
    b.marginEdit.setText("15"); // 960,000 USDT
    b.priceEdit.setText("1000000"); // margin
    // Example: 15 × 64,000 = 960,000 USDT, below the 2,000,000 cap, so the result button stays on.
    assertTrue("960,000 USDT is within the tier", b.resultText.isEnabled());
  }

  /** The PnL page's position limit turns the warning colour once target price x quantity exceeds the tier's cap. */
  @Test
  public void pnlPageWarnsAboveTheTierCap() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    CalculatorPageAct.Companion.start(main.get(), MarketManager.getInstance().getInstrument(BTC));
    ActivityController<CalculatorPageAct> calc = Robolectric.buildActivity(CalculatorPageAct.class, shadowOf(app).getNextStartedActivity()).setup();
    started.add(calc);
    FragmentCalculatorPnlBinding b = SignIn.page(calc.get().getSupportFragmentManager(), ProfitLossCalcFragment.class).getBinding();
    SignIn.waitFor(server, "the page takes the tiers", () -> "1X - 50X".equals(String.valueOf(b.inputEdit.getHint())));

    b.inputEdit.setText("20"); // cap 2,000,000 USDT
    b.targetPriceEdit.getEditText().setText("60000");
    b.currencyEdit.setText("0.5"); // 30,000 USDT
    // At 0.5 × 60,000 = 30,000 USDT the summary keeps the normal font_1 colour.
    assertEquals(app.getColor(R.color.font_1), b.summaryText.getCurrentTextColor());
    b.currencyEdit.setText("40"); // 2,400,000 USDT
    // At 40 × 60,000 = 2,400,000 USDT the position passes the 2,000,000 cap, and the summary turns
    // the warning colour.
    assertEquals(app.getColor(R.color.warning), b.summaryText.getCurrentTextColor());
  }

  /** A leverage typed with decimals on the target price page stays usable: a touch at the bar's start sets 1X. */
  @Test
  public void targetPricePageTakesADecimalLeverage() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    CalculatorPageAct.Companion.start(main.get(), MarketManager.getInstance().getInstrument(BTC));
    ActivityController<CalculatorPageAct> calc = Robolectric.buildActivity(CalculatorPageAct.class, shadowOf(app).getNextStartedActivity()).setup();
    started.add(calc);
    // Title index 1 opens the target price page.
    SignIn.click((android.view.View) ((CommonNavigator) calc.get().getMBinding().magicIndicator.getNavigator()).getPagerTitleView(1));
    FragmentCalculatorTargetpriceBinding b = SignIn.page(calc.get().getSupportFragmentManager(), TargetPriceCalcFragment.class).getBinding();
    SignIn.waitFor(server, "the page takes the tiers", () -> "1X - 50X".equals(String.valueOf(b.inputEdit.getHint())));

    // Setting 2 first moves the bar to 2, so the next value differs only by its decimal.
    b.inputEdit.setText("2");
    b.inputEdit.setText("2.0"); // the bar stays at 2, so the field keeps the decimal
    long t = SystemClock.uptimeMillis();
    // A down event at x = 0 and y = 0 lands at the bar's start; down time and event time are the
    // same instant.
    b.leverageSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
    // The touch replaces the decimal entry with the bar's lowest value, 1, written without a
    // decimal.
    assertEquals("1", b.inputEdit.getText().toString());
  }

  /** The average entry page: with both rows filled, submit turns on and gives the quantity-weighted average price. */
  @Test
  public void averageEntryPageComputesFromTheRows() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    CalculatorPageAct.Companion.start(main.get(), MarketManager.getInstance().getInstrument(BTC));
    ActivityController<CalculatorPageAct> calc = Robolectric.buildActivity(CalculatorPageAct.class, shadowOf(app).getNextStartedActivity()).setup();
    started.add(calc);
    // Title index 3 opens the average entry page.
    SignIn.click((android.view.View) ((CommonNavigator) calc.get().getMBinding().magicIndicator.getNavigator()).getPagerTitleView(3));
    FragmentCalculatorOpenpriceBinding b = SignIn.page(calc.get().getSupportFragmentManager(), AverageEntryPriceCalcFragment.class).getBinding();

    // Each row holds an entry price and a quantity; the loop fills the first two list children, so
    // the list must have laid out at least two rows.
    String[][] rows = {{"100", "2"}, {"130", "1"}};
    for (int i = 0; i < rows.length; i++) {
      ((PriceEditText) b.listView.getChildAt(i).findViewById(R.id.entry_price_input)).getEditText().setText(rows[i][0]);
      ((CurrencyEditText) b.listView.getChildAt(i).findViewById(R.id.contracts_input)).setText(rows[i][1]);
    }
    assertTrue("every row is filled", b.unitText.isEnabled());
    SignIn.click(b.unitText);
    assertEquals(110, Double.parseDouble(b.resultText.getText().toString()), 0); // (100 x 2 + 130 x 1) / 3
    // The title shows the total quantity, 2 + 1 = 3; a delta of 0 demands an exact match.
    assertEquals(3, Double.parseDouble(b.titleText.getText().toString()), 0);
  }
}
