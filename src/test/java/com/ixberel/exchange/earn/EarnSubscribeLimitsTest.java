package com.ixberel.exchange.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.earn.databinding.ActEarnSubscriptionBindingImpl;
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct;
import com.ixberel.exchange.server.ExchangeServer;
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
 * The subscription's amount checks: above the funding balance, below the term's minimum or above its maximum the
 * amount field shows that error and submit stays off; an amount within all three clears the error and enables submit.
 */
@RunWith(RobolectricTestRunner.class)
public class EarnSubscribeLimitsTest {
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

  @Test
  public void amountOutsideBalanceOrLimitsIsRefused() throws InterruptedException {
    String email = "limits@example.com";
    server.offerEarn("USDT", "Tether", 30, "8");
    JsonObject term = server.earnProducts.get(0).getAsJsonArray("earnItems").get(0).getAsJsonObject();
    term.addProperty("minSubscriptionLimit", "10"); // the operators' limits of this term
    term.addProperty("maxSubscriptionLimit", "50");
    server.deposit(email, "WALLET", "USDT", 100);
    started.add(SignIn.logIn(server, email));

    // As the earn home and the copy centre's earn rows open it, for the product's coin.
    ActivityController<EarnSubscriptionAct> c = Robolectric.buildActivity(EarnSubscriptionAct.class,
        new Intent(RuntimeEnvironment.getApplication(), EarnSubscriptionAct.class).putExtra("token", "USDT")).setup();
    started.add(c);
    ActEarnSubscriptionBindingImpl b = (ActEarnSubscriptionBindingImpl) c.get().binding;
    SignIn.waitFor(server, "the funding balance is shown",
        () -> "100.0 USDT".equals(String.valueOf(b.getMboundView5().getText())));
    SignIn.waitFor(server, "the term is picked", () -> "8.00%".equals(String.valueOf(b.getVmEstApy().getText())));
    b.checkBox.performClick(); // the user agreement: only the amount decides submit from here
    TextView error = b.editNumberAccuracy.getMBinding().counterText;

    String[][] refused = {{"120", "above the balance", "2131952418"}, {"5", "below the minimum", "2131952417"},
        {"60", "above the maximum", "2131952416"}};
    for (String[] amount : refused) {
      b.editNumberAccuracy.getItemInput().setText(""); // each typed into the emptied field: the notice shown is the one the error sets
      SignIn.idleUntil(() -> error.getVisibility() != View.VISIBLE);
      b.editNumberAccuracy.getItemInput().setText(amount[0]);
      SignIn.idleUntil(() -> error.getVisibility() == View.VISIBLE
          && RuntimeEnvironment.getApplication().getString(Integer.parseInt(amount[2])).contentEquals(error.getText()));
      assertEquals(amount[1] + ": the error shows", View.VISIBLE, error.getVisibility());
      assertEquals(amount[1], RuntimeEnvironment.getApplication().getString(Integer.parseInt(amount[2])), String.valueOf(error.getText()));
      assertFalse(amount[1] + ": submit is off", b.titleText.isEnabled());
    }

    b.editNumberAccuracy.getItemInput().setText("20");
    SignIn.idleUntil(() -> b.titleText.isEnabled());
    assertTrue("within the limits: submit is on", b.titleText.isEnabled());
    assertEquals("within the limits: no error", View.GONE, error.getVisibility());
  }
}
