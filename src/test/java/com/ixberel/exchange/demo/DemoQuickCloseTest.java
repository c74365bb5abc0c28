/*
 * Checks closing demo positions from the demo screen's positions page against an in-process
 * ExchangeServer shared by the class. Positions are seeded on the server and the screen is opened
 * through DemoScreen.open. The test first closes one position with the row's one-click close and
 * its sheet. It then seeds a long and a short and closes both with the page's close-all button and
 * its confirm dialog. Each step waits first on the server's demoPositions for the account and then
 * on the page's data, so both sides are checked.
 */
package com.ixberel.exchange.demo;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentCopytradePositionBinding;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeFastClosePositionPop;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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

/** A demo position on the demo screen's positions page, closed at market with the row's one-click close. */
@RunWith(RobolectricTestRunner.class)
public class DemoQuickCloseTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    DemoScreen.listInstruments(server);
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

  /** The demo long opened earlier is listed; one-click close and the sheet's confirm close it on the server and the row leaves; close all closes the rest. */
  @Test
  public void oneClickCloseClosesTheDemoPosition() throws InterruptedException {
    String email = "demo-close@example.com";
    server.demoDeposit(email, 10000);
    // Opens a 0.5 long on the server before the screen starts, so the positions page loads it on
    // first display; open then adds 0 demo funds on top of the 10000 already deposited.
    server.demoPosition(email, DemoScreen.DEMO_BTC, "buy", "0.5");
    DemoTradingFrg demo = DemoScreen.open(server, email, 0, started);
    // Index 0 of the demo screen's fragment list is the positions page, which shows without
    // switching the pager.
    DemoPositionListFrg positions = (DemoPositionListFrg) demo.getFragmentList().get(0);
    SignIn.waitFor(server, "the positions page shows", positions::isResumed);
    RecyclerView list = ((FragmentCopytradePositionBinding) positions.getMBinding()).positionList;
    View row = SignIn.onlyRow(server, list);
    SignIn.click(row.findViewById(R.id.tv_one_click_close));
    DemoTradeFastClosePositionPop pop = PerpTab.dialog(server, positions, DemoTradeFastClosePositionPop.class);
    SignIn.click(pop.getMBinding().iconImage); // confirm
    // The account's position list on the server is empty once the close has been processed.
    SignIn.waitFor(server, "the server closes the position", () -> server.demoPositions.get(email).isEmpty());
    // The connector's data and the view are checked separately. Once the last row goes, the list
    // may hold an empty-state view, so a first child that has no close button also counts as no
    // rows.
    SignIn.waitFor(server, "the row leaves", () -> positions.getPositionConnector().getData().isEmpty()
        && (list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.tv_one_click_close) == null)); // an empty view may show

    // Close all (the page's button, confirmed) closes a long 0.34 and a short 0.12 on the server.
    server.demoPosition(email, DemoScreen.DEMO_BTC, "buy", "0.34");
    server.demoPosition(email, DemoScreen.DEMO_BTC, "sell", "0.12");
    // volumeTextView is the page's close-all button here, and it must be shown and laid out (width
    // above 0) before it is clicked.
    View closeAll = ((FragmentDemoTradingBinding) demo.getMBinding()).volumeTextView;
    SignIn.waitFor(server, "both are listed, close all shows", () -> positions.getPositionConnector().getData().size() == 2 && closeAll.isShown() && closeAll.getWidth() > 0);
    SignIn.click(closeAll);
    CommonDialogNew confirm = SignIn.page(demo.getParentFragmentManager(), CommonDialogNew.class); // the confirmation opens (its own or the page's)
    SignIn.click(confirm.getMBinding().dialogNewConfirm);
    // Both the 0.34 long and the 0.12 short must be gone from the server for this account.
    SignIn.waitFor(server, "the server closes both", () -> server.demoPositions.get(email).isEmpty());
    // The page's data empties only after it has reloaded following the server-side close.
    SignIn.waitFor(server, "the rows leave", () -> positions.getPositionConnector().getData().isEmpty());
  }
}
