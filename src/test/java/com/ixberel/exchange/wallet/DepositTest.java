package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityAssetDepositBindingImpl;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J114: the deposit screen asks for the coin's network; the picked network's deposit address, issued to the user, is shown. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
  private static ExchangeServer server;
  private ActivityController<DepositMainAct> controller;
  private ActivityController<? extends android.app.Activity> login;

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
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    SignIn.waitFor(server, what, done);
  }

  private SelectNetworkDialog networkDialog() {
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof SelectNetworkDialog && f.getView() != null) return (SelectNetworkDialog) f;
    }
    return null;
  }

  @Test
  public void pickNetworkShowsTheAddress() throws InterruptedException {
    String email = "depositor@example.com";
    server.listCoin("USDT", "Tether", "TRC20", "ERC20");
    login = SignIn.logIn(server, email);

    // The perpetual page's deposit entry (called with the page's activity; here the one at hand).
    DepositMainAct.Companion.start(login.get());
    Intent intent = shadowOf(login.get()).getNextStartedActivity();
    assertNotNull(intent);
    controller = Robolectric.buildActivity(DepositMainAct.class, intent).setup();

    waitFor("the network picker opens", () -> networkDialog() != null);
    RecyclerView rows = networkDialog().getMBinding().rv;
    SignIn.idleUntil(() -> rows.getChildCount() == 2);
    assertEquals("networks shown (list height " + rows.getHeight() + ", items " + rows.getAdapter().getItemCount() + ")",
        2, rows.getChildCount());
    rows.getChildAt(1).performClick(); // ERC20

    waitFor("an address is issued for ERC20", () -> server.account(email).depositAddresses.get("USDT:ERC20") != null);
    waitFor("the screen shows it", () -> server.account(email).depositAddresses.get("USDT:ERC20")
        .equals(String.valueOf(controller.get().mBinding.feeText.getText())));
  }

  /** Opens the deposit page of [coin] (the intent the coin's deposit entry sends) and picks its one network. */
  private void openAndPick(String coin) throws InterruptedException {
    if (controller != null) controller.pause().stop().destroy();
    controller = Robolectric.buildActivity(DepositMainAct.class, new Intent(login.get(), DepositMainAct.class).putExtra("COINTYPE", coin)).setup();
    waitFor("the network picker opens", () -> networkDialog() != null);
    RecyclerView rows = networkDialog().getMBinding().rv;
    SignIn.idleUntil(() -> rows.getChildCount() == 1);
    rows.getChildAt(0).performClick();
  }

  @Test
  public void tokenShowsItsContractEndingNativeCoinNone() throws InterruptedException {
    String email = "contracts@example.com";
    server.listCoin("USDC", "USD Coin", "ERC20");
    server.listCoin("LTC", "Litecoin", "LTC");
    login = SignIn.logIn(server, email);
    JsonObject usdc = server.coins.stream().filter(c -> "USDC".equals(c.get("coin_type").getAsString())).findFirst().get();
    String contract = usdc.getAsJsonArray("token_config_list").get(0).getAsJsonObject().get("token_contract").getAsString();

    openAndPick("USDC");
    waitFor("the contract's ending shows", () -> controller.get().mBinding.dashedBorderText.isShown()
        && ("Contract address ending in " + contract.substring(contract.length() - 6)).equals(String.valueOf(controller.get().mBinding.dashedBorderText.getText())));

    openAndPick("LTC");
    waitFor("the LTC address shows", () -> String.valueOf(server.account(email).depositAddresses.get("LTC:LTC"))
        .equals(String.valueOf(controller.get().mBinding.feeText.getText())));
    assertFalse("no contract line", controller.get().mBinding.dashedBorderText.isShown());
    assertFalse("no contract label", ((ActivityAssetDepositBindingImpl) controller.get().mBinding).getDepositTipsLayout().isShown());
  }
}
