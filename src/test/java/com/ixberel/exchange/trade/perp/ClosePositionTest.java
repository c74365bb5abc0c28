/*
 * Partly closes a perpetual BTC position from its row's close dialog, then checks the server and
 * the list. The BTC instrument is listed once for the class, and after each test the activities
 * are closed and the session is logged out. The test opens a 0.5 long at market and then opens the
 * perpetual tab. It checks that the percent picker fills half the position, then types its own
 * amount and confirms. It passes once the server's position, the dialog and the redrawn row all
 * show the remainder.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.IOSPopTitleList;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew;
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

/** Part of a position closed at market from the row's close dialog; the row then shows the size left. */
@RunWith(RobolectricTestRunner.class)
public class ClosePositionTest {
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
    // Logging out after each test keeps one test's session from carrying into the next, since the
    // server is shared by the whole class.
    PerpTab.logOut();
  }

  /** The dialog starts at the whole 0.5; 0.2 typed and confirmed closes 0.2 at market (the server keeps 0.3), the dialog closes and the row redraws with 0.300. */
  @Test
  public void closeDialogClosesTheAmountTyped() throws InterruptedException {
    String email = "closeone@example.com";
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5");
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    // The row's margin_price view holds the position size, shown with three decimals.
    assertEquals("0.500", String.valueOf(((TextView) row.findViewById(R.id.tv_item_trade_position_um_margin_price)).getText()));
    SignIn.click(row.findViewById(R.id.tv_item_trade_position_um_close_cross));
    TradeClosePositionPopNew pop = PerpTab.dialog(server, positions, TradeClosePositionPopNew.class);
    // With a delta of 0, the prefilled amount must be exactly the full 0.5.
    assertEquals(0.5, Double.parseDouble(pop.getMBinding().amountEdit.getValue()), 0);
    assertEquals("Confirm", String.valueOf(pop.getMBinding().confirmText.getText())); // the submit; the percent picker has its own text
    SignIn.click(pop.requireView().findViewById(R.id.id_7f0a09fc)); // 25%: the picker, 50% picked fills half the position
    // The picker is a dialog fragment wrapping an AlertDialog, so its choices are reached through
    // that dialog's ListView.
    android.widget.ListView percents = ((androidx.appcompat.app.AlertDialog) PerpTab.dialog(server, positions, IOSPopTitleList.class).getDialog()).getListView();
    // Index 1 is the second choice, which the wait below expects to read 50%; half of 0.5 gives
    // 0.25.
    percents.performItemClick(percents.getChildAt(1), 1, 1);
    SignIn.waitFor(server, "half the position is filled in", () -> "50%".equals(String.valueOf(((TextView) pop.requireView().findViewById(R.id.id_7f0a09fc)).getText()))
        && Double.parseDouble(pop.getMBinding().amountEdit.getValue()) == 0.25);
    // Typing 0.2 replaces the picked 0.25, so the close sent is 0.2 and 0.5 - 0.2 = 0.3 should
    // remain.
    pop.getMBinding().amountEdit.setText("0.2");
    SignIn.click(pop.getMBinding().confirmText);
    SignIn.waitFor(server, "the server holds the 0.3 left", () -> server.position(email, PerpTab.BTC).get("size").getAsDouble() == 0.3);
    SignIn.waitFor(server, "the dialog closes", () -> !pop.isAdded());
    // The row is checked through both the fragment's list size and the drawn children, so a stale
    // row left from before the close cannot pass.
    SignIn.waitFor(server, "the row shows the 0.3 left", () -> positions.getPositionList().size() == 1 && positions.getMBinding().rvPosition.getChildCount() == 1
        && "0.300".equals(String.valueOf(((TextView) positions.getMBinding().rvPosition.getChildAt(0).findViewById(R.id.tv_item_trade_position_um_margin_price)).getText())));
  }
}
