/*
 * Follows a fiat purchase from the funding page's banner to the payment channel's web page. The
 * path runs through the buy screen and the payment-method list. A single card offer for USD to
 * USDT is set up once for the class. Robolectric only records each started intent, so the test
 * builds every next activity from the captured intent. It adds each one to started, and the @After
 * destroys them and logs out through AssetsTab. The checks cover the one order the server received
 * and the checkout URL handed to the web view.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.baseConfig.WebViewAct;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct;
import com.ixberel.exchange.future.crypto.ui.activity.PaymentMethodAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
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

/** The funding page's buy entry: fiat and coin, amount, the channel's quote, and the hand-off to the channel's page. */
@RunWith(RobolectricTestRunner.class)
public class BuyCryptoTest {
  private static ExchangeServer server;
  /**
   * Every activity the test builds is added here, so the teardown can destroy it even when an
   * assertion fails midway.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Registered once for the class, so every test sees the same single channel. The later wait
    // expects exactly one quote row.
    server.offerFiat("USD", "USDT", "CARD_A", "Card channel", "50", "5000", 0.02);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AssetsTab.logOut();
  }

  @Test
  public void purchaseIsHandedToTheChannel() throws InterruptedException {
    String email = "buyer@example.com";
    // The sign-in activity is destroyed at once; the test goes on from the signed-in state it
    // leaves behind.
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);
    tab.getBinding().pager.setCurrentItem(1, false); // Funding
    FundingAccountFrg funding = AssetsTab.page(tab, FundingAccountFrg.class);
    SignIn.click(funding.mBinding.bannerLayout);
    // getNextStartedActivity removes the intent from the queue. Building the buy screen from it
    // keeps its extras, such as the offered fiat and coin.
    Intent intent = shadowOf(funding.requireActivity()).getNextStartedActivity();
    assertEquals(CryptoCoinMainAct.class.getName(), intent.getComponent().getClassName());
    ActivityController<CryptoCoinMainAct> buy = Robolectric.buildActivity(CryptoCoinMainAct.class, intent).setup();
    started.add(buy);

    TextView fiat = buy.get().findViewById(R.id.fiatCoinInput), coin = buy.get().findViewById(R.id.cryptoCoinInput);
    // getText returns a CharSequence, hence contentEquals rather than equals.
    SignIn.waitFor(server, "the offered fiat and coin show", () -> "USD".contentEquals(fiat.getText()) && "USDT".contentEquals(coin.getText()));
    ((EditTvNumberAccuracy) buy.get().findViewById(R.id.amountInput)).getMBinding().getItemInput().setText("100");
    SignIn.click(buy.get().findViewById(R.id.submitButton));
    // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
    SignIn.waitFor(server, "the payment methods open", () -> shadowOf(buy.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(buy.get()).getNextStartedActivity();
    assertEquals(PaymentMethodAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PaymentMethodAct> pay = Robolectric.buildActivity(PaymentMethodAct.class, next).setup();
    started.add(pay);

    // One row whose total reads "100 USD" shows that the amount typed on the buy screen reached
    // this screen's quote.
    SignIn.waitFor(server, "the channel's quote shows", () -> SignIn.dataRows(pay.get().mBinding.recyclerView) == 1
        && "100 USD".contentEquals(((TextView) pay.get().mBinding.recyclerView.getChildAt(0).findViewById(R.id.id_total_fiat_value)).getText()));
    // Tapping the row's pay button makes the server order and then opens the channel's page.
    SignIn.click(pay.get().mBinding.recyclerView.getChildAt(0).findViewById(R.id.go_paying));

    SignIn.waitFor(server, "the channel's page opens", () -> shadowOf(pay.get()).peekNextStartedActivity() != null);
    Intent page = shadowOf(pay.get()).getNextStartedActivity();
    // Exactly one order, holding the typed "100" as the fiat total, shows that a single tap placed
    // a single order.
    assertEquals(1, server.fiatOrders.size());
    assertEquals("100", server.fiatOrders.get(0).get("fiatTotalAmount").getAsString());
    assertEquals(WebViewAct.class.getName(), page.getComponent().getClassName());
    // The web view gets a checkout URL on the fake server's own base URL, so the page would load
    // from the test server.
    assertEquals(server.baseUrl() + "/thirdfiat/checkout/1", page.getStringExtra(WebViewAct.EXTRA_URL));
    SignIn.click(pay.get().mBinding.refreshBtn); // refresh and back are text views: a tap refreshes the quote, then closes
    String left = pay.get().mBinding.refreshTime.getText().toString(); // 30s again (29s once a second passed on a loaded machine)
    org.junit.Assert.assertTrue(left, left.equals("30s") || left.equals("29s"));
    SignIn.click(pay.get().mBinding.backBtn);
    // A tap on back finishes the screen rather than going back in a pager or dialog.
    org.junit.Assert.assertTrue(pay.get().isFinishing());
  }
}
