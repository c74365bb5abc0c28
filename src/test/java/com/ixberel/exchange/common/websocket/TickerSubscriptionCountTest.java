package com.ixberel.exchange.common.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixberel.exchange.common.appconfiginfo.DomainManager;
import com.ixberel.exchange.server.ExchangeServer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel handling on the market socket: each screen's ticker subscribe is counted, so an unsubscribe goes out only
 * when the last holder leaves, and an open position's pinned ticker is never unsubscribed by a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TickerSubscriptionCountTest {
  private static final String UNSUBSCRIBE = "WS /data/stream unSubscribe_list";
  private ExchangeServer server;
  private MarketWebSocketTool tool;

  @Before
  public void connect() throws Exception {
    server = new ExchangeServer().start();
    DomainManager domains = new DomainManager();
    domains.setSocketUrl(server.baseUrl().replaceFirst("http", "ws") + "/data/stream");
    tool = new MarketWebSocketTool(new SubscribeManager(), domains);
    tool.connect();
    assertTrue(waitFor(() -> count("GET /data/stream") == 1));
    Thread.sleep(1000); // onOpen replays the (still empty) subscriptions before the screens subscribe
  }

  @After
  public void close() throws Exception {
    server.close();
  }

  @Test
  public void unsubscribeGoesOutOnlyWhenTheLastHolderLeaves() throws Exception {
    tool.subscribe("7"); // a screen
    tool.subscribe("7"); // a second screen on the same ticker
    tool.unSubScribleSingleTicker("7");
    tool.subscribe("8"); // everything before this has reached the server once it arrives
    assertTrue(waitFor(() -> count("WS /data/stream subscribe_8") == 1));
    assertEquals("one holder is left", 0, count(UNSUBSCRIBE));

    tool.unSubScribleSingleTicker("7");
    assertTrue("the last holder left", waitFor(() -> count(UNSUBSCRIBE) == 1));
  }

  @Test
  public void pinnedPositionTickerOutlivesTheScreensUnsubscribe() throws Exception {
    tool.subScriblePositionTicker("9");
    tool.unSubScribleSingleTicker("9");
    tool.subscribe("8");
    assertTrue(waitFor(() -> count("WS /data/stream subscribe_8") == 1));
    assertEquals(0, count(UNSUBSCRIBE));
  }

  @Test
  public void tickerSubscribedBeforeTheOpenGoesOutWithItsOnlyHoldersUnsubscribe() throws Exception {
    DomainManager domains = new DomainManager();
    domains.setSocketUrl(server.baseUrl().replaceFirst("http", "ws") + "/data/stream");
    MarketWebSocketTool early = new MarketWebSocketTool(new SubscribeManager(), domains);
    early.subscribe("7"); // a screen subscribes before the socket is open
    early.connect();
    assertTrue("the open sends it", waitFor(() -> count("WS /data/stream subscribe_list") == 1));
    early.unSubScribleSingleTicker("7"); // the screen leaves
    assertTrue("its only holder left", waitFor(() -> count(UNSUBSCRIBE) == 1));
  }

  private int count(String what) {
    ArrayList<String> seen;
    synchronized (server.received) {
      seen = new ArrayList<>(server.received);
    }
    return Collections.frequency(seen, what);
  }

  /** The socket's threads run on their own; waits until the condition holds (at most 10 s). */
  private static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      if (condition.get()) return true;
      Thread.sleep(100);
    }
    return false;
  }
}
