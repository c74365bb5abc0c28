/*
 * Drives the deposit flow in Robolectric against one in-process ExchangeServer that all three
 * tests share. Each test lists coins on the server and signs a user in through SignIn. It then
 * opens DepositMainAct, either through the Assets tab's coin picker or straight from an intent
 * that carries COINTYPE. Finally it picks a network in SelectNetworkDialog and compares what the
 * screen shows with the server's record for that account. The controller fields keep every
 * activity a test built so the @After step can tear them down, log out and empty the server's coin
 * list before the next test.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.databinding.ActivityAssetDepositBindingImpl;
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCoinDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The deposit's coin picker lists the exchange's coins; the deposit screen asks for the picked coin's network; the picked network's deposit address, issued to the user, is shown, its details and the asset type deposits go to, which the user may change. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
  /**
   * Created once in startServer and closed in stopServer, so anything a test adds to it stays
   * unless destroy clears it, as it does with the coin list.
   */
  private static ExchangeServer server;
  /**
   * The deposit screen under test; openAndPick destroys the previous one before it reassigns this
   * field.
   */
  private ActivityController<DepositMainAct> controller;
  /**
   * Kept for the whole test because openAndPick builds its intents from login.get(); destroyed
   * last in destroy.
   */
  private ActivityController<? extends android.app.Activity> login;
  private ActivityController<ChooseCoinAct> picker;
  /**
   * Activities that AssetsTab.open starts for the Assets tab; they are destroyed after the test.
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
  public void destroy() {
    // Each controller runs pause, stop, destroy; the null checks cover tests that never built that
    // screen.
    if (controller != null) controller.pause().stop().destroy();
    if (picker != null) picker.pause().stop().destroy();
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
    AssetsTab.logOut();
    server.coins.clear(); // each test lists the coins it reads
  }

  /**
   * The description names the awaited condition for SignIn.waitFor, which polls it using the
   * shared server.
   */
  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    SignIn.waitFor(server, what, done);
  }

  /**
   * Searches only the deposit activity's top-level fragments and returns the first
   * SelectNetworkDialog whose view exists, so it stays null until the dialog is actually created.
   */
  private SelectNetworkDialog networkDialog() {
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
      if (f instanceof SelectNetworkDialog && f.getView() != null) return (SelectNetworkDialog) f;
    }
    return null;
  }

  /**
   * Follows the whole path: Assets tab's Deposit, coin picker, deposit screen, network dialog,
   * address, Details and asset type. USDT is listed with two networks so that the dialog has two
   * rows to choose from.
   */
  @Test
  public void pickNetworkShowsTheAddress() throws InterruptedException {
    String email = "depositor@example.com";
    server.listCoin("USDT", "Tether", "TRC20", "ERC20");
    server.kycLimit("0", "USDT", 20000); // deposits are open before KYC
    login = SignIn.logIn(server, email);

    // From the app's start, Perpetual never opened: Assets' Deposit opens the coin picker, which lists the exchange's coins.
    AssetTabMainFragment tab = AssetsTab.open(server, started);
    SignIn.click(AssetsTab.page(tab, AssetSummaryFrg.class).mBinding.depositView);
    // Robolectric records started activities instead of launching them, so the intent the tab's
    // activity sent is read from its shadow and replayed to build the picker.
    picker = Robolectric.buildActivity(ChooseCoinAct.class, shadowOf(tab.requireActivity()).getNextStartedActivity()).setup();
    View coin = SignIn.onlyRow(server, picker.get().mBinding.recyclerView1);
    // A row without tvCoinType would be a placeholder, not a coin.
    assertNotNull("a coin is listed, not an empty row", coin.findViewById(R.id.tvCoinType));
    assertEquals("USDT", ((TextView) coin.findViewById(R.id.tvCoinType)).getText().toString());
    SignIn.click(coin); // the coin's deposit page
    // The deposit page is also only recorded; its intent is replayed the same way to build
    // DepositMainAct.
    Intent intent = shadowOf(picker.get()).getNextStartedActivity();
    assertNotNull(intent);
    controller = Robolectric.buildActivity(DepositMainAct.class, intent).setup();

    waitFor("the network picker opens", () -> networkDialog() != null);
    RecyclerView rows = networkDialog().getMBinding().rv;
    // The assertion message reports both list height and adapter count, which separates a list
    // that was never laid out from an adapter with no items.
    SignIn.idleUntil(() -> rows.getChildCount() == 2);
    assertEquals("networks shown (list height " + rows.getHeight() + ", items " + rows.getAdapter().getItemCount() + ")",
        2, rows.getChildCount());
    assertEquals("open networks are grouped as usable", "Recommended",
        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    rows.getChildAt(1).performClick(); // ERC20

    // Addresses are keyed "COIN:NETWORK", here "USDT:ERC20". The first wait sees the server issue
    // one; the second sees feeText, which holds the address on this screen, match it.
    waitFor("an address is issued for ERC20", () -> server.account(email).depositAddresses.get("USDT:ERC20") != null);
    // The get cannot return null here, because the previous wait already saw the entry.
    waitFor("the screen shows it", () -> server.account(email).depositAddresses.get("USDT:ERC20")
        .equals(String.valueOf(controller.get().mBinding.feeText.getText())));

    // Details shows the confirmations a deposit waits for.
    TextView confirmations = controller.get().mBinding.memoText, details = ((ActivityAssetDepositBindingImpl) controller.get().mBinding).getShareText();
    assertEquals("Details", details.getText().toString());
    // The confirmations line stays hidden until Details is clicked.
    assertFalse(confirmations.isShown());
    SignIn.click(details);
    assertTrue(confirmations.isShown());
    assertEquals("Deposit arrival: 12 network confirmations", confirmations.getText().toString());

    // Deposits go to the account's current asset type (funding); picking Spot tells the exchange and the label follows.
    TextView type = controller.get().mBinding.balanceText;
    waitFor("the asset type reads Funding", () -> "Funding".equals(String.valueOf(type.getText())));
    SignIn.click(type);
    // SignIn.page finds the SelectItemDialogNew; its binding is cast to PopSelectItemBottomBinding
    // to reach the list, whose three rows are laid out before row 1, "Spot account", is clicked.
    RecyclerView types = ((PopSelectItemBottomBinding) SignIn.page(controller.get().getSupportFragmentManager(), SelectItemDialogNew.class).getMBinding()).recyclerView;
    SignIn.idleUntil(() -> types.getChildCount() == 3);
    assertEquals("Spot account", ((TextView) types.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    types.getChildAt(1).performClick();
    // The server stores the type as "SPOT", while the label reads "Spot".
    waitFor("deposits go to spot", () -> "SPOT".equals(server.account(email).depositAssetType));
    // the page's own asset-type query may still be answering; the reload after the update reads Spot
    waitFor("the label reads Spot", () -> "Spot".equals(type.getText().toString()));
  }

  /** Opens the deposit page of [coin] (the intent the coin's deposit entry sends) and picks its one network. */
  private void openAndPick(String coin) throws InterruptedException {
    // Without this, networkDialog() could still find the old screen's dialog; it reads whatever
    // controller holds.
    if (controller != null) controller.pause().stop().destroy();
    // Built from the signed-in activity with the COINTYPE extra the coin's deposit entry sends.
    controller = Robolectric.buildActivity(DepositMainAct.class, new Intent(login.get(), DepositMainAct.class).putExtra("COINTYPE", coin)).setup();
    pickOnlyNetwork();
  }

  /**
   * Works only for coins listed with a single network, as every caller's coin is; the one row is
   * clicked once it is laid out.
   */
  private void pickOnlyNetwork() throws InterruptedException {
    waitFor("the network picker opens", () -> networkDialog() != null);
    RecyclerView rows = networkDialog().getMBinding().rv;
    SignIn.idleUntil(() -> rows.getChildCount() == 1);
    rows.getChildAt(0).performClick();
  }

  /**
   * Opens LINK's page, switches to BTC through the page's coin line and the SelectCoinDialog
   * search, and checks that BTC's address shows and LINK's contract line is gone.
   */
  @Test
  public void coinLinePicksAnotherListedCoin() throws InterruptedException {
    server.listCoin("BTC", "Bitcoin", "BTC");
    server.listCoin("LINK", "Chainlink", "ERC20");
    login = SignIn.logIn(server, "switcher@example.com");
    AssetsTab.open(server, started); // the main screen loads the exchange's coins
    openAndPick("LINK");
    SignIn.click(controller.get().mBinding.addressInput.getMBinding().getItemMain());
    // This local picker hides the field of the same name; the field stays null in this test, so
    // destroy skips it.
    SelectCoinDialog picker = SignIn.page(controller.get().getSupportFragmentManager(), SelectCoinDialog.class);
    RecyclerView coins = picker.getMBinding().list;
    waitFor("the picker lists BTC and LINK", () -> coinRow(coins, "BTC") != null && coinRow(coins, "LINK") != null);
    TextView search = picker.getMBinding().searchEdit; // the user types into the box they see
    // The box must be visible and laid out, with positive size, before text typed into it counts
    // as user input.
    assertTrue(search.isShown() && search.getHeight() > 0 && search.getWidth() > 0);
    search.setText(" "); // a blank keyword filters nothing out
    // With a blank keyword, the adapter holds every coin the dialog knows, here BTC and LINK.
    assertEquals(picker.getAllCoins().size(), picker.getCoinListAdapter().getData().size());
    // The wait below expects lower-case "bt" to keep BTC and drop LINK.
    search.setText("bt");
    waitFor("only BTC stays", () -> coins.getChildCount() == 1 && coinRow(coins, "BTC") != null);
    SignIn.click(coinRow(coins, "BTC"));
    waitFor("the page's coin is BTC", () -> "BTC".equals(controller.get().mBinding.addressInput.getMBinding().getItemInput().getText().toString()));
    pickOnlyNetwork();
    // String.valueOf on both sides avoids a NullPointerException while the address is still
    // missing; "null" simply never matches the shown text.
    waitFor("the BTC address shows", () -> String.valueOf(server.account("switcher@example.com").depositAddresses.get("BTC:BTC"))
        .equals(String.valueOf(controller.get().mBinding.feeText.getText())));
    // dashedBorderText is the contract line, which BTC, listed on its own network, does not show.
    assertFalse("no contract line (LINK's is gone)", controller.get().mBinding.dashedBorderText.isShown());
  }

  /**
   * Returns the first laid-out, visible row whose tvCoinType equals coin, or null; rows that are
   * filtered out or not yet measured do not count. contentEquals compares the CharSequence
   * directly.
   */
  private static View coinRow(RecyclerView list, String coin) {
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView t = list.getChildAt(i).findViewById(R.id.tvCoinType);
      if (t != null && coin.contentEquals(t.getText()) && t.isShown() && t.getWidth() > 0) return list.getChildAt(i);
    }
    return null;
  }

  /**
   * USDC listed on ERC20 carries a token contract in the server's coin record; LTC, on its own
   * network, carries none.
   */
  @Test
  public void tokenShowsItsContractEndingNativeCoinNone() throws InterruptedException {
    String email = "contracts@example.com";
    server.listCoin("USDC", "USD Coin", "ERC20");
    server.listCoin("LTC", "Litecoin", "LTC");
    login = SignIn.logIn(server, email);
    // Reads the coin record listCoin just added; the JSON is the server's view of that coin.
    JsonObject usdc = server.coins.stream().filter(c -> "USDC".equals(c.get("coin_type").getAsString())).findFirst().get();
    // The first entry of token_config_list holds the contract the screen abbreviates.
    String contract = usdc.getAsJsonArray("token_config_list").get(0).getAsJsonObject().get("token_contract").getAsString();

    openAndPick("USDC");
    // Only the last six characters are shown; a contract ending in 123456 reads "Contract address
    // ending in 123456".
    waitFor("the contract's ending shows", () -> controller.get().mBinding.dashedBorderText.isShown()
        && ("Contract address ending in " + contract.substring(contract.length() - 6)).equals(String.valueOf(controller.get().mBinding.dashedBorderText.getText())));

    // openAndPick destroys the USDC screen first, so everything below is read from a fresh LTC
    // screen.
    openAndPick("LTC");
    waitFor("the LTC address shows", () -> String.valueOf(server.account(email).depositAddresses.get("LTC:LTC"))
        .equals(String.valueOf(controller.get().mBinding.feeText.getText())));
    assertFalse("no contract line", controller.get().mBinding.dashedBorderText.isShown());
    // Besides the contract line, the label layout around it is hidden as well.
    assertFalse("no contract label", ((ActivityAssetDepositBindingImpl) controller.get().mBinding).getDepositTipsLayout().isShown());
  }
}
