/*
 * Checks that the perpetual page's PnL entry starts the PnL analysis activity and that the
 * activity shows a position opened and closed on the same day. The server, shared by the class,
 * lists BTC through PerpTab.listBtc. The test funds the account, places and fills a buy and a sell
 * of equal size, opens the tab and clicks the entry. It then builds the started activity from its
 * intent, polls until the PnL shows, and reads the other figures from the activity's binding.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityAssetProfitLossBinding;
import com.ixberel.exchange.future.assets.ui.activity.AssetPNLAct;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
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
import org.robolectric.android.controller.ActivityController;

/** The perpetual page's PnL entry opens the PnL analysis, with today's closed position counted from the server. */
@RunWith(RobolectricTestRunner.class)
public class PnlAnalysisTest {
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
    AssetsTab.logOut();
  }

  @Test
  public void pnlShowsTodaysClosedPosition() throws InterruptedException {
    String email = "analyst@example.com";
    server.deposit(email, "PERPETUAL", "USDT", 10000);
    SignIn.logIn(server, email).pause().stop().destroy();
    // A long of 0.3 BTC opened at 60,000 and closed at 60,746: +223.8 realised, 0.9 in fees (exactly +222.90).
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "buy", "0.3", 60000).get("order_id").getAsString(), 0.45);
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "sell", "0.3", 60746).get("order_id").getAsString(), 0.45);

    AssetTabMainFragment tab = AssetsTab.open(server, started);
    tab.getBinding().pager.setCurrentItem(3, false); // Perpetual
    PerpetualAccountFrg perpetual = AssetsTab.page(tab, PerpetualAccountFrg.class);
    // The click only records a started intent. That intent is checked for the PnL class and built
    // into a controller here, which is recorded for teardown.
    SignIn.click(perpetual.mBinding.hideFourthView);
    Intent intent = shadowOf(perpetual.requireActivity()).getNextStartedActivity();
    assertEquals(AssetPNLAct.class.getName(), intent.getComponent().getClassName());
    ActivityController<AssetPNLAct> pnl = Robolectric.buildActivity(AssetPNLAct.class, intent).setup();
    started.add(pnl);

    SignIn.waitFor(server, "today's PnL shows", () -> "+222.90 USDT".contentEquals(pnl.get().binding.monthText.getText()));
    ActivityAssetProfitLossBinding b = pnl.get().binding; // the range's figures: its PnL, one position, all of them won
    assertEquals("+222.90 USDT", b.yearAverageText.getText().toString());
    // One closed position, and it won, so the win rate is 1 / 1 = 100.00%.
    assertEquals("1", b.startDateText.getText().toString());
    assertEquals("100.00%", b.endDateText.getText().toString());
  }
}
