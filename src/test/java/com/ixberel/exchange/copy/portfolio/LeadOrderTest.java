/*
 * Checks that the lead trader's order panel on the copy trading page sends typed orders to the
 * server's portfolio. The first is a limit long at 60000 for 0.5, confirmed through the
 * confirmation dialog; the second is a market order picked from the type drop-down. The test then
 * uses the page's more menu to add and remove the instrument from Favorites, checking that the
 * server's list and the app's favourite instruments agree. Finally it picks a second portfolio in
 * the portfolio picker and checks that the records icon opens with that portfolio's id. LeadTab
 * supplies the trader and the first portfolio, and order confirmation is switched on in MMKV
 * before the page opens.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog;
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog;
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

/** A lead trader's limit order typed into the copy trading page's order panel and confirmed rests in the portfolio. */
@RunWith(RobolectricTestRunner.class)
public class LeadOrderTest {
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
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void limitLongRestsInThePortfolio() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    // A second portfolio gives the picker two entries; its id is what the records page must
    // receive at the end.
    String beta = server.addLeadPortfolio(LeadTab.TRADER, "Lena", "Beta ETH", 5000, 100, 50);
    new MMKVUtil().put(true, "order_confirm"); // the trader has order confirmation on (the general preferences' key)
    CopyTradingFrg page = LeadTab.open(server, id, started);
    // The page's order fragment is cast to the lead trader's entry panel, whose binding holds the
    // price, amount and side controls.
    TeacherOrderEntryFrg panel = (TeacherOrderEntryFrg) page.getPlaceOrderFragment();
    panel.getBinding().priceEdit.setText("60000");
    panel.getBinding().currencyEdit.setText("0.5");
    SignIn.click(panel.getBinding().labelV1Text); // open long
    // Confirmation was switched on above, so the open-long tap is expected to show this dialog.
    MakeSureMakeTeacherOrderDialog confirm = PerpTab.dialog(server, panel, MakeSureMakeTeacherOrderDialog.class);
    SignIn.click(confirm.getMBinding().agreeCheckBox);
    // The test ticks agreeCheckBox, then taps agreementNotice to confirm the order.
    SignIn.click(confirm.getMBinding().agreementNotice);
    // getOrDefault avoids a missing key before the portfolio's first order arrives.
    SignIn.waitFor(server, "the portfolio holds the order", () -> server.portfolioOrders.getOrDefault(id, List.of()).size() == 1);
    JsonObject order = server.portfolioOrders.get(id).get(0);
    // The fields are joined into one string so a failure shows them all at once; the price is read
    // as a double, which is why it reads 60000.0.
    assertEquals("BTC-USDT-PERPETUAL buy LONG limit 0.5 @ 60000.0 open", order.get("instrument_name").getAsString() + " "
        + order.get("direction").getAsString() + " " + order.get("position_side").getAsString() + " "
        + order.get("order_type").getAsString() + " " + order.get("amount").getAsString() + " @ "
        + order.get("price").getAsDouble() + " " + order.get("order_state").getAsString());
    // a type picked in the drop down is the one sent: Market, filled at once
    SignIn.click(panel.getBinding().layoutB);
    // The type drop-down is a popup window whose content is a ListView, reached through
    // Robolectric's shadow of the application.
    ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    types.performItemClick(null, 1, 1);
    // The amount is typed again before the second order is placed.
    panel.getBinding().currencyEdit.setText("0.5");
    SignIn.click(panel.getBinding().labelV1Text);
    MakeSureMakeTeacherOrderDialog market = PerpTab.dialog(server, panel, MakeSureMakeTeacherOrderDialog.class);
    SignIn.click(market.getMBinding().agreeCheckBox);
    SignIn.click(market.getMBinding().agreementNotice);
    SignIn.waitFor(server, "the portfolio holds the second order", () -> server.portfolioOrders.get(id).size() == 2);
    // The test expects the newest order at index 0 of the portfolio's list.
    assertEquals("market", server.portfolioOrders.get(id).get(0).get("order_type").getAsString());
    // A height above zero shows the lists under the panel were laid out.
    assertTrue("the lists below have height", page.getMBinding().viewPager.getHeight() > 0);
    for (List<String> held : List.of(List.of("BTC-USDT-PERPETUAL"), List.<String>of())) { // the more menu's Favorites: added, then removed
      SignIn.click(page.requireView().findViewById(R.id.moreImageView));
      PerpTradeMoreDialog menu = PerpTab.dialog(server, page, PerpTradeMoreDialog.class);
      int row = 0;
      while (!"Favorites".equals(menu.getFunctionList().get(row).getName())) row++;
      SignIn.click(menu.getMBinding().recyclerView.getChildAt(row));
      // Both the server's favourites and the keys of the app's favorite instruments map must equal
      // the expected list, so the app stays in step with the server after each tap.
      SignIn.waitFor(server, "the server's and the app's favourites are " + held, () -> server.favourites(LeadTab.TRADER).equals(held)
          && new ArrayList<>(UserManager.getInstance().getUserProfileDataStore().getFavoriteInstruments().getValue().keySet()).equals(held));
    }
    SignIn.click(page.getMBinding().constraintLayout); // the portfolio picker: Beta ETH picked, its records open
    SelectItemDialog<?> picker = PerpTab.dialog(server, page, SelectItemDialog.class);
    SignIn.click(picker.getMBinding().recyclerView.getChildAt(1));
    SignIn.click(page.requireView().findViewById(R.id.recordsImageView));
    // The records activity gets the picked portfolio's id under portfolioID, so it must be the
    // second portfolio's id, not the first's.
    assertEquals(beta, shadowOf(page.requireActivity()).getNextStartedActivity().getStringExtra("portfolioID"));
  }
}
