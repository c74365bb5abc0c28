/*
 * Sends USDT to another user of the same exchange through the withdraw screen's second tab and
 * checks the balances on the shared server afterwards. The sender is funded, signed in and then
 * given 2FA on the server, and the test waits until the app's profile store reports it. It then
 * fills the receiver and the amount and confirms in MakeSureWithdrawDialog. In
 * VerifyForThreeCodeDialog it requests an e-mail code and enters that code together with the
 * server's current authenticator code. One recorded inner transfer, the two balances and the start
 * of WithdrawSuccessAct show that the flow finished.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.databinding.FragmentWithdrawSelfBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.MakeSureWithdrawDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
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

/** The withdraw screen's own-exchange tab sends USDT to another user by e-mail, confirmed and verified by a mailed code and 2FA. */
@RunWith(RobolectricTestRunner.class)
public class InternalTransferTest {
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
    // created view, so dialogs not yet shown are skipped.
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
  public void transferReachesTheOtherUser() throws InterruptedException {
    String email = "sender@example.com", receiver = "receiver@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 500);
    server.addUser(receiver, "Secret123");
    // The login activity is destroyed at once; the session it leaves is what the later screens
    // use.
    SignIn.logIn(server, email).pause().stop().destroy();
    server.tfaSecrets.put(email, "JBFHX9CSUMMI2IFV"); // the account bound its authenticator earlier
    // The server's user record now reports 2FA on, which is what the app's profile request reads
    // back.
    server.user(email).addProperty("tfa", true);
    AssetsTab.open(server, started); // the Assets tab loads the balances the withdraw screen lists
    // The transfer page lists the sender's accounts from this store, so the test waits until the
    // funding map holds USDT.
    SignIn.waitFor(server, "the funding balance is loaded", () -> {
      Object funding = UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue();
      return funding != null && ((java.util.Map<?, ?>) funding).containsKey("USDT");
    });

    // As the coin list opens it for the chosen coin (ChooseCoinForWithdrawAct).
    ActivityController<WithdrawNewAct> withdraw = Robolectric.buildActivity(WithdrawNewAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawNewAct.class).putExtra("COINTYPE", "USDT")).setup();
    started.add(withdraw);
    // Waits until the app has read the profile with 2FA on, before the transfer starts, so the
    // verify step runs with 2FA already known to the app.
    SignIn.waitFor(server, "the profile shows 2FA on", () -> {
      Object profile = UserManager.getInstance().getUserProfileDataStore().getProfile().getValue();
      return profile != null && ((QryUserInfoRsp) profile).getTfa_enabled();
    });
    CommonNavigator tabs = (CommonNavigator) withdraw.get().mBinding.indicator.getNavigator();
    // Tab 1 hosts WithdrawToSelfPageFragment, the transfer by e-mail.
    SignIn.click((View) tabs.getPagerTitleView(1));
    FragmentManager fm = withdraw.get().getSupportFragmentManager();
    SignIn.waitFor(server, "the transfer page lists the funding account",
        () -> shown(fm, WithdrawToSelfPageFragment.class) != null && !shown(fm, WithdrawToSelfPageFragment.class).getViewModel().getAssetList().isEmpty());
    FragmentWithdrawSelfBinding page = shown(fm, WithdrawToSelfPageFragment.class).mBinding;
    page.itemInput.getMBinding().getItemInput().setText(receiver);
    // 120 of the 500 USDT in the sender's wallet.
    page.accuracyInput.getMBinding().getItemInput().setText("120");
    SignIn.waitFor(server, "the send button is enabled", () -> page.tipText.isEnabled());
    SignIn.click(page.tipText);

    SignIn.waitFor(server, "the receiver is confirmed", () -> shown(fm, MakeSureWithdrawDialog.class) != null);
    SignIn.click(shown(fm, MakeSureWithdrawDialog.class).requireView().findViewById(R.id.cancel)); // its handler confirms
    SignIn.waitFor(server, "the verify dialog opens", () -> shown(fm, VerifyForThreeCodeDialog.class) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) shown(fm, VerifyForThreeCodeDialog.class).getMBinding();
    SignIn.click(codes.tertiaryTextView); // send the e-mail code
    // The code is read from the server only after this wait sees the server store it for the
    // sender.
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // Typing goes through the field's InputConnection; commitText puts the whole code in at once
    // and places the cursor after it.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    // The server computes the authenticator code from the secret stored for the sender.
    codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.authenticatorCode(email), 1);
    SignIn.click(codes.scrollContainer); // confirm: the codes are checked together

    SignIn.waitFor(server, "the transfer is made", () -> server.innerTransfers.size() == 1);
    // 500 minus 120 leaves 380 in the sender's wallet; the zero delta demands exact amounts.
    assertEquals(380, server.balance(email, "WALLET", "USDT"), 0);
    assertEquals(120, server.balance(receiver, "WALLET", "USDT"), 0);
    SignIn.waitFor(server, "the success page opens", () -> {
      // peek leaves the intent queued, so repeated polls still see it, unlike
      // getNextStartedActivity, which removes it.
      Intent next = shadowOf(withdraw.get()).peekNextStartedActivity();
      return next != null && WithdrawSuccessAct.class.getName().equals(next.getComponent().getClassName());
    });
  }
}
