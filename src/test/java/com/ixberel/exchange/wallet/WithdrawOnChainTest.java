/*
 * Drives the withdraw screens under Robolectric against one ExchangeServer that is shared by the
 * class's tests. The first test puts USDT in the account, turns on 2FA and a phone on the server's
 * user record, and waits for the app's UserManager stores to load the funding balances and the
 * profile. It then fills the on-chain page, picks the network, checks the confirm dialog, and
 * enters the mailed, texted and 2FA codes, first with a wrong SMS code. Last, it checks the
 * withdrawal the server recorded, the bills list and an ETH fee priced in dollars. The second test
 * follows a tap in the coin chooser to the withdraw page's intent.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.databinding.FragmentWithdrawMainBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.databinding.PopWithdrawMakesureBinding;
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithDrawMakeSureDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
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

/** The withdraw screen's on-chain tab sends USDT to an address on the picked network, confirmed with the network's fee and verified by a mailed code, an SMS code and 2FA; the bills list it. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawOnChainTest {
  /**
   * Shared by all tests in the class; each test signs in with its own e-mail so the server keeps
   * their records apart.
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
  public void destroyActivities() {
    // Tears down every activity the test built, then signs out so the next test starts signed out.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AssetsTab.logOut();
  }

  /** A shown fragment of [type] under [fm] or any of its fragments' child managers. */
  private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      // A match must have a view, so a dialog that is not created yet, or is already torn down,
      // counts as not shown.
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      // Only added fragments are searched, because a fragment that is not attached to a host has
      // no child manager to give.
      if (f.isAdded()) {
        T inner = shown(f.getChildFragmentManager(), type);
        if (inner != null) return inner;
      }
    }
    return null;
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    // The helper is looked up under the in-app notification's key; null means no notice window
    // exists right now.
    FloatingWindowHelper window = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification);
    View view = window == null ? null : window.b();
    // Reads the notice's title_tip text; returns null when there is no window or it has no view
    // yet.
    return view == null ? null : String.valueOf(((TextView) view.findViewById(com.ixberel.exchange.R.id.title_tip)).getText());
  }

  @Test
  public void withdrawalLeavesTheFundingAccount() throws InterruptedException {
    String email = "withdrawer@example.com", address = "TQ7pL2nWithdrawTargetAddress01";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 500);
    SignIn.logIn(server, email).pause().stop().destroy();
    server.tfaSecrets.put(email, "JBFHX9CSUMMI2IFV"); // the account bound its authenticator earlier
    server.user(email).addProperty("tfa", true);
    server.user(email).addProperty("mobileNo", "5550123"); // and a phone: the withdrawal settings ask for its SMS code too
    server.user(email).addProperty("mobileCode", "47");
    // Signs in through the Assets tab, whose loading fills UserManager's funding store.
    AssetsTab.open(server, started); // the Assets tab loads the balances the withdraw screen lists
    // The withdraw page lists assets from UserManager's funding store, so the test waits until
    // that map holds USDT.
    SignIn.waitFor(server, "the funding balance is loaded", () -> {
      Object funding = UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue();
      return funding != null && ((java.util.Map<?, ?>) funding).containsKey("USDT");
    });

    // As the coin list opens it for the chosen coin (ChooseCoinForWithdrawAct).
    ActivityController<WithdrawNewAct> withdraw = Robolectric.buildActivity(WithdrawNewAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawNewAct.class).putExtra("COINTYPE", "USDT")).setup();
    // Added to `started` so the @After hook destroys the withdraw activity.
    started.add(withdraw);
    // The verify dialog's rows follow the profile, so the 2FA row shows only after the profile
    // reports 2FA on.
    SignIn.waitFor(server, "the profile shows 2FA on", () -> {
      Object profile = UserManager.getInstance().getUserProfileDataStore().getProfile().getValue();
      return profile != null && ((QryUserInfoRsp) profile).getTfa_enabled();
    });
    FragmentManager fm = withdraw.get().getSupportFragmentManager();
    // The page is ready once both the asset list and the coin's network configs are loaded; before
    // that, the network picker would have nothing to list.
    SignIn.waitFor(server, "the on-chain page lists the funding account and the coin's networks", () -> {
      WithdrawMainPageFragment page = shown(fm, WithdrawMainPageFragment.class);
      return page != null && !page.getViewModel().assetList.isEmpty() && !page.getViewModel().getTokenConfigList().isEmpty();
    });
    FragmentWithdrawMainBinding page = shown(fm, WithdrawMainPageFragment.class).mBinding;
    assertEquals(List.of("On-chain", "Internal transfer"), CopyTab.texts(withdraw.get().mBinding.indicator));
    assertTrue(CopyTab.texts(page.recyclerView).contains("Funding account"));
    // The address is entered before the network is picked; both are read when submit is tapped.
    page.itemInput.getMBinding().getItemInput().setText(address);
    SignIn.click(page.nameText);
    SignIn.waitFor(server, "the network picker opens", () -> shown(fm, SelectNetworkDialog.class) != null);
    RecyclerView rows = shown(fm, SelectNetworkDialog.class).getMBinding().rv;
    SignIn.idleUntil(() -> rows.getChildCount() == 1);
    rows.getChildAt(0).performClick(); // TRC20
    SignIn.waitFor(server, "the network and its fee show", () -> "TRC20".equals(String.valueOf(page.nameText.getText())));
    assertEquals("1 USDT", String.valueOf(page.priceText.getText()));
    // An amount of 100 with the 1 USDT fee shown above gives the figures the confirm dialog is
    // expected to show.
    page.accuracyInput.getMBinding().getItemInput().setText("100");
    SignIn.click(page.submitText);

    SignIn.waitFor(server, "the withdrawal is confirmed", () -> shown(fm, WithDrawMakeSureDialog.class) != null);
    PopWithdrawMakesureBinding sure = (PopWithdrawMakesureBinding) shown(fm, WithDrawMakeSureDialog.class).getMBinding();
    assertEquals(address, String.valueOf(sure.addressTextView.getText()));
    assertEquals("1 USDT", String.valueOf(sure.feeTextView.getText()));
    assertEquals("100 USDT", String.valueOf(sure.amountTextView.getText())); // each figure once, with its unit
    assertEquals("99 USDT", String.valueOf(sure.receiveTextView.getText())); // the amount less the fee
    assertEquals("≈ $100.00", String.valueOf(sure.tipTextView.getText())); // the amount at USDT's mark price
    assertEquals("Funding account", String.valueOf(sure.titleTextView.getText()));
    SignIn.click(sure.confirmTextView);
    SignIn.waitFor(server, "the verify dialog opens", () -> shown(fm, VerifyForThreeCodeDialog.class) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) shown(fm, VerifyForThreeCodeDialog.class).getMBinding();
    List<String> labels = new ArrayList<>(); // each shown row says which code it takes
    // A row counts only if its first child is shown and laid out with height, so rows that are
    // hidden or collapsed add no label; the order is left, center, right.
    for (ViewGroup row : new ViewGroup[] {codes.leftLayout, codes.centerLayout, codes.rightLayout})
      if (row.getChildAt(0).isShown() && row.getChildAt(0).getHeight() > 0) labels.add(CopyTab.texts(row).get(0));
    assertEquals(List.of("E-mail verification code", "SMS verification code", "Authenticator (2FA) code"), labels);
    SignIn.click(codes.tertiaryTextView); // send the e-mail code
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    SignIn.click(codes.submitTextView); // send the SMS code
    SignIn.waitFor(server, "a code is texted", () -> server.smsCodes.containsKey("47 5550123"));
    SignIn.waitFor(server, "the SMS button counts down", () -> String.valueOf(codes.submitTextView.getText()).matches("Resend\\(\\d+s\\)"));
    // commitText through an InputConnection types the code as a keyboard would, which is the input
    // path the code fields listen to.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    InputConnection sms = codes.secondCodeInputField.onCreateInputConnection(new EditorInfo());
    String texted = server.smsCodes.get("47 5550123");
    // Picks whichever of two fixed codes differs from the texted one, so the code entered is wrong
    // in every case.
    sms.commitText(texted.equals("482910") ? "482911" : "482910", 1); // a wrong SMS code is refused with a notice
    codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.authenticatorCode(email), 1);
    // The first confirm, sent with the wrong SMS code, which the next lines expect to be turned
    // down.
    SignIn.click(codes.scrollContainer);
    SignIn.waitFor(server, "the wrong SMS code is noticed", () -> "Please enter the SMS verification code.".equals(notice()));
    // No withdrawal is recorded after the refusal.
    assertTrue(server.withdrawals.isEmpty());
    // Deletes the six characters before the cursor, clearing the wrong six-digit code before the
    // right one is typed.
    sms.deleteSurroundingText(6, 0);
    sms.commitText(texted, 1);
    SignIn.click(codes.scrollContainer); // confirm: the codes are checked together, and the texted one goes with the withdrawal

    SignIn.waitFor(server, "the withdrawal is made", () -> server.withdrawals.size() == 1);
    JsonObject made = server.withdrawals.get(0);
    assertEquals(address, made.get("address").getAsString());
    assertEquals("TRC20", made.get("chain").getAsString());
    assertEquals(99, made.get("arrive").getAsDouble(), 0);
    // The wallet drops by the full 100 (500 − 100 = 400), not by the 99 that arrives.
    assertEquals(400, server.balance(email, "WALLET", "USDT"), 0);
    SignIn.waitFor(server, "the success page opens", () -> {
      // peekNextStartedActivity leaves the intent in place, so this wait can run more than once
      // without consuming it.
      Intent next = shadowOf(withdraw.get()).peekNextStartedActivity();
      return next != null && WithdrawSuccessAct.class.getName().equals(next.getComponent().getClassName());
    });
    // The withdrawals tab of the bills lists it.
    ActivityController<AssetBillsAct> bills = Robolectric.buildActivity(AssetBillsAct.class, new Intent(RuntimeEnvironment.getApplication(),
        AssetBillsAct.class).putExtra("from", "200").putExtra("tabIndex", 1).putExtra("CoinType", "USDT")).setup();
    started.add(bills);
    // Index 1 is the withdrawals tab, matching tabIndex 1 in the intent.
    RecyclerView records = bills.get().getFragments().get(1).mBinding.recyclerView;
    SignIn.waitFor(server, "the withdrawal is listed",
        () -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(com.ixberel.exchange.R.id.tvNumber) != null);
    // The bills show the full 100 as an outgoing amount, not the 99 that arrives.
    assertEquals("- 100.0", CopyTab.text(records.getChildAt(0), com.ixberel.exchange.R.id.tvNumber));
    assertEquals("Completed", CopyTab.text(records.getChildAt(0), com.ixberel.exchange.R.id.tvStatus)); // its state in words

    // Another coin's picker prices its fee at the coin's spot market, asked for as "ETH-USDT-SPOT" (listed as "ETH-USDT").
    server.listCoin("ETH", "Ethereum", "ERC20");
    // The ticker is posted under the same number the instrument was listed with, so the fee lookup
    // finds its price of 2,150.
    server.listInstrument("ETH-USDT", "spot", 9);
    server.ticker(9, 2150);
    ActivityController<WithdrawNewAct> eth = Robolectric.buildActivity(WithdrawNewAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawNewAct.class).putExtra("COINTYPE", "ETH")).setup();
    started.add(eth);
    FragmentManager ethFm = eth.get().getSupportFragmentManager();
    SignIn.waitFor(server, "the ETH page lists its networks", () -> shown(ethFm, WithdrawMainPageFragment.class) != null
        && !shown(ethFm, WithdrawMainPageFragment.class).getViewModel().getTokenConfigList().isEmpty());
    SignIn.click(shown(ethFm, WithdrawMainPageFragment.class).mBinding.nameText);
    SignIn.waitFor(server, "the ETH network picker opens", () -> shown(ethFm, SelectNetworkDialog.class) != null);
    RecyclerView ethRows = shown(ethFm, SelectNetworkDialog.class).getMBinding().rv;
    // A supplier is used so each poll reads the row's fee view again after the price arrives and
    // the row is rebound.
    java.util.function.Supplier<String> fee = () -> String.valueOf(((android.widget.TextView) ethRows.getChildAt(0).findViewById(com.ixberel.exchange.R.id.tv_fee)).getText());
    // The picker can show the row before the price is loaded, so the test waits until the row
    // count is one and the fee text carries "2,150".
    SignIn.idleUntil(() -> ethRows.getChildCount() == 1 && fee.get().contains("2,150"));
    assertEquals("1 ETH (≈$2,150.00)", fee.get()); // 1 ETH at ETH's 2,150
  }

  /** The withdraw coin list, opened through its start() (the type as an enum), is rotated: each coin is listed once, and
   *  the coin picked there opens its withdraw page. */
  @Test
  public void coinListOpensTheWithdrawPage() throws InterruptedException {
    String email = "picker@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 50);
    SignIn.logIn(server, email).pause().stop().destroy();
    android.app.Activity main = AssetsTab.open(server, started).requireActivity();
    SignIn.waitFor(server, "the funding balance is loaded", () -> {
      Object funding = UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue();
      return funding != null && ((java.util.Map<?, ?>) funding).containsKey("USDT");
    });
    // Companion start() only records an intent on the main activity; the test builds the chooser
    // from that intent next.
    ChooseCoinForWithdrawAct.Companion.start(main);
    ActivityController<ChooseCoinForWithdrawAct> pick = Robolectric.buildActivity(ChooseCoinForWithdrawAct.class,
        shadowOf(main).getNextStartedActivity()).setup();
    started.add(pick);
    // recreate() rebuilds the activity as on rotation, so the list read next is the one built
    // after rotation.
    pick.recreate();
    List<String> coins = new ArrayList<>();
    for (OverViewCoinDetail c : pick.get().getViewModel().getIndexCoinList()) coins.add(c.getCoin_type());
    // A set of the coins is as large as the list only if no coin repeats.
    assertEquals("each coin once: " + coins, new java.util.HashSet<>(coins).size(), coins.size());
    RecyclerView rows = pick.get().mBinding.recyclerView1;
    // If USDT were missing, indexOf would give -1 and the wait below would not end.
    int usdt = coins.indexOf("USDT");
    // The wait covers the time until the row at that position is bound to a holder that can be
    // tapped.
    SignIn.idleUntil(() -> rows.findViewHolderForAdapterPosition(usdt) != null);
    rows.findViewHolderForAdapterPosition(usdt).itemView.performClick();
    SignIn.waitFor(server, "the withdraw page opens", () -> shadowOf(pick.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(pick.get()).getNextStartedActivity();
    assertEquals(WithdrawNewAct.class.getName(), next.getComponent().getClassName());
    assertEquals("USDT", next.getStringExtra("COINTYPE"));
  }
}
