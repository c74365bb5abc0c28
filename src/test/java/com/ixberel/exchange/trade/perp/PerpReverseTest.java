package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A position reversed in one step from its row on the Perpetual tab. */
@RunWith(RobolectricTestRunner.class)
public class PerpReverseTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** Reverse from the row, confirmed for the whole 0.5 long: the server holds a 0.5 short instead, and the row shows it. */
  @Test
  public void reverseTurnsLongIntoShort() throws InterruptedException {
    String email = "reverser@example.com";
    server.perpHedgeMode(email); // reversal is offered to dual-side accounts
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // a LONG, filled at the last price
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    SignIn.click(row.findViewById(2131364618)); // reverse
    PerpReversalPositionDialog dialog = PerpTab.dialog(server, positions, PerpReversalPositionDialog.class);
    SignIn.click(dialog.getMBinding().ninthText); // confirm the prefilled full size
    SignIn.waitFor(server, "the server holds the short", () -> server.position(email, PerpTab.BTC) != null
        && server.position(email, PerpTab.BTC).get("size").getAsDouble() == -0.5);
    SignIn.waitFor(server, "the row shows the short", () -> positions.getPositionList().size() == 1
        && "sell".equals(positions.getPositionList().get(0).getDirection()));
    assertEquals("SHORT", server.position(email, PerpTab.BTC).get("position_side").getAsString());
  }
}
