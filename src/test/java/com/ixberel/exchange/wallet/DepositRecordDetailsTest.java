/*
 * Tests the deposit record details opened from the bills screen. Each test seeds one USDT deposit
 * to WALLET for its own user, signs in and opens the bills on the deposits tab. It then taps the
 * single row and builds the details screen from the started intent. One test checks the credited
 * amount and the value in eighthValueText. The other checks that the kind row shows the record's
 * kind. Every started activity goes into started so the @After can destroy it before logging out.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.databinding.ActivityDepositRecordDetailsBindingImpl;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct;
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

/** Tapping a deposit in the bills opens its record details: the amount credited, the record's id and its state. */
@RunWith(RobolectricTestRunner.class)
public class DepositRecordDetailsTest {
  private static ExchangeServer server;
  /**
   * Every built activity is added here so that the teardown destroys it, even after a failed
   * assertion.
   */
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
    AssetsTab.logOut();
  }

  @Test
  public void depositRowOpensItsDetails() throws InterruptedException {
    String email = "records@example.com";
    // Deposited before sign-in, so the record exists when the bills screen first loads.
    server.deposit(email, "WALLET", "USDT", 1200);
    // Only the signed-in state is needed, so the sign-in activity is destroyed at once.
    SignIn.logIn(server, email).pause().stop().destroy();

    // The deposits tab of the bills, as the deposit screen's bills icon starts it (see AssetBillsTest).
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetBillsAct.class)
        .putExtra("from", "100").putExtra("tabIndex", 0).putExtra("CoinType", "USDT");
    ActivityController<AssetBillsAct> bills = Robolectric.buildActivity(AssetBillsAct.class, intent).setup();
    started.add(bills);
    // Reads the first fragment's list, the tab the intent's tabIndex 0 selects.
    RecyclerView rows = bills.get().getFragments().get(0).mBinding.recyclerView;
    // dataRows == 1 relies on this test's own email having just its one deposit.
    SignIn.waitFor(server, "the deposit is listed", () -> SignIn.dataRows(rows) == 1);
    SignIn.click(rows.getChildAt(0));

    // Tapping the row only queues the details intent; the activity is built from it below.
    Intent details = shadowOf(bills.get()).getNextStartedActivity();
    assertNotNull("a details screen is started", details);
    assertEquals(DepositRecordInfoAct.class.getName(), details.getComponent().getClassName());
    ActivityController<DepositRecordInfoAct> info = Robolectric.buildActivity(DepositRecordInfoAct.class, details).setup();
    started.add(info);
    // Cast to the generated Impl to reach its amount and time accessors and its value fields.
    ActivityDepositRecordDetailsBindingImpl b = (ActivityDepositRecordDetailsBindingImpl) info.get().mBinding;
    // The details fill in after loading, so the test waits until the amount text is not empty.
    SignIn.idleUntil(() -> b.getTextAmount().getText().length() > 0);
    // The 1200 deposit shows with a plus sign, a thousands comma and one decimal place.
    assertEquals("+1,200.0 USDT", b.getTextAmount().getText().toString());
    assertEquals("1", b.eighthValueText.getText().toString());
  }

  @Test
  public void depositDetailsNameTheRecordsKind() throws InterruptedException {
    // A different email from the first test keeps this user's bills to the single 300 USDT
    // deposit.
    String email = "kinds@example.com";
    server.deposit(email, "WALLET", "USDT", 300);
    SignIn.logIn(server, email).pause().stop().destroy();

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetBillsAct.class)
        .putExtra("from", "100").putExtra("tabIndex", 0).putExtra("CoinType", "USDT");
    ActivityController<AssetBillsAct> bills = Robolectric.buildActivity(AssetBillsAct.class, intent).setup();
    started.add(bills);
    RecyclerView rows = bills.get().getFragments().get(0).mBinding.recyclerView;
    SignIn.waitFor(server, "the deposit is listed", () -> SignIn.dataRows(rows) == 1);
    SignIn.click(rows.getChildAt(0));

    ActivityController<DepositRecordInfoAct> info =
        Robolectric.buildActivity(DepositRecordInfoAct.class, shadowOf(bills.get()).getNextStartedActivity()).setup();
    started.add(info);
    ActivityDepositRecordDetailsBindingImpl b = (ActivityDepositRecordDetailsBindingImpl) info.get().mBinding;
    // Waits until both the time and the kind fields are filled, so the kind is compared only after
    // the screen has bound the whole record.
    SignIn.idleUntil(() -> b.getTextTime().getText().length() > 0 && b.seventhValueText.getText().length() > 0);
    // the kind row shows the record's kind, not its time a second time
    assertEquals("Deposit", b.seventhValueText.getText().toString());
  }
}
