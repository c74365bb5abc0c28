package com.ixberel.exchange.market;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The price a "fall to" alert takes: one at or above the last price, or at or under the price tick, is marked and
 * cannot be added; one between them, or none, can.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertInputTest {
  private static final String BTC = "BTC-USDT-PERPETUAL";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument(BTC, "perpetual", 1, "0.5", "0.001");
    server.ticker(1, 64250, 0.025);
    server.offerPriceAlertType(2, "price_fall_to"); // the first type is the one the form starts with
    server.offerPriceAlertType(1, "price_rise_to");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** Types the price; true when the form takes it (no warning, add button enabled). */
  private static boolean takes(PriceAlertAddAct form, String price) {
    form.mBinding.d.setText(price);
    boolean warned = form.mBinding.e.getVisibility() == View.VISIBLE;
    assertEquals("the add button follows the warning for " + price, !warned, form.mBinding.b.isEnabled());
    if (warned) assertEquals(form.getMStringManager().getOnlineString(form, R.string.higherThanCurPrice), form.mBinding.e.getText().toString());
    return !warned;
  }

  @Test
  public void fallToPriceMustLieBetweenTickAndLastPrice() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    SignIn.logIn(server, "watcher@example.com").pause().stop().destroy();
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    // Opened as a market row's (or a home hot row's) price-alert entry opens it: the instrument's name only.
    ActivityController<PriceAlertAddAct> add = Robolectric.buildActivity(PriceAlertAddAct.class,
        new Intent(app, PriceAlertAddAct.class).putExtra("InstrumentKey", BTC)).setup();
    started.add(add);
    PriceAlertAddAct form = add.get();
    SignIn.waitFor(server, "the types and the last price load", () -> form.getTypeList().size() == 2 && form.getMarketData() != null);
    assertEquals(2, form.getTypeList().get(form.getSelectedIndex()).getCode());
    assertFalse("above the last price", takes(form, "70000"));
    assertFalse("at the last price", takes(form, "64250"));
    assertTrue("below it", takes(form, "60000"));
    assertFalse("at the tick", takes(form, "0.5"));
    assertFalse("under the tick", takes(form, "0.3"));
    assertTrue("just above the tick", takes(form, "1"));
    assertFalse(takes(form, "64250.5"));
    assertTrue("nothing typed", takes(form, ""));
  }
}
