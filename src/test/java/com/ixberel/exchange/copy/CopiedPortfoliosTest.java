/*
 * Both tests share one ExchangeServer, started before the class and closed after it. Each test
 * seeds the server with its own portfolios, copies and trades, drives the app under Robolectric,
 * and then waits on what the server received or on what the views show. The first test signs a
 * copier in, opens the Copy tab's third page and checks the copy's row and the page total against
 * the trades' numbers. The second test opens a copy's detail screen directly, shows each of its
 * pages, rebuilds the activity and checks that the restored profit-share page still carries the
 * copy's id.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentPositionPortfolioAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentProfitShareFrg;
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

/** A copier's Copy tab gains the copied-portfolios page, which lists each active copy with its share of the results. */
@RunWith(RobolectricTestRunner.class)
public class CopiedPortfoliosTest {
  /**
   * There is one server for the whole class, so requests sent in one test stay in its received
   * list for the next.
   */
  private static ExchangeServer server;
  /**
   * Holds the controllers a test built so that destroyActivities can tear them down.
   */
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
    // This takes each activity back down its lifecycle from resumed, so none is left running into
    // the next test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void copierSeesItsCopiesWithTheirResults() throws InterruptedException {
    String email = "copier@example.com";
    // The 9500 plus the first trade's 500 makes the 10,000 the copy is taken on, and the copy of
    // 1000 is a tenth of that.
    String id = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 9500, 100, 50);
    server.addLeadTrade(id, "BTC-USDT-PERPETUAL", 20000, 500, 15); // before the copy: the portfolio holds 10,000
    server.addCopy(email, id, 1000, 10); // a tenth of it
    server.addLeadTrade(id, "BTC-USDT-PERPETUAL", 12000, 300, 5);
    server.addLeadTrade(id, "ETH-USDT-PERPETUAL", 6000, -100, 2); // 200 since: the copy's share is 20

    ActivityController<MainActivity> main = CopyTab.main(started);
    // The controller that logIn returns is torn down at once rather than kept in started, leaving
    // the main screen signed in.
    SignIn.logIn(server, email).pause().stop().destroy();
    CopyMainFragment copy = CopyTab.open(server, main.get());
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    // The third tab appears only for the signed-in copier, so clicking index 2 before the count
    // reaches 3 would find no such title.
    SignIn.waitFor(server, "the copier's third tab shows", () -> tabs.getAdapter().getCount() == 3);
    SignIn.click((View) tabs.getPagerTitleView(2));
    StudentCopiedProjectFrg copied = CopyTab.page(server, copy, StudentCopiedProjectFrg.class);

    // A one-element array lets the lambda keep the rows it last read while the variable stays
    // effectively final.
    List<View>[] rows = new List[1];
    // Rows are matched on the realised-result view so that a load-more footer is not counted, and
    // the wait lasts until exactly one row shows.
    SignIn.waitFor(server, "the copy's row shows", () -> (rows[0] = CopyTab.rows(copied.mBinding.recyclerView, R.id.ctatv_realised_pnl)).size() == 1);
    View row = rows[0].get(0);
    assertTrue(CopyTab.texts(row).contains("Steady BTC"));
    // Only trades after the copy count: 300 − 100 = 200, a tenth is 20, the active capital stays
    // 1,000, and the remaining balance is 1,000 + 20 = 1,020.
    assertTrue("realised: " + CopyTab.texts(row.findViewById(R.id.ctatv_realised_pnl)), CopyTab.texts(row.findViewById(R.id.ctatv_realised_pnl)).contains("+20.00"));
    assertTrue(CopyTab.texts(row.findViewById(R.id.ctatv_active_capital)).contains("1,000.00"));
    assertTrue(CopyTab.texts(row.findViewById(R.id.ctatv_remaining_balance)).contains("1,020.00"));
    // With a single copy, the page total equals the row's 20, written with its currency.
    SignIn.waitFor(server, "the total shows", () -> CopyTab.texts(copied.mBinding.getRoot()).contains("+20.00 USDT"));
  }

  /** A copy's detail, on its profit-share page, is rotated: the system makes its pages again, and the page asks again with the copy's id. */
  @Test
  public void copyDetailSurvivesRotation() throws InterruptedException {
    // No trades or copy are needed here, only an id for the detail screen to ask with.
    String id = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 9500, 100, 50);
    // Only requests after this index belong to this test, since the shared server still holds
    // earlier ones.
    int start = server.received.size();
    // The detail is opened directly with the extra "portId", without going through the Copy tab.
    ActivityController<StudentPositionPortfolioAct> detail = Robolectric.buildActivity(StudentPositionPortfolioAct.class,
        new Intent(RuntimeEnvironment.getApplication(), StudentPositionPortfolioAct.class).putExtra("portId", id)).setup();
    started.add(detail);
    // These are the full request lines the detail's pages send, used in contains and equals
    // checks.
    String api = "POST /app/api/v1/private/copy/copier/", shares = api + "copiedProfitSharing";
    SignIn.waitFor(server, "the positions are asked for", () -> server.received.contains(api + "copiedCurrentPositions"));
    // Each page sends its own request only once it is shown, so the pager is moved without
    // animation and each request is waited for in turn.
    detail.get().mBinding.pager.setCurrentItem(1, false);
    SignIn.waitFor(server, "the order history is asked for", () -> server.received.contains(api + "copiedOrderHistory"));
    detail.get().mBinding.pager.setCurrentItem(2, false);
    // Counting from start means profit-share requests from the other test cannot satisfy the wait.
    SignIn.waitFor(server, "the profit share is asked for twice (view made, resumed)",
        () -> server.received.stream().skip(start).filter(shares::equals).count() >= 2);
    // Resets the mark so that only requests made after the rebuild count.
    int before = server.received.size();
    // This destroys and rebuilds the activity as a rotation does, so the pages come back from
    // saved state rather than from the intent.
    detail.recreate();
    SignIn.waitFor(server, "the profit share is asked for again", () -> server.received.stream().skip(before).anyMatch(shares::equals));
    StudentProfitShareFrg page = SignIn.page(detail.get().getSupportFragmentManager(), StudentProfitShareFrg.class);
    // The restored page reads the id from its own arguments under "traderId", not from the
    // activity's "portId" extra.
    assertEquals(id, page.requireArguments().getString("traderId"));
  }
}
