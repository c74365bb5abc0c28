/*
 * Drives a perpetual position's TP/SL manager end to end against a local exchange server. Two
 * take-profits are seeded on a BTC long, and the position row's TP/SL icon starts the manager
 * activity. The test then edits one order, cancels another and finally cancels all. Each UI step
 * is followed by a wait on the app's list and a check of the server's record, so assertions read
 * state only after the round trip. The server is shared by the class, and every activity the test
 * builds goes into started so the after-hook can take it down.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopSetperpTpslBinding;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog;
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

/** The TP/SL manager of a position, opened from its row, edits and cancels one TP/SL order from its row, and cancels all. */
@RunWith(RobolectricTestRunner.class)
public class PerpTpslManagerTest {
  /**
   * One server serves the whole class: it is started before the first test and closed after the
   * last.
   */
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
    // Takes every activity built in the test back down its lifecycle in order (pause, then stop,
    // then destroy) and then calls PerpTab.logOut.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A position with two take-profits: its row opens the TP/SL manager, which lists them; one row's Edit moves its trigger, the other's Cancel, confirmed, ends it; cancel all, confirmed, ends the rest on the server. */
  @Test
  public void managerCancelsAllTpsl() throws InterruptedException {
    String email = "tpslmanager@example.com";
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.3");
    server.perpTakeProfit(email, PerpTab.BTC, "70000"); // set earlier
    server.perpTakeProfit(email, PerpTab.BTC, "72000");
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    // Both conditions are needed. The TP/SL icon starts the manager only once the listed position
    // has TP/SL orders; without them it opens the set dialog instead, as in PerpTpslTest.
    SignIn.waitFor(server, "the position shows with its TP/SL", () -> !positions.getPositionList().isEmpty() && positions.getPositionList().get(0).hasTPSLOrders());
    SignIn.click(PerpTab.positionRow(server, positions).findViewById(R.id.iv_item_trade_position_um_tp_sl)); // opens the manager
    // Under Robolectric, starting an activity only records the intent; it is taken here and
    // checked to target the manager.
    Intent next = shadowOf(perp.requireActivity()).getNextStartedActivity();
    assertEquals(PerpTPSLManagerAct.class.getName(), next.getComponent().getClassName());
    // The manager is built from the recorded intent, so it gets the same extras the position row
    // sent.
    ActivityController<PerpTPSLManagerAct> manager = Robolectric.buildActivity(PerpTPSLManagerAct.class, next).setup();
    started.add(manager);
    PerpTPSLManagerAct act = manager.get();
    RecyclerView rows = act.getMBinding().recyclerView;
    // Waits for both the data list and two laid-out rows, since the data can arrive before the
    // RecyclerView has created child views to query.
    SignIn.waitFor(server, "the take-profits are listed", () -> act.getTpslOrderList().size() == 2 && rows.getChildCount() == 2);
    View edit = rows.getChildAt(0).findViewById(R.id.tv_update_tpsl), cancel = rows.getChildAt(1).findViewById(R.id.tv_cancel_tpsl);
    // isShown alone passes for a view of zero size, so the width check proves the buttons were
    // actually laid out.
    assertTrue("each row shows Edit and Cancel", edit.isShown() && edit.getWidth() > 0 && cancel.isShown() && cancel.getWidth() > 0);
    assertEquals("Edit / Cancel", ((TextView) edit).getText() + " / " + ((TextView) cancel).getText());
    SignIn.click(edit); // the first take-profit's editor
    PopSetperpTpslBinding b = SignIn.page(act.getSupportFragmentManager(), PerpPositionTPSLDialog.class).getMBinding();
    b.tpTriggerEdit.setText("71000");
    SignIn.click(b.titleText); // confirm
    // Row 0 is edited and row 1 is cancelled. This check, and the one after the cancel, rely on
    // the edited order staying at index 0 of the list.
    SignIn.waitFor(server, "the edited trigger is listed", () -> "71000".equals(act.getTpslOrderList().get(0).getTriggerPrice()));
    SignIn.click(rows.getChildAt(1).findViewById(R.id.tv_cancel_tpsl));
    SignIn.click(SignIn.page(act.getSupportFragmentManager(), CommonDialogNew.class).getMBinding().dialogNewConfirm);
    SignIn.waitFor(server, "only the edited take-profit is left", () -> act.getTpslOrderList().size() == 1 && "71000".equals(act.getTpslOrderList().get(0).getTriggerPrice()));
    // The server counts take-profits on the position: two were seeded and one was cancelled, which
    // leaves one.
    assertEquals(1, server.position(email, PerpTab.BTC).get("takeProfitRecord").getAsInt());
    SignIn.click(act.getMBinding().secondTextView); // cancel all
    // A one-slot array lets the lambda hand out the dialog it finds, since a lambda can only
    // capture effectively final locals.
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    SignIn.waitFor(server, "the confirmation opens", () -> {
      // The isResumed check skips a confirmation dialog from the single cancel that may still be
      // in the manager; the last resumed match is the one kept.
      for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);
    SignIn.waitFor(server, "the list empties", () -> act.getTpslOrderList().isEmpty());
    // The server's count drops to zero, not just the app's list.
    assertEquals(0, server.position(email, PerpTab.BTC).get("takeProfitRecord").getAsInt());
  }
}
