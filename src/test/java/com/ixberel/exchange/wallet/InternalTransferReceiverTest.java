/*
 * Checks the error path of the receiver check in a transfer to another user of the same exchange.
 * The test funds the sender's wallet on the shared server and loads balances through the Assets
 * tab. It then opens WithdrawNewAct for USDT, goes to its second tab and enters an e-mail that no
 * account on the server has. notice() reads the in-app notification window to catch the server's
 * message. Once it shows, the test expects no confirmation dialog, no transfer and an unchanged
 * balance.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.databinding.FragmentWithdrawSelfBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.MakeSureWithdrawDialog;
import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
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

/** The receiver check's error answer: a receiver the exchange does not know gets its message shown and no confirmation; nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class InternalTransferReceiverTest {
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
    // Runs after the activities are destroyed, so later tests start signed out.
    AssetsTab.logOut();
  }

  /** A shown fragment of [type] under [fm] or any of its fragments' child managers. */
  private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
    // Depth-first over the manager and the child managers of added fragments; a match needs a
    // created view, so a dialog not yet shown returns null.
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      if (f.isAdded()) {
        T inner = shown(f.getChildFragmentManager(), type);
        if (inner != null) return inner;
      }
    }
    return null;
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    // No helper means no notice window exists, and the chain of null checks then yields null
    // instead of throwing.
    FloatingWindowHelper window = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification);
    View view = window == null ? null : window.b();
    // The title_tip view carries the notice text; it is read as a String so that equals works
    // against literals.
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }

  @Test
  public void unknownReceiverIsRefused() throws InterruptedException {
    String email = "sender@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 500);
    // Only the session the login leaves is needed, so its activity is destroyed right away.
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetsTab.open(server, started); // the Assets tab loads the balances the withdraw screen lists
    // Waits until the funding map holds USDT, because the transfer page builds its account list
    // from this store.
    SignIn.waitFor(server, "the funding balance is loaded", () -> {
      Object funding = UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue();
      return funding != null && ((java.util.Map<?, ?>) funding).containsKey("USDT");
    });

    ActivityController<WithdrawNewAct> withdraw = Robolectric.buildActivity(WithdrawNewAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawNewAct.class).putExtra("COINTYPE", "USDT")).setup();
    started.add(withdraw);
    CommonNavigator tabs = (CommonNavigator) withdraw.get().mBinding.indicator.getNavigator();
    // Tab 1 hosts WithdrawToSelfPageFragment.
    SignIn.click((View) tabs.getPagerTitleView(1));
    FragmentManager fm = withdraw.get().getSupportFragmentManager();
    SignIn.waitFor(server, "the transfer page lists the funding account",
        () -> shown(fm, WithdrawToSelfPageFragment.class) != null && !shown(fm, WithdrawToSelfPageFragment.class).getViewModel().getAssetList().isEmpty());
    FragmentWithdrawSelfBinding page = shown(fm, WithdrawToSelfPageFragment.class).mBinding;
    page.itemInput.getMBinding().getItemInput().setText("nobody@example.com"); // no account has this e-mail
    page.accuracyInput.getMBinding().getItemInput().setText("120");
    // The send button turns enabled only after both the receiver and the amount are filled in.
    SignIn.waitFor(server, "the send button is enabled", () -> page.tipText.isEnabled());
    SignIn.click(page.tipText);

    // "user not found" is the server's error text for the lookup, passed on to the notice
    // unchanged.
    SignIn.waitFor(server, "the exchange's answer is shown", () -> "user not found".equals(notice()));
    assertNull("no confirmation", shown(fm, MakeSureWithdrawDialog.class));
    assertEquals(0, server.innerTransfers.size());
    // The delta of 0 demands exactly the 500 deposited; nothing was reserved or moved.
    assertEquals(500, server.balance(email, "WALLET", "USDT"), 0);
  }
}
