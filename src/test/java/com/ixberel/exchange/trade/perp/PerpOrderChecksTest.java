/*
 * Checks the one-way and hedge order panels' refusals before an order is sent. A limit order with
 * no price, or with an amount below the instrument's least amount of 0.05 (zero included), must
 * show an in-app notice, open no confirmation and send nothing. An amount of exactly 0.05 must
 * pass on to the confirmation. A third test checks that the hedge panel's order-type row and the
 * tab's margin-mode label are visible, laid out and open their pickers when tapped. Notices are
 * read from the floating window named "AppInnerNotice", and confirmations are found among the
 * panel's child fragments.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderBilateralFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeSingleOrderDialog;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop;
import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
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

/**
 * The checks before an order goes out (PerpPlaceOrderSingleFragment.validateOrder): a limit order needs its price,
 * and its amount must reach the instrument's least amount; a refused order opens no confirmation and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PerpOrderChecksTest {
  /**
   * Shared by the three tests; each signs in with its own email.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    // The instrument and ticker are set once for the class, so every test checks against the same
    // least amount.
    server = ExchangeServer.startForApp();
    server.listInstrument(PerpTab.BTC, "perpetual", 1, "0.1", "0.05"); // least amount 0.05
    server.ticker(1, 64250, 0.025);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Every controller is paused, stopped and destroyed before the logout, so the next test starts
    // with no activity left running.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  @Test
  public void limitOrderNeedsItsPriceAndTheLeastAmount() throws InterruptedException {
    String email = "checks@example.com";
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    // The panel is swapped in after the tab loads, so the test waits until the one-way panel is
    // both present and resumed.
    SignIn.waitFor(server, "the one-way panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderSingleFragment
        && perp.getActiveOrderFragment().isResumed());
    PerpPlaceOrderSingleFragment panel = (PerpPlaceOrderSingleFragment) perp.getActiveOrderFragment();

    panel.getBinding().priceInput.setText("");
    panel.getBinding().quantityInput.setText("0.5");
    SignIn.click(panel.getBinding().confirmButton);
    // The expected text is read from the app's own string resources by id, so the check follows
    // the app's wording.
    assertEquals("a limit order without a price", RuntimeEnvironment.getApplication().getString(2131953506), notice());
    assertFalse(confirmShown(panel));

    panel.getBinding().priceInput.setText("60000");
    panel.getBinding().quantityInput.setText("0.02");
    SignIn.click(panel.getBinding().confirmButton);
    String belowLeast = RuntimeEnvironment.getApplication().getString(2131953564);
    assertEquals("0.02 below the least 0.05", belowLeast, notice());
    assertFalse(confirmShown(panel));

    // The 0.02 case and the zero case expect the same text, so the first notice is dismissed here;
    // otherwise a zero amount that showed nothing would still pass.
    FloatingWindowManager.dismiss("AppInnerNotice", true);
    panel.getBinding().quantityInput.setText("0");
    SignIn.click(panel.getBinding().confirmButton);
    assertEquals("a zero amount", belowLeast, notice());
    assertFalse(confirmShown(panel));

    // 0.05 equals the least amount, so the check accepts it: only amounts strictly below the least
    // are refused.
    panel.getBinding().quantityInput.setText("0.05"); // the least amount itself goes on to the confirmation
    SignIn.click(panel.getBinding().confirmButton);
    PerpTab.dialog(server, panel, MakeSureMakeSingleOrderDialog.class);
    // The confirmation is shown but never accepted, so the server must still hold no order;
    // getOrDefault covers an email with no orders yet.
    assertTrue(server.perpOrders.getOrDefault(email, List.of()).isEmpty());
  }

  /** The hedge panel refuses an open-long amount below the instrument's least amount too. */
  @Test
  public void hedgeOrderNeedsTheLeastAmount() throws InterruptedException {
    String email = "hedgechecks@example.com";
    // The account is put in hedge mode before the tab opens, so the tab shows the two-sided panel.
    server.perpHedgeMode(email);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    SignIn.waitFor(server, "the hedge panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderBilateralFragment
        && perp.getActiveOrderFragment().isResumed());
    PerpPlaceOrderBilateralFragment panel = (PerpPlaceOrderBilateralFragment) perp.getActiveOrderFragment();
    panel.getBinding().priceInput.setText("60000");
    panel.getBinding().quantityInput.setText("0.02");
    SignIn.click(panel.getBinding().optionLabel); // open long
    assertEquals("0.02 below the least 0.05", RuntimeEnvironment.getApplication().getString(2131953564), notice());
    // Every child fragment is checked, so any hedge confirmation opened by the refused click fails
    // the test.
    for (Fragment f : panel.getChildFragmentManager().getFragments()) assertFalse(f instanceof MakeSureMakeBilaterlOrderDialog);
  }

  /** The hedge panel's order-type row and the tab's margin mode show their words at a tappable size; a tap opens their pickers. */
  @Test
  public void orderTypeAndMarginModeShowAndTap() throws InterruptedException {
    String email = "controls@example.com";
    server.perpHedgeMode(email);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    SignIn.waitFor(server, "the hedge panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderBilateralFragment
        && perp.getActiveOrderFragment().isResumed());
    PerpPlaceOrderBilateralFragment panel = (PerpPlaceOrderBilateralFragment) perp.getActiveOrderFragment();
    // The type row is the control, and the hint label inside it is the text that must be visible.
    assertTappable(panel.getBinding().typeRow, panel.getBinding().hintLabel);
    SignIn.click(panel.getBinding().typeRow);
    assertTrue("the order types drop down", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SelectItemSupendPop
        && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    // The popup is closed so it does not sit over the margin-mode label that is tapped next.
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
    // The margin-mode label is both the control and its own text, so it is passed twice.
    assertTappable(perp.getBinding().tvMarginMode, perp.getBinding().tvMarginMode);
    SignIn.click(perp.getBinding().tvMarginMode);
    // PerpTab.dialog finds the margin-mode dialog among the tab's fragments, so the tap is shown
    // to have opened it.
    PerpTab.dialog(server, perp, PerpTradeChangeMarginModeDialog.class);
  }

  /**
   * A view with no width or height has not been laid out, so these checks need a real layout pass,
   * not just a view that exists.
   */
  private static void assertTappable(View control, TextView word) {
    assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0 && word.isShown() && word.getText().length() > 0);
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    // Returns null when no "AppInnerNotice" window exists, so assertEquals against an expected
    // string fails instead of throwing.
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    View view = shown == null ? null : shown.b();
    // The notice's title_tip text is turned into a String so it can be compared with a resource
    // string.
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }

  /**
   * Scans the panel's child fragments for a one-way confirmation; the hedge test runs its own scan
   * for the two-sided one.
   */
  private static boolean confirmShown(Fragment panel) {
    for (Fragment f : panel.getChildFragmentManager().getFragments()) if (f instanceof MakeSureMakeSingleOrderDialog) return true;
    return false;
  }
}
