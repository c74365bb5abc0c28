package com.ixberel.exchange.common.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.future.common.market.data.entity.MarketData;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.function.Supplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sockets the application opens at start reach the stand-in server; a ticker subscription goes out on the
 * market socket and the ticker the server then pushes is decoded into the app's market data.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketSocketTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 7);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @Test
  public void subscribedTickerReachesMarketData() throws InterruptedException {
    // The launcher screen (a BaseActivity2) holds the app's MarketManager, as the injector gives it.
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    MarketManager market = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get().getMMarketManager();

    // The account socket opened at start and sent its subscribe.
    assertTrue(waitFor(() -> asked("WS /app/ws/api/v1 /public/subscribe")));

    // The instrument list the app loads (AllInstrumentConfigObserver), then a screen's ticker subscription.
    market.qryPerpetualInstrumentsByNetWork();
    assertTrue(waitFor(() -> market.getInstrument("BTC-USDT-PERPETUAL") != null));
    Instrument btc = market.getInstrument("BTC-USDT-PERPETUAL");
    market.getMarketDataStore().subscribe(btc.getInstrId());
    assertTrue("the market socket sent the subscription", waitFor(() -> asked("WS /data/stream subscribe_list")));

    server.ticker(7, 64250.5, 1.5, 1285010); // the day's turnover: 20 BTC
    assertTrue(waitFor(() -> market.getMarketData(btc) != null));
    MarketData data = market.getMarketData(btc);
    assertEquals(64250.5, data.getLast_price(), 0);
    assertNotNull(data.getStats());
    assertEquals(1285010, data.getStats().getTurnover(), 1e-6);
    assertEquals(20, data.getStats().getVolume(), 1e-9);
  }

  private static boolean asked(String what) {
    synchronized (server.received) {
      return server.received.contains(what);
    }
  }

  /** Lets the main looper and the socket threads run until the condition holds (at most 10 s). */
  private static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.get()) return true;
      Thread.sleep(100);
    }
    return false;
  }
}
