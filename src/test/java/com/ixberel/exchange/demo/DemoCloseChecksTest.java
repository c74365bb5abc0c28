/*
 * Checks the close-mode side checks of the demo order entry. The account starts with 10000 and a
 * 0.5 BTC long and no short. The test waits until the entry knows that long and switches it to
 * close mode. Buy, which closes a short, must show an in-app notice and no confirmation. Sell,
 * which closes the long, must open the confirmation dialog without sending an order yet.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog;
import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Close orders from the demo order entry (DemoOrderEntryFrg.makeSure): in close mode a side closes only what
 * the account holds on the other side; closing a short the account does not hold is refused with its notice, closing
 * its long goes on to the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoCloseChecksTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Demo instruments are listed once for the whole class, before any screen opens.
    DemoScreen.listInstruments(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    // Called after each test, once its activities are destroyed.
    PerpTab.logOut();
  }

  @Test
  public void closingNeedsAPositionOnThatSide() throws InterruptedException {
    String email = "demo-closecheck@example.com";
    server.demoDeposit(email, 10000);
    server.demoPosition(email, DemoScreen.DEMO_BTC, "buy", "0.5"); // a long, no short
    DemoTradingFrg demo = DemoScreen.open(server, email, 0, started);
    DemoOrderEntryFrg entry = DemoScreen.entry(demo);
    // The side check depends on the positions, so the test waits for the entry to load the one
    // long before it clicks.
    SignIn.waitFor(server, "the entry knows the long", () -> entry.getPositions().size() == 1);
    CommonNavigator modes = (CommonNavigator) entry.getBinding().magicIndicator.getNavigator();
    SignIn.click((View) modes.getPagerTitleView(1)); // close
    // Position mode 1 is close mode. The mode only changes after the tab click is processed.
    SignIn.waitFor(server, "the entry is in close mode", () -> entry.getPositionMode() == 1);
    // Price and amount are filled so that the order can reach the side check.
    entry.getBinding().etPrice.setText("65000");
    entry.getBinding().etAmount.setText("0.2");

    // Any notice already on screen is dismissed, so that notice() reads the one this click raises.
    FloatingWindowManager.dismiss("AppInnerNotice", true);
    SignIn.click(entry.getBinding().btnBuy); // close short
    // The notice must show the app string with this resource id.
    assertEquals(RuntimeEnvironment.getApplication().getString(2131952097), notice());
    assertFalse(confirmShown(entry));

    SignIn.click(entry.getBinding().btnSell); // close long
    // Waits for the confirmation dialog; the test fails if it never shows.
    PerpTab.dialog(server, entry, MakeSureMakeTeacherOrderDialog.class);
    // Showing the confirmation sends nothing, so the server still holds no demo order for this
    // account.
    assertTrue(server.demoOrders.getOrDefault(email, List.of()).isEmpty());
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    // Null when no notice window is registered under that tag, or when it has no view.
    View view = shown == null ? null : shown.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }

  private static boolean confirmShown(Fragment entry) {
    // The confirmation is shown as a child fragment of the entry, so its absence means the order
    // stopped at the check.
    for (Fragment f : entry.getChildFragmentManager().getFragments()) if (f instanceof MakeSureMakeTeacherOrderDialog) return true;
    return false;
  }
}
