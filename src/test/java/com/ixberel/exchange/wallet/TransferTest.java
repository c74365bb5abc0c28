/*
 * Drives the asset-transfer flow under Robolectric against one ExchangeServer that is started
 * before the class's tests and closed after them. Each test puts coins and balances on the server,
 * signs in, opens the Assets tab and taps a transfer entry. Robolectric only records the started
 * intent, so the test builds TransferMainAct from it, works the transfer page's views and reads
 * the result back from the server's balances. Every activity a test builds is added to `started`
 * so the @After hook can tear it down and sign out before the next test runs.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment;
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew;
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

/** The Assets tab's transfer button opens the transfer page; the accounts picked there (Spot to Perpetual) move the typed amount. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
  /**
   * Shared by all tests in the class, so each test uses its own e-mail to keep its balances apart
   * from the others'.
   */
  private static ExchangeServer server;
  /**
   * An instance field, so each test method gets a fresh list, because JUnit builds a new instance
   * per test.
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
    // Steps each activity through pause, stop and destroy, then signs out so the next test's logIn
    // starts from a signed-out app.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AssetsTab.logOut();
  }

  /**
   * Returns null until the page fragment is attached and has a view, so callers poll it inside
   * waitFor rather than calling it once.
   */
  private static View page(TransferMainAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments())
      if (f instanceof AssetTransferPageFragment && f.getView() != null) return f.getView();
    return null;
  }

  /** Taps the page's account control [id]; returns the names its picker lists, after tapping row [row]. */
  private static List<String> pick(TransferMainAct act, int id, int row) throws InterruptedException {
    // Assumes the page is already shown; a null from page(act) would throw here.
    SignIn.click(page(act).findViewById(id));
    SelectItemDialogNew<?> picker = SignIn.page(act.getSupportFragmentManager(), SelectItemDialogNew.class); // the account picker opens
    RecyclerView rows = ((PopSelectItemBottomBinding) picker.getMBinding()).recyclerView;
    List<String> names = new ArrayList<>();
    // Reads only the laid-out children, so the list holds just the rows the RecyclerView has
    // bound.
    for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
    // Compares against white because the picker's background is light and white words would not be
    // readable on it.
    for (int i = 0; i < rows.getChildCount(); i++)
      assertNotEquals("row " + i + "'s words show on the picker's light ground", Color.WHITE, ((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getCurrentTextColor());
    // The names are read before this click, because the tap selects an account and the picker's
    // rows may go away after it.
    rows.getChildAt(row).performClick();
    return names;
  }

  /** The label [id] reads [word] and shows just above the account line [line]. */
  private static void assertLabel(View page, int id, String word, int line) {
    TextView label = page.findViewById(id);
    assertEquals(word, label.getText().toString());
    assertTrue(word + " shows", label.isShown() && label.getWidth() > 0 && label.getHeight() > 0);
    assertEquals(word + " stands just above its account", label.getBottom(), page.findViewById(line).getTop());
  }

  @Test
  public void transferMovesSpotToPerpetual() throws InterruptedException {
    String email = "mover@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 1200);
    server.deposit(email, "SPOT", "USDT", 1874.6);
    // Only the sign-in state is needed, so the sign-in activity is torn down at once and the
    // Assets tab is opened separately.
    SignIn.logIn(server, email).pause().stop().destroy();

    AssetSummaryFrg summary = AssetsTab.page(AssetsTab.open(server, started), AssetSummaryFrg.class);
    SignIn.click(summary.mBinding.transferView);
    Intent intent = shadowOf(summary.requireActivity()).getNextStartedActivity();
    assertEquals(TransferMainAct.class.getName(), intent.getComponent().getClassName());
    // setup() runs create, start and resume; the controller goes into `started` so the @After hook
    // destroys it.
    ActivityController<TransferMainAct> transfer = Robolectric.buildActivity(TransferMainAct.class, intent).setup();
    started.add(transfer);

    // The 1,200 balance means Funding (the WALLET account) is the default source; the pattern
    // accepts both "1,200 USDT" and "1,200.00 USDT".
    SignIn.waitFor(server, "the funding balance shows", () -> page(transfer.get()) != null
        && ((TextView) page(transfer.get()).findViewById(R.id.balance_text)).getText().toString().matches("1,200(\\.0+)? USDT"));
    assertLabel(page(transfer.get()), R.id.from_label, "From", R.id.subtitle_text); // each account line says its side
    assertLabel(page(transfer.get()), R.id.to_label, "To", R.id.titleText);
    // The Funding account's name is read from resources so the expected list matches whatever the
    // string resource says.
    String funding = transfer.get().getString(R.string.string_wallet_title2);
    // Row 1 is "Spot account", so the source becomes Spot and the next wait checks its subtitle
    // and balance.
    assertEquals(List.of(funding, "Spot account"), pick(transfer.get(), R.id.subtitle_text, 1)); // the source: all but the target
    // Spot's 1,874.6 is shown with at least two decimals, so the pattern allows trailing zeros
    // after "1,874.6".
    SignIn.waitFor(server, "the spot balance shows", () -> "Spot".equals(((TextView) page(transfer.get()).findViewById(R.id.subtitle_text)).getText().toString())
        && ((TextView) page(transfer.get()).findViewById(R.id.balance_text)).getText().toString().matches("1,874\\.60* USDT"));
    assertEquals(List.of(funding, "Perpetual account"), pick(transfer.get(), R.id.titleText, 1)); // the target: all but the source
    assertEquals("Perpetual", ((TextView) page(transfer.get()).findViewById(R.id.titleText)).getText().toString());
    EditTvNumberAccuracy amount = page(transfer.get()).findViewById(R.id.accuracy_edit);
    // Types straight into the number field's inner input, which is the view the page reads the
    // amount from.
    amount.getMBinding().getItemInput().setText("688.45");
    SignIn.click(page(transfer.get()).findViewById(R.id.action_text));

    // The page finishes on success, so the balances are read only after it is finishing.
    SignIn.waitFor(server, "the page closes after the transfer", () -> transfer.get().isFinishing());
    // A delta of 0 requires exact doubles: Spot goes from 1874.6 to 1874.6 − 688.45 = 1186.15,
    // Perpetual gets 688.45, and the wallet keeps 1,200.
    assertEquals(688.45, server.balance(email, "PERPETUAL", "USDT"), 0);
    assertEquals(1186.15, server.balance(email, "SPOT", "USDT"), 0); // in decimal, not 1186.1499999999999
    assertEquals(1200, server.balance(email, "WALLET", "USDT"), 0);

    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 201); // an open order (1 @ 3,000, 20x) holds 150 in Perpetual: only the rest can leave
    server.perpOrder(email, "ETH-USDT-PERPETUAL", "buy", "1", 3000);
    // A second transfer page is built from the same intent as before, so it opens in the same way
    // as the first.
    ActivityController<TransferMainAct> back = Robolectric.buildActivity(TransferMainAct.class, intent).setup();
    started.add(back);
    SignIn.waitFor(server, "the page shows", () -> page(back.get()) != null);
    SignIn.click(page(back.get()).findViewById(R.id.icon_image)); // swap: Perpetual to Funding
    SignIn.waitFor(server, "the free perpetual balance shows", () -> ((TextView) page(back.get()).findViewById(R.id.balance_text)).getText().toString().matches("538\\.450* USDT"));
    ((EditTvNumberAccuracy) page(back.get()).findViewById(R.id.accuracy_edit)).getMBinding().getItemInput().setText("688.45");
    SignIn.click(page(back.get()).findViewById(R.id.action_text));
    // 688.45 is more than the 538.45 that may leave, so the transfer is turned down and Perpetual
    // keeps its full balance.
    assertEquals(688.45, server.balance(email, "PERPETUAL", "USDT"), 0); // refused
  }

  /** The Spot asset page's transfer targets Spot; the USDT moved there pays for a spot limit buy. */
  @Test
  public void transferFromTheSpotPageFundsASpotBuy() throws InterruptedException {
    // Its own e-mail keeps this test's balances apart from the other tests on the shared server.
    String email = "spotter@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
    server.deposit(email, "WALLET", "USDT", 300);
    SignIn.logIn(server, email).pause().stop().destroy();

    AssetTabMainFragment tab = AssetsTab.open(server, started);
    // The `false` argument switches pages without smooth scrolling, so the Spot page is current
    // straight away.
    tab.getBinding().pager.setCurrentItem(2, false); // Spot
    SpotAccountFrg spotPage = AssetsTab.page(tab, SpotAccountFrg.class);
    SignIn.click(spotPage.mBinding.filterLayout); // its transfer button
    ActivityController<TransferMainAct> transfer = Robolectric.buildActivity(TransferMainAct.class,
        shadowOf(spotPage.requireActivity()).getNextStartedActivity()).setup();
    started.add(transfer);
    SignIn.waitFor(server, "the funding balance shows", () -> page(transfer.get()) != null
        && ((TextView) page(transfer.get()).findViewById(R.id.balance_text)).getText().toString().matches("300(\\.0+)? USDT"));
    assertEquals(transfer.get().getString(R.string.string_spot), // the target: the spot account's word (not the perpetual's)
        ((TextView) page(transfer.get()).findViewById(R.id.titleText)).getText().toString());
    EditTvNumberAccuracy amount = page(transfer.get()).findViewById(R.id.accuracy_edit);
    // Moves the whole 300, so afterwards Spot holds exactly 300 and Funding holds nothing.
    amount.getMBinding().getItemInput().setText("300");
    SignIn.click(page(transfer.get()).findViewById(R.id.action_text));
    SignIn.waitFor(server, "the page closes after the transfer", () -> transfer.get().isFinishing());
    assertEquals(300, server.balance(email, "SPOT", "USDT"), 0);

    MainActivity main = (MainActivity) tab.requireActivity();
    main.getMBinding().extraTab.performClick(); // the Spot tab
    // Index 3 of the main activity's fragments is cast to the spot trade fragment.
    SpotTradeFragment spot = (SpotTradeFragment) main.getFragments().get(3);
    // The form is ready only once the fragment is resumed, an instrument is loaded and the submit
    // button is visible.
    SignIn.waitFor(server, "the spot order form shows", () -> spot.isResumed() && spot.getCurrentInstrument() != null
        && spot.mBinding.btnSubmit.getVisibility() == View.VISIBLE);
    SignIn.waitFor(server, "the form shows the moved USDT available", () -> spot.mBinding.tvAvailable.getText().toString().matches("300(\\.0+)?"));
    // The price is 64,000 and the amount 0.003, so the buy costs 0.003 × 64,000 = 192 USDT.
    spot.mBinding.secondCurrencyEditText.setText("64000");
    spot.mBinding.firstCurrencyEditText.setText("0.003");
    SignIn.click(spot.mBinding.btnSubmit);
    SignIn.waitFor(server, "the server takes the buy", () -> !server.spotOrders.getOrDefault(email, List.of()).isEmpty());
    // After the buy Spot shows 300 − 192 = 108; the 1e-9 tolerance absorbs the rounding of the
    // floating-point product.
    assertEquals(300 - 0.003 * 64000, server.balance(email, "SPOT", "USDT"), 1e-9); // the order holds what it may spend
  }

  /** The page takes the scene it is opened from (here the Spot asset page's transfer) into its view model. */
  @Test
  public void transferPageTakesItsScene() throws InterruptedException {
    // No balances are needed here, because the test only reads the scene the page was given.
    SignIn.logIn(server, "scene@example.com").pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);
    tab.getBinding().pager.setCurrentItem(2, false); // Spot
    SpotAccountFrg spotPage = AssetsTab.page(tab, SpotAccountFrg.class);
    SignIn.click(spotPage.mBinding.filterLayout); // its transfer button
    ActivityController<TransferMainAct> transfer = Robolectric.buildActivity(TransferMainAct.class,
        shadowOf(spotPage.requireActivity()).getNextStartedActivity()).setup();
    started.add(transfer);
    AssetTransferPageFragment page = SignIn.page(transfer.get().getSupportFragmentManager(), AssetTransferPageFragment.class);
    // Opening from the Spot asset page passes the scene "spot_assets" into the page's view model.
    assertEquals("spot_assets", page.getViewModel().getScene());
  }
}
