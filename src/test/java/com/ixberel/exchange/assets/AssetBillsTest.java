/*
 * Checks the deposit bills screen against a local ExchangeServer. Each test seeds the server, logs
 * a user in through SignIn (closing the log-in screen at once), then builds AssetBillsAct with the
 * deposits-tab extras and reads the list of its first fragment. One server serves the whole class,
 * so each test uses its own e-mail. Screens a test starts go into started and are wound down after
 * it, then AssetsTab.logOut ends the session.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.fragment.TransactionHistoryFrg;
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop;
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

/** The bills screen, opened for one coin, lists that coin's deposits as the server recorded them, newest first, each with a "+" sign. */
@RunWith(RobolectricTestRunner.class)
public class AssetBillsTest {
  /**
   * Shared by both tests; it is created in startServer and closed in stopServer.
   */
  private static ExchangeServer server;
  /**
   * Controllers the test built, for destroyActivities to wind down. The log-in screen is not
   * added, since each test destroys it as soon as SignIn.logIn returns.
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
    // The screens are wound down before logOut, so the next test starts with no open screens and
    // no session.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AssetsTab.logOut();
  }

  @Test
  public void billsListTheCoinsDeposits() throws InterruptedException {
    String email = "bills@example.com";
    // Two USDT deposits and one BTC deposit go into the same account, but the list below must hold
    // only the two USDT ones, so the CoinType extra narrows it to one coin.
    server.deposit(email, "WALLET", "USDT", 1200);
    server.deposit(email, "WALLET", "BTC", 0.5);
    server.deposit(email, "WALLET", "USDT", 300);
    // The log-in controller is wound down at once; only the session it leaves behind is needed.
    SignIn.logIn(server, email).pause().stop().destroy();

    // Started as the deposit screen's bills icon starts it (DepositMainAct): deposits tab, for its coin.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetBillsAct.class)
        .putExtra("from", "100").putExtra("tabIndex", 0).putExtra("CoinType", "USDT");
    ActivityController<AssetBillsAct> bills = Robolectric.buildActivity(AssetBillsAct.class, intent).setup();
    started.add(bills);
    // Index 0 is read as the deposits page, which matches tabIndex 0 in the intent.
    TransactionHistoryFrg deposits = bills.get().getFragments().get(0);
    BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) deposits.mBinding.recyclerView.getAdapter();
    // Waits on the adapter's data rather than on laid-out rows. On failure the message lists what
    // the server received.
    SignIn.waitFor(server, "the deposits list", () -> rows.getData().size() == 2);
    List<String> shown = new ArrayList<>();
    for (Object r : rows.getData()) shown.add(((AssetRecordItemData) r).getCoinType() + " " + ((AssetRecordItemData) r).getAmount());
    // 300 was deposited after 1200 yet comes first, so the list runs newest first; amounts print
    // as doubles, so 300 reads 300.0.
    assertEquals(List.of("USDT 300.0", "USDT 1200.0"), shown);
    // A deposit row adds to the balance.
    SignIn.waitFor(server, "the newest row is laid out", () -> SignIn.dataRows(deposits.mBinding.recyclerView) > 0);
    // Child 0 is a data row here, because dataRows does not count the adapter's empty layout when
    // that layout is the first child.
    View row = deposits.mBinding.recyclerView.getChildAt(0);
    // The amount cell puts "+ " before the same 300.0 that the data holds.
    assertEquals("+ 300.0", String.valueOf(((TextView) row.findViewById(R.id.tvNumber)).getText()));
  }

  @Test
  public void depositsTypeFilterOffersDepositTypes() throws InterruptedException {
    // A new user with no deposits, so the filter's choices cannot come from the account's records.
    SignIn.logIn(server, "types@example.com").pause().stop().destroy();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetBillsAct.class)
        .putExtra("from", "100").putExtra("tabIndex", 0).putExtra("CoinType", "USDT");
    ActivityController<AssetBillsAct> bills = Robolectric.buildActivity(AssetBillsAct.class, intent).setup();
    started.add(bills);
    TransactionHistoryFrg deposits = bills.get().getFragments().get(0);
    // footerText is the type filter's button; isShown needs it and all its ancestors to be
    // visible.
    SignIn.waitFor(server, "the type filter shows", deposits.mBinding.footerText::isShown);
    SignIn.click(deposits.mBinding.footerText);
    // The popup appears only after the click is processed, so the looper runs until Robolectric
    // records a popup of the picker's class.
    assertTrue("the type list drops up", SignIn.idleUntil(() ->
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SelectItemReturnIndexPop));
    SelectItemReturnIndexPop types = (SelectItemReturnIndexPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // Exactly two types in this order, read from the activity's string resources so that the check
    // holds in any locale.
    assertEquals(List.of(bills.get().getString(R.string.deposit), bills.get().getString(R.string.transfer)), types.adapter.getData());
  }
}
