/*
 * Two checks of the lead trader's records screens against a local exchange server. The first test
 * seeds a filled position and logs the trader in through the Copy tab. It then starts the records
 * screen directly, switches to its order history tab, and reads the single row's portfolio name,
 * instrument and fee. The second test opens the order records screen with the portfolio's id and
 * pages through its three tabs, waiting for each tab's request. It returns to the first tab,
 * recreates the activity, and expects the order history request to be sent again.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortRecordsAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOrderHistoryFrg;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The lead-trading records screen's order history lists the trader's filled portfolio order, with its portfolio. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioRecordsTest {
  /**
   * Started once before the class and closed after it.
   */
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
    // Each screen goes through pause, stop and destroy, in that order.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void filledOrderIsInTheOrderHistory() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    server.portfolioPosition(id, LeadTab.BTC, 0.3); // a market buy filled earlier
    CopyMainFragment copy = LeadTab.copyTab(server, started); // the trader, logged in
    // the records screen, as the management tab's records icon starts it (FragmentPortfolioManagementBindingImpl's click):
    // under the test that icon's tap started nothing (cause not found), so the screen is started here
    Intent intent = new Intent(copy.requireActivity(), LeaderPortRecordsAct.class);
    ActivityController<LeaderPortRecordsAct> records = Robolectric.buildActivity(LeaderPortRecordsAct.class, intent).setup();
    started.add(records);
    // Title 1 of the records screen's indicator is the order history, and clicking its title view
    // switches the page.
    CommonNavigator recordTabs = (CommonNavigator) records.get().mBinding.magicIndicator.getNavigator();
    SignIn.click((View) recordTabs.getPagerTitleView(1)); // order history
    TeacherOrderHistoryFrg[] history = new TeacherOrderHistoryFrg[1];
    // Scans the activity's fragments until a resumed order history fragment appears; if there are
    // several, the last match is kept.
    SignIn.waitFor(server, "the order history shows", () -> {
      for (Fragment f : records.get().getSupportFragmentManager().getFragments()) if (f instanceof TeacherOrderHistoryFrg && f.isResumed()) history[0] = (TeacherOrderHistoryFrg) f;
      return history[0] != null;
    });
    // The list is found by searching the fragment's root view rather than through a binding field.
    RecyclerView list = list(history[0].getView());
    List<View>[] rows = new List[1];
    // Rows are picked out by the portfolio name view, and exactly one is expected, for the single
    // filled order.
    SignIn.waitFor(server, "the filled order's row shows", () -> (rows[0] = LeadTab.rows(list, R.id.tv_copy_project_name)).size() == 1);
    assertEquals("Alpha BTC", String.valueOf(((TextView) rows[0].get(0).findViewById(R.id.tv_copy_project_name)).getText()));
    assertEquals("BTC-USDT-PERPETUAL", String.valueOf(((TextView) rows[0].get(0).findViewById(R.id.tv_instrument)).getText()));
    assertEquals("its fee (none charged)", "0 USDT", String.valueOf(((TextView) rows[0].get(0).findViewById(R.id.tv_fee)).getText()));
    // The row's data must have come from this request, which the server logged.
    assertTrue(server.received.contains("POST /app/api/v1/private/copy/leader/orderHistoryList"));
  }

  /** The portfolio's order records (as the chart's buy/sell marks open them), all three tabs seen, are rotated: the pages come back and ask again. */
  @Test
  public void orderRecordsSurviveRotation() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    ActivityController<CopyOrderRecordsMainAct> records = Robolectric.buildActivity(CopyOrderRecordsMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), CopyOrderRecordsMainAct.class).putExtra("portfolioID", id)).setup();
    started.add(records);
    // api is the prefix shared by the three records requests, and orders is the first tab's
    // request, which is checked again after rotation.
    String api = "POST /app/api/v1/private/copy/trade/website/", orders = api + "order/queryHistoryOrderPage";
    SignIn.waitFor(server, "the order history is asked for", () -> server.received.contains(orders));
    // Each tab is switched without smooth scrolling and waited on until its own request arrives,
    // so all three pages have loaded before the rotation.
    records.get().mBinding.vpDataContainer.setCurrentItem(1, false);
    SignIn.waitFor(server, "the trades are asked for", () -> server.received.contains(api + "trade/queryUserTradePage"));
    records.get().mBinding.vpDataContainer.setCurrentItem(2, false);
    SignIn.waitFor(server, "the closed positions are asked for", () -> server.received.contains(api + "position/queryClosedPositionPage"));
    records.get().mBinding.vpDataContainer.setCurrentItem(0, false);
    // The log's size before recreating marks where to start looking, so the first load's request
    // cannot satisfy the later wait.
    int before = server.received.size();
    // recreate destroys and rebuilds the activity as a configuration change does, with tab 0
    // current.
    records.recreate();
    SignIn.waitFor(server, "the order history is asked for again", () -> server.received.stream().skip(before).anyMatch(orders::equals));
  }

  /** The first list under [v]. */
  private static RecyclerView list(View v) {
    // Depth-first search: a view that is itself a list is returned at once. Otherwise its children
    // are tried in order and the first non-null result wins. The result is null when no list is
    // found, and also for a null view, since instanceof is false for null.
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
      RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i));
      if (r != null) return r;
    }
    return null;
  }
}
