/*
 * Drives the spot price-alert flow end to end against a local ExchangeServer under Robolectric:
 * the Spot tab's more menu opens the alerts screen, whose spot page adds an alert through the add
 * form, lists it, and deletes it after a confirmation. The server is started once per class with
 * one BTC/USDT pair, one trade and two alert types, and its recorded requests and alerts are what
 * the test checks against. Robolectric records started activities without launching them, so at
 * each step the test reads the next started Intent from the shadow and builds that activity
 * itself. Every activity it builds goes into started, and destroyActivities tears each down after
 * the test.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.common.ins.InstrumentKind;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PriceWarnFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.spot.SpotTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog;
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

/** Price alerts, opened from the Spot tab's "more" menu. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {
  /**
   * The account the test signs in with, and the key under which server.priceAlerts holds this
   * user's alerts when the add and the delete are checked.
   */
  private static final String USER = "alert@example.com";
  private static ExchangeServer server;
  /**
   * Activities built during one test, in build order; JUnit makes a new instance per test, so each
   * test starts with an empty list.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
    // The trade is recorded against id 101, the same id the pair was listed under, so its price of
    // 64250 is the last price the add form loads; the alert price 70000 typed later lies above it.
    server.trade(101, System.currentTimeMillis(), 64250, 0.3, true);
    // The add form is only used once it has loaded both of these types.
    server.offerPriceAlertType(1, "price_rise_to");
    server.offerPriceAlertType(2, "price_fall_to");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Each controller is taken through pause, stop and destroy in that order, the same order
    // Android ends an activity in.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** "Price Alerts" in the more menu lists the spot alerts; the add button adds one above the last price, which the list shows; its delete removes it. */
  @Test
  public void moreMenuOpensAlertsAndAnAddedAlertIsListed() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    SignIn.click(spot.mBinding.ivMore);
    // The more button shows PerpTradeMoreDialog as a child fragment of the spot fragment; find
    // fails the test if it is not there.
    PerpTradeMoreDialog more = find(spot.getChildFragmentManager().getFragments(), PerpTradeMoreDialog.class);
    BaseQuickAdapter<?, ?> menu = more.getAdapterLazy().getValue();
    // The adapter's item listener is called directly rather than through a tap on the row.
    menu.getOnItemClickListener().onItemClick(menu, more.requireView(), 5); // the menu's "Price Alerts"
    // The dialog is closed by the click; only once it is no longer added is the started Intent
    // read.
    SignIn.idleUntil(() -> false == more.isAdded());
    Intent open = shadowOf(spot.requireActivity()).getNextStartedActivity();
    assertEquals(PriceAlertAct.class.getName(), open.getComponent().getClassName());
    // Building from the same Intent passes its extras on to the alerts screen.
    ActivityController<PriceAlertAct> alerts = Robolectric.buildActivity(PriceAlertAct.class, open).setup();
    started.add(alerts);
    // spotPage returns null until a spot PriceWarnFragment is attached, so both checks call it
    // again on each poll.
    SignIn.waitFor(server, "the spot page shows", () -> spotPage(alerts) != null && spotPage(alerts).isResumed());
    PriceWarnFragment page = spotPage(alerts);
    // Streams over a copy of server.received, so the check reads a fixed snapshot of the requests
    // recorded so far.
    SignIn.waitFor(server, "the list is asked for", () -> new ArrayList<>(server.received).stream().anyMatch(r -> r.endsWith("priceAlert/list")));
    // The view c is visible while the list has no alert and goes GONE once a row shows.
    assertEquals("no alerts yet", View.VISIBLE, page.mBinding.c.getVisibility());

    SignIn.click(page.mBinding.b); // add
    Intent add = shadowOf(alerts.get()).getNextStartedActivity();
    // The alerts screen is paused while the add screen is in front and resumed after that closes,
    // and the list is only waited for after the resume.
    alerts.pause();
    ActivityController<PriceAlertAddAct> addScreen = Robolectric.buildActivity(PriceAlertAddAct.class, add).setup();
    started.add(addScreen);
    PriceAlertAddAct form = addScreen.get();
    // Both types and the market data must be in before typing, since the form checks the price
    // against the last price.
    SignIn.waitFor(server, "the types and the last price load", () -> form.getTypeList().size() == 2 && form.getMarketData() != null);
    form.mBinding.d.setText("70000");
    SignIn.click(form.mBinding.b);
    // getOrDefault gives an empty list while the server holds no entry for USER, so the poll
    // cannot fail with a NullPointerException before the add arrives.
    SignIn.waitFor(server, "the server holds the alert", () -> server.priceAlerts.getOrDefault(USER, List.of()).size() == 1);
    SignIn.waitFor(server, "the add screen closes", form::isFinishing);
    alerts.resume();
    SignIn.waitFor(server, "the list shows the alert", () -> value(page.mBinding.d) != null);
    // Separators and an all-zero fraction are removed before comparing, so "70,000.00" becomes
    // "70000"; a fraction such as ".50" would be left in place.
    assertEquals("the row shows the price", "70000", value(page.mBinding.d).replace(",", "").replaceAll("\\.0+$", ""));
    assertEquals(View.GONE, page.mBinding.c.getVisibility());

    SignIn.click(row(page.mBinding.d).findViewById(R.id.txvDel)); // delete, then confirm
    // A one-element array lets the lambda below record the dialog it finds, since a lambda cannot
    // assign a local variable.
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    SignIn.waitFor(server, "the confirmation opens", () -> {
      // Only a resumed CommonDialogNew is taken, so the confirm button is not clicked on a dialog
      // that is still being added.
      for (Fragment f : page.getChildFragmentManager().getFragments()) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);
    // Both the empty view and the absence of any row with a value must hold, so a row left on
    // screen after the delete keeps the wait going.
    SignIn.waitFor(server, "the list empties", () -> page.mBinding.c.getVisibility() == View.VISIBLE && value(page.mBinding.d) == null);
    // get is used without a default because the add already put an entry for USER.
    assertEquals(0, server.priceAlerts.get(USER).size());
  }

  private static PriceWarnFragment spotPage(ActivityController<PriceAlertAct> alerts) {
    // Returns the first attached PriceWarnFragment whose kind is Spot, or null when none is
    // attached yet.
    for (Fragment f : alerts.get().getSupportFragmentManager().getFragments())
      if (f instanceof PriceWarnFragment && ((PriceWarnFragment) f).getInstrumentKind() == InstrumentKind.Spot) return (PriceWarnFragment) f;
    return null;
  }

  private static <T> T find(List<Fragment> fragments, Class<T> type) {
    // Returns the first fragment of the given type in list order; when none matches it throws an
    // AssertionError naming the type, failing the test.
    for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** The value shown on the first alert row, or null. */
  private static String value(RecyclerView list) {
    View row = row(list);
    return row == null ? null : ((TextView) row.findViewById(R.id.tv_value)).getText().toString();
  }

  /** The first alert row (the list's header has no value), or null. */
  private static View row(RecyclerView list) {
    // getChildCount covers only the rows the RecyclerView has laid out, and a child without a
    // tv_value view or with an empty one is skipped, so null means no laid-out row has a value.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView v = list.getChildAt(i).findViewById(R.id.tv_value);
      if (v != null && v.getText().length() > 0) return list.getChildAt(i);
    }
    return null;
  }
}
