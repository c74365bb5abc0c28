package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityStuCopySetBinding;
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The copy amount limits (StudentCopySettingsVm.validateInput): an amount below the portfolio's least copy, above
 * the funding balance, or above the most a copy may hold is refused on the settings screen with its notice, in that
 * order of checks, and no copy is requested.
 */
@RunWith(RobolectricTestRunner.class)
public class CopyAmountLimitsTest {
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
  public void amountOutsideTheLimitsIsRefused() throws InterruptedException {
    String email = "limits@example.com";
    String id = server.addLeadPortfolio("bob@example.com", "Bob", "Careful ETH", 500, 100, 50); // a copy holds 100 to 500 USDT
    server.deposit(email, "WALLET", "USDT", 1000);

    CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    SignIn.waitFor(server, "the funding balance is loaded", () -> UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue() != null
        && UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue().containsKey("USDT"));

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyStudentSetAct.class).putExtra("PortfolioId", id);
    ActivityController<CopyStudentSetAct> set = Robolectric.buildActivity(CopyStudentSetAct.class, intent).setup();
    started.add(set);
    ActivityStuCopySetBinding b = set.get().mBinding;
    SignIn.waitFor(server, "the portfolio's copy limits show", () -> String.valueOf(b.textView4.getText()).contains("100 USDT"));
    SignIn.click(b.checkBox);
    SignIn.waitFor(server, "ticking the terms enables the copy button", b.textView3::isEnabled);

    refused(b, "", string(R.string.toast_copy_amount_min_error).replace("{min}", "100"));
    refused(b, ".", string(R.string.toast_copy_amount_min_error).replace("{min}", "100")); // a lone decimal point is no amount
    refused(b, "50", string(R.string.toast_copy_amount_min_error).replace("{min}", "100"));
    refused(b, "1200", string(R.string.toast_finance_not_enough)); // above the balance and the most: the balance is checked first
    refused(b, "700", string(R.string.toast_copy_max_amount_error).replace("{max}", "500"));
    assertFalse(set.get().isFinishing());
    for (String r : server.received) assertFalse(r, r.endsWith("newCopyPortfolio"));
  }

  /** [amount] typed and the copy button tapped: the screen shows [notice]. */
  private static void refused(ActivityStuCopySetBinding b, String amount, String notice) throws InterruptedException {
    FloatingWindowManager.dismiss("AppInnerNotice", true);
    b.priceEditText.setText(amount);
    SignIn.click(b.textView3);
    SignIn.idleUntil(() -> notice() != null);
    assertEquals("amount \"" + amount + "\"", notice, notice());
  }

  private static String string(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    View view = shown == null ? null : shown.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }
}
