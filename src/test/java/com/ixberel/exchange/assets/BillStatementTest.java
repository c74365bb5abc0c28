package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.assets.ui.adapter.TransactionRecordConnector;
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SlideDialog;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop;
import java.io.IOException;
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
 * J112: the perpetual account's statement lists that account's changes only, newest first, with their signed amounts;
 * the chip that reads the type label offers the types, the one that reads "all" the instruments.
 */
@RunWith(RobolectricTestRunner.class)
public class BillStatementTest {
  private static ExchangeServer server;
  private ActivityController<AssetBillStatementAct> controller;
  private ActivityController<? extends android.app.Activity> login;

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
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  private static String text(RecyclerView rows, int i, int id) {
    return String.valueOf(((TextView) rows.getChildAt(i).findViewById(id)).getText());
  }

  /** The shown text view that reads [text]. */
  private static View chip(View v, String text) {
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
    login = SignIn.logIn(server, email);
    server.deposit(email, "PERPETUAL", "USDT", 100);
    server.deposit(email, "WALLET", "ETH", 3);
    Thread.sleep(5);
    server.deposit(email, "PERPETUAL", "BTC", 2);

    // As the perpetual account's bill entry opens it (AssetPerpViewModle.perpBill).
    controller = Robolectric.buildActivity(AssetBillStatementAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AssetBillStatementAct.class).putExtra("TYPE", HistoryType.Perpetual)).setup();
    RecyclerView rows = controller.get().mBinding.recyclerView;
    SignIn.idleUntil(() -> rows.getAdapter().getItemCount() >= 2 && rows.getChildCount() >= 2);
    assertEquals("rows listed", 2, ((TransactionRecordConnector) rows.getAdapter()).getData().size());
    assertEquals("BTC", text(rows, 0, R.id.tvCoinType));
    assertEquals("+ 2.0", text(rows, 0, R.id.tvAmount));
    assertEquals("USDT", text(rows, 1, R.id.tvCoinType));
    assertEquals("+ 100.0", text(rows, 1, R.id.tvAmount));

    View root = controller.get().getWindow().getDecorView();
    SignIn.click(chip(root, controller.get().getString(R.string.string_future_all_type)));
    assertTrue("the type chip offers the types", controller.get().getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof SlideDialog));
    SignIn.click(chip(root, controller.get().getString(R.string.string_common_all)));
    assertTrue("the coin chip offers the instruments",
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SelectCoinBottomPop);
  }
}
