package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.assets.ui.adapter.TransactionRecordConnector;
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct;
import com.ixberel.exchange.server.ExchangeServer;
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

/** J112: the perpetual account's statement lists that account's changes only, newest first, with their signed amounts. */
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
  }
}
