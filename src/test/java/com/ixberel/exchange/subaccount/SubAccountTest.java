/*
 * Walks through the main account's sub-account list: showing the main account, creating a
 * sub-account with the add icon, opening a transfer to it, showing each row's USDT total and
 * switching the session to it. Setup lists an ETH-USDT spot instrument, gives it a ticker and
 * deposits USDT and ETH before signing in. Rows are read by child index, with the main account at
 * 0 and the new sub-account at 1. The server's account data and its log of received request paths
 * are checked alongside the screen, and after the switch the test checks the profile the app
 * holds.
 */
package com.ixberel.exchange.subaccount;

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
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.NavigationBarWidget;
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
 * A main account sees its sub-account list; the add icon creates a sub-account, which the list then shows; on its
 * row the status mark opens the transfer to it and "Switch to" (manager) switches to it: the app then holds the
 * sub-account's profile. Each row shows its account's total in USDT.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTest {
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
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return (T) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), type);
        if (t != null) return t;
      }
    }
    return null;
  }

  /**
   * Reads the named TextView of the row at that child index; in this test row 0 is the main
   * account.
   */
  private static String name(RecyclerView list, int row) {
    return String.valueOf(((TextView) list.getChildAt(row).findViewById(R.id.subAccountName)).getText());
  }

  private static String total(RecyclerView list, int row) {
    return String.valueOf(((TextView) list.getChildAt(row).findViewById(R.id.subAccountTotal)).getText());
  }

  @Test
  public void addIconCreatesASubAccount() throws InterruptedException {
    String email = "boss@example.com";
    server.listInstrument("ETH-USDT", "spot", 2);
    server.ticker(2, 3000);
    server.deposit(email, "WALLET", "USDT", 236.2);
    server.deposit(email, "SPOT", "ETH", 2);
    started.add(SignIn.logIn(server, email));

    // Opened as the personal centre opens it (a plain intent to the class).
    ActivityController<SubAccountAct> c = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(c);
    View root = c.get().getWindow().getDecorView();
    RecyclerView list = find(root, RecyclerView.class);
    // Before anything is added, only the main account's row counts as a data row.
    SignIn.waitFor(server, "the list shows the main account", () -> SignIn.dataRows(list) == 1);
    assertEquals(email, name(list, 0));
    NavigationBarWidget bar = find(root, NavigationBarWidget.class);
    SignIn.waitFor(server, "a main account sees the add icon", () -> bar.getMToolEndIcon().getVisibility() == View.VISIBLE);

    SignIn.click(bar.getMToolEndIcon());
    SignIn.waitFor(server, "the new sub-account is listed", () -> list.getChildCount() == 2);
    // The server's count confirms that the click created exactly one sub-account rather than only
    // redrawing the list.
    assertEquals(1, server.account(email).subAccounts.size());
    assertEquals(server.account(email).subAccounts.get(0).get("username").getAsString(), name(list, 1));

    String subId = server.account(email).subAccounts.get(0).get("id").getAsString();
    SignIn.click(list.getChildAt(1).findViewById(R.id.statue));
    // The status mark's target is not launched under Robolectric. The started intent is read back
    // from the shadow and checked for the transfer class and for the sub-account id under ToUiKey.
    Intent transfer = shadowOf(c.get()).getNextStartedActivity();
    assertEquals(TransferMainAct.class.getName(), transfer == null ? null : transfer.getComponent().getClassName());
    assertEquals(subId, transfer.getStringExtra("ToUiKey"));
    server.deposit(subId, "WALLET", "USDT", 63.8);
    c.pause().resume(); // back on the list, which reloads
    // The expected main total of 6236.20 is the 236.2 USDT deposit plus 2 ETH at the 3000 ticker
    // value (236.2 + 6000); the sub-account shows only its 63.8 deposit. Both totals are printed
    // with eight decimals.
    SignIn.waitFor(server, "each row shows its account's total", () ->
        "6236.20000000 USDT".equals(total(list, 0)) && "63.80000000 USDT".equals(total(list, 1)));
    SignIn.click(list.getChildAt(1).findViewById(R.id.manager));
    // Looks in the request log for a path ending in private/subaccount, which proves the switch
    // reached the server before the profile is checked.
    SignIn.waitFor(server, "Switch to asks to switch to the sub-account",
        () -> server.received.stream().anyMatch(r -> r.endsWith("private/subaccount")));
    // the session now acts as the sub-account: the app reloads its profile and marks its row as the own one
    SignIn.waitFor(server, "the sub-account's profile is loaded", () -> {
      QryUserInfoRsp p = UserManager.getInstance().getUserProfileDataStore().getProfile().getValue();
      return p != null && subId.equals(p.getId()) && "sub".equals(p.getType());
    });
    // After the switch the sub-account's manager button is disabled and the main account's is
    // enabled, so the own-account mark has moved to row 1.
    SignIn.waitFor(server, "the sub-account's row is the own one",
        () -> !list.getChildAt(1).findViewById(R.id.manager).isEnabled() && list.getChildAt(0).findViewById(R.id.manager).isEnabled());
    assertTrue(UserManager.getInstance().isLoggedIn());
  }
}
