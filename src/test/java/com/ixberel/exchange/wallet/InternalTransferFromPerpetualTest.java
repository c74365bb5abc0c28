/*
 * Checks the order of steps when the perpetual account funds a transfer to another user. The test
 * funds only the perpetual account on the shared server and loads balances through the Assets tab.
 * It then opens WithdrawNewAct for USDT and switches to its second tab, where
 * WithdrawToSelfPageFragment takes the receiver and the amount. At each step the server's received
 * log shows whether the receiver lookup has been requested. The test stops once the confirmation
 * dialog opens, so innerTransfers must stay empty.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.databinding.FragmentWithdrawSelfBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.MakeSureWithdrawDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** From the perpetual account: its funds leave only after the user confirms the perpetual notice; the receiver is checked after that, not before. */
@RunWith(RobolectricTestRunner.class)
public class InternalTransferFromPerpetualTest {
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
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    // Runs after the activities are destroyed, so the next test starts signed out.
    AssetsTab.logOut();
  }

  /** A shown fragment of [type] under [fm] or any of its fragments' child managers. */
  private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
    // Depth-first: a fragment that matches wins before its children are searched. Only added
    // fragments are descended into, and a match needs a view, so a dialog that has not been
    // created yet is not found.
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
  public void perpetualFundsNeedTheNoticeConfirmed() throws InterruptedException {
    String email = "perpsender@example.com", receiver = "perpreceiver@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "PERPETUAL", "USDT", 500); // only the perpetual account holds the coin
    server.addUser(receiver, "Secret123");
    // The login activity is destroyed at once; only the session it leaves behind is needed
    // afterwards.
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetsTab.open(server, started); // the Assets tab loads the balances the withdraw screen lists
    // The transfer page lists accounts from this store, so the test waits until the perpetual map
    // holds a USDT entry.
    SignIn.waitFor(server, "the perpetual balance is loaded", () -> {
      Object perpetual = UserManager.getInstance().getAssetDataStore().getPerpetualDetails().getValue();
      return perpetual != null && ((java.util.Map<?, ?>) perpetual).containsKey("USDT");
    });

    ActivityController<WithdrawNewAct> withdraw = Robolectric.buildActivity(WithdrawNewAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawNewAct.class).putExtra("COINTYPE", "USDT")).setup();
    started.add(withdraw);
    CommonNavigator tabs = (CommonNavigator) withdraw.get().mBinding.indicator.getNavigator();
    // Tab 1 hosts WithdrawToSelfPageFragment, the transfer to a user of the same exchange.
    SignIn.click((View) tabs.getPagerTitleView(1));
    FragmentManager fm = withdraw.get().getSupportFragmentManager();
    // Waits for both the fragment's view and a non-empty asset list in its view model; typing
    // before the list loads would have no source account.
    SignIn.waitFor(server, "the transfer page lists the perpetual account",
        () -> shown(fm, WithdrawToSelfPageFragment.class) != null && !shown(fm, WithdrawToSelfPageFragment.class).getViewModel().getAssetList().isEmpty());
    FragmentWithdrawSelfBinding page = shown(fm, WithdrawToSelfPageFragment.class).mBinding;
    page.itemInput.getMBinding().getItemInput().setText(receiver);
    // 120 of the 500 USDT the perpetual account holds.
    page.accuracyInput.getMBinding().getItemInput().setText("120");
    SignIn.waitFor(server, "the send button is enabled", () -> page.tipText.isEnabled());
    SignIn.click(page.tipText);

    SignIn.waitFor(server, "the perpetual notice opens", () -> shown(fm, CommonDialogNew.class) != null);
    // This request path is searched for in the server's received log to tell whether the receiver
    // has been looked up.
    String lookup = "private/get_users_based_on_conditions";
    assertFalse("the receiver is not looked up yet", server.received.toString().contains(lookup));
    assertNull("no confirmation yet", shown(fm, MakeSureWithdrawDialog.class));
    // Only this click on the notice's confirm button lets the flow go on to the receiver check.
    SignIn.click(shown(fm, CommonDialogNew.class).getMBinding().dialogNewConfirm);

    SignIn.waitFor(server, "the receiver is confirmed", () -> shown(fm, MakeSureWithdrawDialog.class) != null);
    assertTrue(server.received.toString().contains(lookup));
    // Opening the confirmation dialog does not move funds.
    assertEquals(0, server.innerTransfers.size());
  }
}
