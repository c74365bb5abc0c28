/*
 * Walks the add-code pop on the partner centre's invite page through three refusals in a row, each
 * checked against one ExchangeServer the class shares. The three inputs are a code with a hyphen,
 * a rebate code whose rate passes the partner's own, and the partner's existing default code. Each
 * started activity goes into the started list so the @After step can tear it down. notice() reads
 * the floating in-app notice by its tag, and touch() sends a bare down event to a radio option.
 * The closing asserts read the server's code list and check that the pop is still attached.
 */
package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DialogAddInivtecodeBinding;
import com.ixberel.exchange.databinding.DialogAddInivtecodeBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolInviteNewBinding;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A new referral code is 1 to 20 letters or digits, a rebate code's rate lies within the partner's own,
 * and a code that is taken is refused by the exchange; in each case the add pop stays open and no code is added.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeRulesTest {
  private static ExchangeServer server;
  /**
   * JUnit builds a new instance per test, so this list starts empty for each test and holds only
   * that test's activities.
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
    // Pause, stop and destroy run in lifecycle order for every controller, so no activity of one
    // test lives on into the next.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** The in-app notice now shown, or null. */
  private static String notice() {
    // There is no helper while no notice has been shown under this tag.
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    // Null comes back when either the helper or what it returns is null, so a wait on notice() !=
    // null holds only once a notice title can be read.
    return shown == null || shown.b() == null ? null : String.valueOf(((TextView) shown.b().findViewById(R.id.title_tip)).getText());
  }

  private static void touch(View option) {
    // Down time and event time are both the current uptime; the event sits at (1, 1) with no meta
    // state, and no matching up event is sent.
    long now = SystemClock.uptimeMillis();
    option.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
  }

  @Test
  public void badCodesAreRefused() throws InterruptedException {
    String email = "partner@example.com";
    // The partner's first rate is 0.4, which the pop later shows as the limit 40.0.
    JsonObject partner = server.makePartner(email, "0.4", "0.3");
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    InvitePageFrg invite = SignIn.page(centre.getSupportFragmentManager(), InvitePageFrg.class);
    FragmentKolInviteNewBinding b = (FragmentKolInviteNewBinding) invite.requireView().getTag();
    // One listed code is the baseline that the final assert compares against after all three
    // refused submits.
    SignIn.waitFor(server, "the code list shows the default code", () -> SignIn.rows(b.inviteList, R.id.tv_code) == 1);
    // The pop is opened only after the range is loaded, so a rebate rate has a limit to be checked
    // against.
    SignIn.waitFor(server, "the rate range is loaded", () -> invite.getInvitePageVm().getRefundRateRange() != null);

    SignIn.click(b.rewardText);
    AddInviteCodePop pop = SignIn.page(centre.getSupportFragmentManager(), AddInviteCodePop.class);
    DialogAddInivtecodeBinding d = pop.getBinding();
    d.codeInput.editText.setText("FRI-ENDS"); // not letters and digits only
    SignIn.click(d.submitText);
    // Only the presence of a notice is checked here, not its text.
    SignIn.waitFor(server, "the pop tells the code is not allowed", () -> notice() != null);

    touch(d.radioThird); // a rebate code, at a rate above the partner's own 40 %
    // The binding interface does not offer the second number input, so the cast to the generated
    // class reaches it.
    EditTvNumberAccuracy rate = ((DialogAddInivtecodeBindingImpl) d).getNumberAccuracySecond();
    SignIn.waitFor(server, "the rate input shows", () -> rate.getVisibility() == View.VISIBLE);
    d.codeInput.editText.setText("VIP1");
    // 45 is above the limit: 0.4 shows as 40.0, and 45 > 40.0, so the input's error field turns
    // on.
    rate.getItemInput().setText("45");
    SignIn.click(d.submitText);
    SignIn.waitFor(server, "the rate input shows the allowed range as an error",
        () -> rate.getViewModle().getShowErrorField().get() && "40.0".equals(pop.getViewModel().getMaxRateText()));

    touch(d.radioFirst); // a plain code, but the partner's own default one
    // The partner's own code is read from the server's record, so the server refuses it as a
    // duplicate; the notice text is matched exactly.
    d.codeInput.editText.setText(partner.get("invitationCode").getAsString());
    SignIn.click(d.submitText);
    SignIn.waitFor(server, "the exchange's refusal shows", () -> "Invitation code already exists".equals(notice()));

    // The server still holds only the default code for this e-mail after the three submits.
    assertEquals("no code was added", 1, server.referralCodes.get(email).size());
    // A non-null view together with isAdded() means no refusal dismissed the pop.
    assertNotNull("the pop stays open", pop.getView());
    assertTrue(pop.isAdded());
  }
}
