/*
 * Holds two Robolectric tests of the address book. Both run against a fake server started once per
 * class. The first seeds two saved USDT addresses for a user, one whitelisted and one not. It then
 * opens the manager screen and checks each row's remark, coin and network text, address, and
 * whitelist tag. The second switches the address editor to its second page and recreates the
 * activity. It then checks that the internal-transfer page is shown again.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressEditPageFragment;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The address book's on-chain page lists the withdrawal addresses the account saved, with remark, network and whitelist tag. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
  /**
   * Shared by both tests; it is opened in startServer and closed in stopServer.
   */
  private static ExchangeServer server;
  private ActivityController<AddressManagerAct> controller;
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
    // Handles only the two fields; the rotation test's editor controller is a local and is torn
    // down inside that test.
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  /**
   * Returns the on-chain page's list once that fragment's view exists, else null. Callers repeat
   * the call inside waits because the pager creates its fragments after setup.
   */
  private RecyclerView list() {
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments())
      if (f instanceof OnChainAddressPageFragment && f.getView() != null) return ((OnChainAddressPageFragment) f).mBinding.addressList;
    return null;
  }

  @Test
  public void onChainPageListsSavedAddresses() throws InterruptedException {
    String email = "saver@example.com";
    server.listCoin("USDT", "Tether", "TRC20", "ERC20");
    // The two saves differ in the final flag (true here, false below). The tag checks further down
    // rely on only this row showing item_tip.
    server.saveWithdrawAddress(email, "USDT", "TRC20", "TQ5rWBMUDfLAUe3GtZJvWJQsBsQdrr7aQx", "", "cold wallet", true);
    server.saveWithdrawAddress(email, "USDT", "ERC20", "0x52908400098527886E0F7030069857D2E4169EE7", "", "exchange", false);
    login = SignIn.logIn(server, email);

    // As the security settings' address entry starts it (SafeSetViewModel.safeAddress).
    controller = Robolectric.buildActivity(AddressManagerAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AddressManagerAct.class)).setup();
    // getChildCount counts attached row views, so 2 means both rows are bound on screen, not only
    // loaded.
    SignIn.waitFor(server, "both saved addresses are listed", () -> list() != null && list().getChildCount() == 2);

    // Rows are expected in the order the addresses were saved: TRC20 first, then ERC20.
    View first = list().getChildAt(0), second = list().getChildAt(1);
    assertEquals("cold wallet", ((TextView) first.findViewById(R.id.item_name)).getText().toString());
    // The network cell joins coin and network as "COIN(NETWORK)".
    assertEquals("USDT(TRC20)", ((TextView) first.findViewById(R.id.item_net)).getText().toString());
    assertEquals("TQ5rWBMUDfLAUe3GtZJvWJQsBsQdrr7aQx", ((TextView) first.findViewById(R.id.item_address)).getText().toString());
    assertEquals("whitelisted", View.VISIBLE, first.findViewById(R.id.item_tip).getVisibility());
    assertEquals("not whitelisted", View.GONE, second.findViewById(R.id.item_tip).getVisibility());
  }

  /** The address book's editor, on its internal-transfer page, is rotated: the system makes its pages again. */
  @Test
  public void addressEditorSurvivesRotation() throws InterruptedException {
    // A fresh email, and no coin is listed for this test; the editor is started with an empty
    // CoinType.
    login = SignIn.logIn(server, "rotator@example.com");
    // As the address book's edit button starts it (ActivityAddressManagentBindingImpl).
    ActivityController<AddressEditAct> edit = Robolectric.buildActivity(AddressEditAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AddressEditAct.class).putExtra("CoinType", "")).setup();
    // Calls edit.get() on every check, so after recreate() it reads the new activity instance and
    // not the destroyed one.
    java.util.function.BooleanSupplier internalShown = () -> edit.get().getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof InternalAddressEditPageFragment && f.getView() != null && f.getView().isShown());
    // Passing false switches without animation, so the page change does not depend on scroll
    // frames running.
    edit.get().mBinding.viewPager.setCurrentItem(1, false);
    SignIn.waitFor(server, "the internal-transfer page shows", internalShown);
    // Destroys and rebuilds the activity the way a configuration change does. The editor's
    // fragments must be restored, and the second page must come back as the current one.
    edit.recreate();
    SignIn.waitFor(server, "the internal-transfer page shows again", internalShown);
    // Torn down here because destroy() only handles controller and login.
    edit.pause().stop().destroy();
  }
}
