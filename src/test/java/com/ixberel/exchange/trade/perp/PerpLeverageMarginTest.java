/*
 * Sets leverage and margin mode through the Perpetual tab's two dialogs, then checks both the
 * tab's labels and the server's per-account config. Two leverage tiers are registered once for the
 * class. The leverage test relies on a new account starting at 20x and on the dialog's subtitle
 * showing that tier's limit. Each test signs in with its own email, so the leverage change does
 * not carry into the margin test's account.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Perpetual tab's leverage and margin mode, set through their dialogs, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class PerpLeverageMarginTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    // These tiers are shared by both tests. The 20x tier's 2000000 is the limit the leverage
    // dialog's subtitle is checked for.
    server.leverageTier(PerpTab.BTC, 50, "1000000");
    server.leverageTier(PerpTab.BTC, 20, "2000000");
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

  /** The leverage typed into the leverage dialog becomes the account's and the tab shows it. */
  @Test
  public void leverageDialogSetsTheLeverage() throws InterruptedException {
    String email = "leverage@example.com";
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    SignIn.click(perp.getBinding().tvLeverage);
    PerpTradeAdjustLeverageNewDialog dialog = PerpTab.dialog(server, perp, PerpTradeAdjustLeverageNewDialog.class);
    // The test waits rather than asserting at once, because the field reads 20, the new account's
    // leverage, only once that has loaded.
    SignIn.waitFor(server, "the dialog shows the account's leverage", () -> "20".equals(dialog.getMBinding().inputEdit.getText().toString()));
    assertTrue(String.valueOf(dialog.getMBinding().subtitleText.getText()).contains("2,000,000")); // the 20x tier's limit
    // The + button has no binding field, so it is reached by position. The root's third child is
    // the step row, and that row's third child is +. A change to the layout's order would break
    // these indexes.
    android.view.ViewGroup stepRow = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.getMBinding().getRoot()).getChildAt(2);
    SignIn.click(stepRow.getChildAt(2)); // + ([-] [leverage] [+])
    assertEquals("21", dialog.getMBinding().inputEdit.getText().toString());
    // Typing 35 replaces the stepped 21, so the value saved is the typed text, not the stepper's.
    dialog.getMBinding().inputEdit.setText("35");
    SignIn.click(dialog.getMBinding().titleText); // confirm
    // The label shows the leverage followed by X, so 35 reads "35X".
    SignIn.waitFor(server, "the tab shows the new leverage", () -> "35X".equals(String.valueOf(perp.getBinding().tvLeverage.getText())));
    assertEquals(35, server.perpConfig(email, PerpTab.BTC).get("leverage").getAsInt());
  }

  /** Isolated margin chosen in the margin-mode dialog becomes the account's and the tab shows it. */
  @Test
  public void marginModeDialogSwitchesToIsolated() throws InterruptedException {
    String email = "margin@example.com";
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    SignIn.click(perp.getBinding().tvMarginMode);
    PerpTradeChangeMarginModeDialog dialog = PerpTab.dialog(server, perp, PerpTradeChangeMarginModeDialog.class);
    SignIn.click(dialog.getMBinding().fourthRow); // isolated
    // The expected label is read from the app's resources rather than written out here, so it
    // matches whatever text the running configuration supplies.
    String isolated = RuntimeEnvironment.getApplication().getString(2131954715);
    SignIn.waitFor(server, "the tab shows isolated margin", () -> isolated.equals(String.valueOf(perp.getBinding().tvMarginMode.getText())));
    // The server stores isolated margin as the value "isolate".
    assertEquals("isolate", server.perpConfig(email, PerpTab.BTC).get("margin_type").getAsString());
  }
}
