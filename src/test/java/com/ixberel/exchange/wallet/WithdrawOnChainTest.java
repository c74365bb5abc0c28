package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.databinding.FragmentWithdrawMainBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.databinding.PopWithdrawMakesureBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithDrawMakeSureDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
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

/** J116: the withdraw screen's on-chain tab sends USDT to an address on the picked network, confirmed with the network's fee and verified by a mailed code and 2FA. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawOnChainTest {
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
    AssetsTab.logOut();
  }

  /** A shown fragment of [type] under [fm] or any of its fragments' child managers. */
  private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      if (f.isAdded()) {
        T inner = shown(f.getChildFragmentManager(), type);
        if (inner != null) return inner;
      }
    }
    return null;
  }

  @Test
  public void withdrawalLeavesTheFundingAccount() throws InterruptedException {
    String email = "withdrawer@example.com", address = "TQ7pL2nWithdrawTargetAddress01";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 500);
    SignIn.logIn(server, email).pause().stop().destroy();
    server.tfaSecrets.put(email, "JBSWY3DPEHPK3PXP"); // the account bound its authenticator earlier (J32)
    server.user(email).addProperty("tfa", true);
    AssetsTab.open(server, started); // the Assets tab loads the balances the withdraw screen lists
    SignIn.waitFor(server, "the funding balance is loaded", () -> {
      Object funding = UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue();
      return funding != null && ((java.util.Map<?, ?>) funding).containsKey("USDT");
    });

    // As the coin list opens it for the chosen coin (ChooseCoinForWithdrawAct).
    ActivityController<WithdrawNewAct> withdraw = Robolectric.buildActivity(WithdrawNewAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawNewAct.class).putExtra("COINTYPE", "USDT")).setup();
    started.add(withdraw);
    SignIn.waitFor(server, "the profile shows 2FA on", () -> {
      Object profile = UserManager.getInstance().getUserProfileDataStore().getProfile().getValue();
      return profile != null && ((QryUserInfoRsp) profile).getTfa_enabled();
    });
    FragmentManager fm = withdraw.get().getSupportFragmentManager();
    SignIn.waitFor(server, "the on-chain page lists the funding account and the coin's networks", () -> {
      WithdrawMainPageFragment page = shown(fm, WithdrawMainPageFragment.class);
      return page != null && !page.getViewModel().assetList.isEmpty() && !page.getViewModel().getTokenConfigList().isEmpty();
    });
    FragmentWithdrawMainBinding page = shown(fm, WithdrawMainPageFragment.class).mBinding;
    page.itemInput.getMBinding().getItemInput().setText(address);
    SignIn.click(page.nameText);
    SignIn.waitFor(server, "the network picker opens", () -> shown(fm, SelectNetworkDialog.class) != null);
    RecyclerView rows = shown(fm, SelectNetworkDialog.class).getMBinding().rv;
    SignIn.idleUntil(() -> rows.getChildCount() == 1);
    rows.getChildAt(0).performClick(); // TRC20
    SignIn.waitFor(server, "the network and its fee show", () -> "TRC20".equals(String.valueOf(page.nameText.getText())));
    assertEquals("1 USDT", String.valueOf(page.priceText.getText()));
    page.accuracyInput.getMBinding().getItemInput().setText("100");
    SignIn.click(page.submitText);

    SignIn.waitFor(server, "the withdrawal is confirmed", () -> shown(fm, WithDrawMakeSureDialog.class) != null);
    PopWithdrawMakesureBinding sure = (PopWithdrawMakesureBinding) shown(fm, WithDrawMakeSureDialog.class).getMBinding();
    assertEquals(address, String.valueOf(sure.addressTextView.getText()));
    assertEquals("1 USDT", String.valueOf(sure.feeTextView.getText()));
    assertEquals("100 USDT", String.valueOf(sure.amountTextView.getText())); // each figure once, with its unit
    assertEquals("99 USDT", String.valueOf(sure.receiveTextView.getText())); // the amount less the fee
    assertEquals("≈ $100.00", String.valueOf(sure.tipTextView.getText())); // the amount at USDT's mark price
    SignIn.click(sure.confirmTextView);
    SignIn.waitFor(server, "the verify dialog opens", () -> shown(fm, VerifyForThreeCodeDialog.class) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) shown(fm, VerifyForThreeCodeDialog.class).getMBinding();
    SignIn.click(codes.tertiaryTextView); // send the e-mail code
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.authenticatorCode(email), 1);
    SignIn.click(codes.scrollContainer); // confirm: the codes are checked together

    SignIn.waitFor(server, "the withdrawal is made", () -> server.withdrawals.size() == 1);
    JsonObject made = server.withdrawals.get(0);
    assertEquals(address, made.get("address").getAsString());
    assertEquals("TRC20", made.get("chain").getAsString());
    assertEquals(99, made.get("arrive").getAsDouble(), 0);
    assertEquals(400, server.balance(email, "WALLET", "USDT"), 0);
    SignIn.waitFor(server, "the success page opens", () -> {
      Intent next = shadowOf(withdraw.get()).peekNextStartedActivity();
      return next != null && WithdrawSuccessAct.class.getName().equals(next.getComponent().getClassName());
    });

    // Another coin's picker prices its fee at the coin's spot market, asked for as "ETH-USDT-SPOT" (listed as "ETH-USDT").
    server.listCoin("ETH", "Ethereum", "ERC20");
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
    java.util.function.Supplier<String> fee = () -> String.valueOf(((android.widget.TextView) ethRows.getChildAt(0).findViewById(com.ixberel.exchange.R.id.tv_fee)).getText());
    SignIn.idleUntil(() -> ethRows.getChildCount() == 1 && fee.get().contains("2,150"));
    assertEquals("1 ETH (≈$2,150.00)", fee.get()); // 1 ETH at ETH's 2,150
  }
}
