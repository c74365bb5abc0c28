package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.StudentOrderEntryFrg;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A visitor's copy trading page: opened while no perpetual is listed it waits, and picks the perpetual once one is;
 * its panel recommends the open portfolios, and none once they have ended.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorCopyTradingTest {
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
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void pageWaitsForAPerpetualAndPanelDropsEndedPortfolios() throws InterruptedException {
    List<Throwable> crashes = new ArrayList<>(); // on a phone an uncaught error on the main thread ends the app
    Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
    try {
      ActivityController<MainActivity> main = CopyTab.main(started);
      CopyMainFragment copy = CopyTab.open(server, main.get());
      String instruments = "POST /app/api/v1/public/get_instruments";
      long before = server.received.stream().filter(instruments::equals).count();
      SignIn.click((View) ((CommonNavigator) copy.mBinding.tabIndicator.getNavigator()).getPagerTitleView(1)); // copy trading
      CopyTradingFrg page = CopyTab.page(server, copy, CopyTradingFrg.class);
      SignIn.waitFor(server, "the page asks for the perpetuals", () -> server.received.stream().filter(instruments::equals).count() > before);
      String id = LeadTab.portfolio(server); // a perpetual is listed and a portfolio opens; the visitor comes back to the app
      main.pause().resume();
      StudentOrderEntryFrg[] panel = new StudentOrderEntryFrg[1];
      SignIn.waitFor(server, "the page shows the perpetual and its panel recommends the portfolio", () -> page.getInstrument() != null
          && page.getPlaceOrderFragment() instanceof StudentOrderEntryFrg
          && shownRows((panel[0] = (StudentOrderEntryFrg) page.getPlaceOrderFragment()).getBinding().traderList) == 1);
      assertEquals(LeadTab.BTC, page.getInstrument().getInstrument_name());
      assertEquals(List.of(), crashes);
      server.endLeadPortfolio(id);
      main.pause().resume();
      RecyclerView list = panel[0].getBinding().traderList;
      SignIn.waitFor(server, "the panel's list shows no portfolio", () -> shownRows(list) == 0);
      assertEquals(List.of(), crashes);
    } finally {
      Thread.currentThread().setUncaughtExceptionHandler(was);
    }
  }

  /** The portfolio rows the list shows as laid out now (an empty list shows a placeholder row instead). */
  private static int shownRows(RecyclerView list) {
    int rows = 0;
    for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.item_ipl_project_name) != null) rows++;
    return rows;
  }
}
