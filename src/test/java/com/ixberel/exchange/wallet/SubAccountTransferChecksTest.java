/*
 * Checks the amount rules of a transfer from the main account to a sub-account on the shared
 * server. The test creates a sub-account and signs in. It opens TransferMainAct with the extras
 * the sub-account list's transfer action sets, which fix the receiver and leave the coin unset. A
 * first submit must only raise the no-coin notice and send nothing. After USDT is picked from the
 * popup, 600 is typed against a balance of 500. The page must cut the amount to 500 and move
 * exactly that, leaving the main wallet empty.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.businessModules.assetModule.transfer.SubTransferPageFragment;
import com.ixberel.exchange.databinding.FragmentSubTransferBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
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
 * The sub-account transfer's amount rules: submit without a coin is refused with its notice; an amount typed
 * above what the source holds is cut to that amount, and that amount is what moves.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTransferChecksTest {
  /**
   * Started once for the class and shared by its test.
   */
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
    // Also destroys the login activity, which the test adds to started.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Returns null until a SubTransferPageFragment has a view. The binding is read from that view's
   * tag, so the page is looked up again on each use instead of being cached.
   */
  private static FragmentSubTransferBinding page(TransferMainAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments())
      if (f instanceof SubTransferPageFragment && f.getView() != null) return (FragmentSubTransferBinding) f.getView().getTag();
    return null;
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    // Returns null when no notice window exists or it has no view; otherwise it returns the
    // window's title_tip text.
    FloatingWindowHelper window = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification);
    View view = window == null ? null : window.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }

  @Test
  public void amountIsCheckedAndCappedAtTheBalance() throws InterruptedException {
    String email = "capper@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 500);
    // The id returned by the server names the receiver in the extras and is also the key under
    // which the server keeps the sub-account's balance.
    String subId = server.createSubAccount(email).get("id").getAsString();
    started.add(SignIn.logIn(server, email));
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);

    // The extras the sub-account list's transfer action puts (CallbackDispatcher, R.id.transfer).
    Bundle extras = new Bundle();
    // No coin is preset, which is what makes the first submit fail.
    extras.putString("CoinKey", null);
    extras.putString("AssetAreaKey", "Perpetual Assets");
    extras.putString("ToUiKey", subId);
    ActivityController<TransferMainAct> transfer = Robolectric.buildActivity(TransferMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), TransferMainAct.class).putExtras(extras)).setup();
    started.add(transfer);
    // thirdTextView shows the receiver; the wait ends once it names the sub-account the server
    // created.
    SignIn.waitFor(server, "the sub-account is the receiver", () -> page(transfer.get()) != null
        && "capper_sub1".equals(String.valueOf(page(transfer.get()).thirdTextView.getText())));

    SignIn.click(page(transfer.get()).firstTextView); // no coin picked yet
    // The expected notice text is read from the app's own string resource, so the comparison
    // follows the resource.
    String noCoin = RuntimeEnvironment.getApplication().getString(R.string.transfertipc);
    SignIn.waitFor(server, "submit asks for a coin", () -> noCoin.equals(notice()));
    // The refused submit must not reach the server at all.
    assertFalse(server.received.toString().contains("submit_transfer_between_subaccounts"));

    SignIn.click(page(transfer.get()).secondInputItem.getMBinding().getItemMain()); // the coin picker
    // The coin picker is a PopupWindow, not a fragment, so its list is taken from the application
    // shadow's latest popup.
    RecyclerView coins = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
    SignIn.waitFor(server, "the picker lists USDT", () -> coins.getChildCount() == 1);
    coins.getChildAt(0).performClick();
    SignIn.waitFor(server, "the main account's USDT shows", () ->
        String.valueOf(page(transfer.get()).fourthTextView.getText()).matches("500(\\.0+)? USDT"));
    TextView amount = page(transfer.get()).accuracyInput.getMBinding().getItemInput();
    amount.setText("600");
    // Waits until the page rewrites the field, so the assertion reads the capped value instead of
    // the typed one.
    SignIn.idleUntil(() -> !"600".contentEquals(amount.getText()));
    // Commas are stripped so that grouped numbers such as "1,000" still parse; 600 typed against
    // 500 held must read 500.
    assertEquals("the typed amount is cut to the balance", 500, Double.parseDouble(String.valueOf(amount.getText()).replace(",", "")), 0);
    SignIn.click(page(transfer.get()).firstTextView);

    // The page finishing is the sign that the transfer went through.
    SignIn.waitFor(server, "the page closes after the transfer", () -> transfer.get().isFinishing());
    assertEquals(0, server.balance(email, "WALLET", "USDT"), 0);
    // The full 500 arrived, so the capped amount, not the 600 typed, is what moved.
    assertEquals(500, server.balance(subId, "WALLET", "USDT"), 0);
  }
}
