/*
 * Runs the perpetual account's bill statement screen end to end against the local server. The one
 * test logs in, keeps the log-in controller, seeds deposits into two accounts and opens the main
 * screen's Perpetual tab so that the log types load. It then makes a transfer through
 * TransferMainAct's page and fills a perpetual order to create a fee. Next it opens
 * AssetBillStatementAct for the perpetual account and checks its rows and layout. Finally it works
 * the chips: the instrument picker narrows the list and brings it back, and the type dialog's done
 * button filters to deposits. chip finds each control by its shown text, taken from string
 * resources.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.assets.ui.adapter.TransactionRecordConnector;
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SlideDialog;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The perpetual account's statement lists that account's changes only (deposits, a transfer in), newest first, with
 * their signed amounts; the chip that reads the type label offers the log types (loaded when the Perpetual tab opens) and
 * a picked one narrows the list; the one that reads "all" offers the instruments.
 */
@RunWith(RobolectricTestRunner.class)
public class BillStatementTest {
  /**
   * Shared by the class, from startServer to stopServer.
   */
  private static ExchangeServer server;
  /**
   * The statement screen; it stays null until the test builds it.
   */
  private ActivityController<AssetBillStatementAct> controller;
  /**
   * The log-in screen, kept open until teardown instead of being destroyed straight after log-in.
   */
  private ActivityController<? extends android.app.Activity> login;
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
  public void destroy() {
    // Each controller is checked for null, because a test that fails early may never build it.
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Reads from the i-th laid-out child, so that row must already be on screen; a missing view id
   * makes getText throw a NullPointerException.
   */
  private static String text(RecyclerView rows, int i, int id) {
    return String.valueOf(((TextView) rows.getChildAt(i).findViewById(id)).getText());
  }

  /** The shown text view that reads [text]. */
  private static View chip(View v, String text) {
    // Depth first: a view is checked before its children. The match must be a shown TextView whose
    // text equals [text] exactly; null means no view matched.
    if (v instanceof TextView && v.isShown() && text.equals(String.valueOf(((TextView) v).getText()))) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View c = chip(((ViewGroup) v).getChildAt(i), text);
        if (c != null) return c;
      }
    }
    return null;
  }

  @Test
  public void perpetualStatement() throws InterruptedException {
    String email = "statement@example.com";
    // The controller is kept here and ended in destroy.
    login = SignIn.logIn(server, email);
    server.deposit(email, "PERPETUAL", "USDT", 100);
    // A WALLET deposit, which the perpetual statement must leave out: four rows are expected below
    // and none of them is ETH.
    server.deposit(email, "WALLET", "ETH", 3);
    // Puts time between this deposit and the earlier ones; the statement lists BTC before USDT
    // below.
    Thread.sleep(5);
    server.deposit(email, "PERPETUAL", "BTC", 2);
    PerpTab.listBtc(server); // listed before the app loads its instruments
    // Sets the same returning-user flag as AssetsTab.open before the main screen starts.
    new MMKVUtil().put(true, "isFirstWelcome");
    started.add(Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup());
    SignIn.click(((MainActivity) started.get(0).get()).getMBinding().profileTab); // the Perpetual tab
    ActivityController<TransferMainAct> transfer = Robolectric.buildActivity(TransferMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), TransferMainAct.class)).setup();
    started.add(transfer);
    View[] page = new View[1];
    // Looks for the transfer page that has a view; peek stores that view in page[0] as the count
    // goes through the stream.
    SignIn.waitFor(server, "the transfer page shows", () -> transfer.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof AssetTransferPageFragment && f.getView() != null).peek(f -> page[0] = f.getView()).count() > 0);
    ((EditTvNumberAccuracy) page[0].findViewById(R.id.accuracy_edit)).getMBinding().getItemInput().setText("1");
    SignIn.click(page[0].findViewById(R.id.action_text));
    SignIn.waitFor(server, "the page closes after the transfer", () -> transfer.get().isFinishing());
    // a filled perpetual order's fee settles in the balance
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "buy", "0.1", 64000).get("order_id").getAsString(), 0.5);

    // As the perpetual account's bill entry opens it (AssetPerpViewModle.perpBill).
    controller = Robolectric.buildActivity(AssetBillStatementAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AssetBillStatementAct.class).putExtra("TYPE", HistoryType.Perpetual)).setup();
    RecyclerView rows = controller.get().mBinding.recyclerView;
    // Waits for four entries (two deposits, the transfer and the fee) both in the adapter and on
    // screen, because text reads laid-out children. The result is ignored; the assertions that
    // follow report any shortfall.
    SignIn.idleUntil(() -> rows.getAdapter().getItemCount() >= 4 && rows.getChildCount() >= 4);
    assertEquals("rows listed", 4, ((TransactionRecordConnector) rows.getAdapter()).getData().size());
    // Row 0 is the fee, the newest change; the 0.5 passed to fillPerpOrder shows as -0.5.
    assertEquals("Perpetual trading fee -0.5", text(rows, 0, R.id.tvType) + " " + text(rows, 0, R.id.tvAmount));
    assertEquals("the type reads words", "Transfer", text(rows, 1, R.id.tvType));
    assertEquals("+ 1", text(rows, 1, R.id.tvAmount));
    assertEquals("BTC", text(rows, 2, R.id.tvCoinType));
    assertEquals("+ 2.0", text(rows, 2, R.id.tvAmount));
    assertEquals("USDT", text(rows, 3, R.id.tvCoinType));
    assertEquals("+ 100.0", text(rows, 3, R.id.tvAmount));

    View root = controller.get().getWindow().getDecorView();
    // The bottom of this chip is compared with the top of the first row, both as positions in the
    // window.
    View time = chip(root, controller.get().getString(R.string.bill_time)); // the last chip
    int[] chips = new int[2], first = new int[2];
    time.getLocationInWindow(chips);
    rows.getChildAt(0).getLocationInWindow(first);
    assertTrue("the chips end above the first row", chips[1] + time.getHeight() <= first[1]);
    assertEquals("the page is named", controller.get().getString(R.string.string_future_bill),
        String.valueOf(((TextView) root.findViewById(R.id.toolbar_title)).getText()));
    // The "all" chip opens the instrument picker as a popup window, read back from Robolectric's
    // record of the latest popup.
    SignIn.click(chip(root, controller.get().getString(R.string.string_common_all)));
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue("the coin chip offers the instruments", pop instanceof SelectCoinBottomPop);
    RecyclerView coins = pop.getContentView().findViewById(R.id.recycler_view);
    // Only one instrument is expected, the one PerpTab.listBtc listed; a width above zero means
    // its row has been laid out.
    SignIn.idleUntil(() -> coins.getChildCount() == 1 && coins.getChildAt(0).getWidth() > 0);
    assertEquals(PerpTab.BTC, text(coins, 0, R.id.tvCoinType));
    // Picking the instrument narrows the list to one row, the fee, as checked next.
    SignIn.click(coins.getChildAt(0));
    SignIn.idleUntil(() -> ((TransactionRecordConnector) rows.getAdapter()).getData().size() == 1);
    assertEquals("the instrument's fee only", "Perpetual trading fee", text(rows, 0, R.id.tvType));
    // These controls are read from the same popup after the pick, so it must still hold them.
    View all = pop.getContentView().findViewById(R.id.all_key_text), close = pop.getContentView().findViewById(R.id.ivClose);
    assertTrue("the picker's 'all' and close controls show", all.getWidth() > 0 && close.getWidth() > 0 && close.getHeight() > 0);
    SignIn.click(all); // every instrument again
    // All four rows come back before the type filter is tried.
    SignIn.idleUntil(() -> ((TransactionRecordConnector) rows.getAdapter()).getData().size() == 4);
    SignIn.click(chip(root, controller.get().getString(R.string.string_future_all_type)));
    // The type picker is a dialog fragment, so it is found among the activity's fragments and not
    // as a popup window.
    SlideDialog types = (SlideDialog) controller.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof SlideDialog).findFirst().orElse(null);
    assertTrue("the type chip offers the types", types != null
        && types.getMBinding().wpSelectSy.getData().contains("Transfer"));
    SignIn.click(chip(types.requireView(), types.getString(R.string.done))); // the wheel stands on the first type, deposit
    // Waits on the adapter count: two rows, the BTC and the USDT deposits, newest first.
    SignIn.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    assertEquals("the deposits only", "BTC", text(rows, 0, R.id.tvCoinType));
    assertEquals(2, ((TransactionRecordConnector) rows.getAdapter()).getData().size());
  }
}
