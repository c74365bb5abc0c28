package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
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

/**
 * The unrealised PnL and return a position's row shows as the price moves (PPositionAdapter.refreshPositionValues):
 * (price - entry) x size, positive for a long when the price rises and for a short when it falls, "+" only above zero;
 * a cross position's return is the PnL per unit over the price, times the leverage.
 */
@RunWith(RobolectricTestRunner.class)
public class PerpPositionPnlTest {
  private static final String ETH = "ETH-USDT-PERPETUAL";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    server.listInstrument(ETH, "perpetual", 2, "0.01", "0.01");
    server.ticker(2, 3400, 0.01);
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

  @Test
  public void pnlFollowsSideAndPrice() throws InterruptedException {
    String email = "positionpnl@example.com";
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // a long at 64250, 20x cross
    server.perpMarketOrder(email, ETH, "sell", "2"); // a short at 3400, 20x cross
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    SignIn.waitFor(server, "both positions are listed", () -> positions.getPositionList().size() == 2);

    server.ticker(1, 65250, 0.025);
    server.ticker(2, 3300, 0.01);
    shows(positions, PerpTab.BTC, "+500.00000000 +30.65%"); // 1000 x 0.5; 1000 / 65250 x 20
    shows(positions, ETH, "+200.00000000 +60.60%"); // -100 x -2; 100 / 3300 x 20, cut to two decimals
    server.ticker(1, 63250, 0.025);
    server.ticker(2, 3500, 0.01);
    shows(positions, PerpTab.BTC, "-500.00000000 -31.62%");
    shows(positions, ETH, "-200.00000000 -57.14%");
    server.ticker(1, 64250, 0.025);
    shows(positions, PerpTab.BTC, "0.00000000 +0.00%"); // no sign at zero PnL
  }

  /** The row of [instrument]'s position comes to show PnL and return [figures]. */
  private static void shows(PerpPositionFragment positions, String instrument, String figures) throws InterruptedException {
    String[] now = new String[1];
    SignIn.idleUntil(() -> {
      for (int i = 0; i < positions.getPositionList().size(); i++) {
        if (!instrument.equals(positions.getPositionList().get(i).getInstrument_name())) continue;
        positions.getMBinding().rvPosition.scrollToPosition(i); // the page lays out the rows that fit
        RecyclerView.ViewHolder holder = positions.getMBinding().rvPosition.findViewHolderForAdapterPosition(i);
        if (holder == null) continue;
        View row = holder.itemView;
        now[0] = ((TextView) row.findViewById(R.id.tv_item_trade_position_um_pnl)).getText() + " "
            + ((TextView) row.findViewById(R.id.tv_item_trade_position_um_roe)).getText();
      }
      return figures.equals(now[0]);
    });
    assertEquals(instrument, figures, now[0]);
  }
}
