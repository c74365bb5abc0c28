/*
 * Adds a code through the invite page's pop, then follows the arrow to the code list activity and
 * works on the new row there. The activity started from the centre is taken from the Robolectric
 * shadow and built by hand, and its controller joins the started list for teardown. The row checks
 * read text by view id through text(). After the row becomes the default, the row order changes,
 * and the later steps pick their row by that new order.
 */
package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DialogAddInivtecodeBinding;
import com.ixberel.exchange.databinding.FragmentKolInviteNewBinding;
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InviteCodeRemarkChangeDialog;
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

/**
 * The partner adds a custom referral code with a remark on the invite page; the code list screen shows it with
 * its link, "set to default" makes it the partner's default code, and the edit icon changes its remark.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodesTest {
  /**
   * Shared by the class: opened once before the first test and closed after the last.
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
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Reads a TextView inside a list row by id; the cast fails if the id belongs to some other kind
   * of view.
   */
  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  @Test
  public void addCodeAndMakeItTheDefault() throws InterruptedException {
    String email = "partner@example.com";
    JsonObject partner = server.makePartner(email, "0.4", "0.3");
    // Setting this link page lets the list build each code's register link, as in the check below.
    server.partnerLinks.put("Register", server.baseUrl() + "/register");
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    InvitePageFrg invite = SignIn.page(centre.getSupportFragmentManager(), InvitePageFrg.class);
    FragmentKolInviteNewBinding b = (FragmentKolInviteNewBinding) invite.requireView().getTag();
    // With only the default code listed, a count of 2 later shows that exactly one code was added.
    SignIn.waitFor(server, "the code list shows the default code", () -> SignIn.rows(b.inviteList, R.id.tv_code) == 1);
    // The pop is opened only once the rate range is there.
    SignIn.waitFor(server, "the rate range is loaded", () -> invite.getInvitePageVm().getRefundRateRange() != null);

    SignIn.click(b.rewardText);
    AddInviteCodePop pop = SignIn.page(centre.getSupportFragmentManager(), AddInviteCodePop.class);
    DialogAddInivtecodeBinding d = pop.getBinding();
    d.codeInput.editText.setText("FRIENDS");
    d.remarkInput.editText.setText("Blog");
    SignIn.click(d.submitText);
    // The wait is on the invite page's own list, so the new code must reach both the server and
    // the page.
    SignIn.waitFor(server, "the invite page lists the new code", () -> SignIn.rows(b.inviteList, R.id.tv_code) == 2);

    SignIn.click(b.arrowImage);
    // Robolectric records the intent rather than starting the activity, so the test builds the
    // activity itself from that intent.
    Intent next = shadowOf(centre).getNextStartedActivity();
    assertEquals(MyReferralCodeListAct.class.getName(), next.getComponent().getClassName());
    ActivityController<MyReferralCodeListAct> c = Robolectric.buildActivity(MyReferralCodeListAct.class, next).setup();
    started.add(c);
    RecyclerView rows = c.get().mBinding.recyclerView;
    SignIn.waitFor(server, "both codes are listed", () -> SignIn.rows(rows, R.id.tv_invite_code_rsp) == 2);
    // Row 1 is the new code while the default code is still listed first.
    View added = rows.getChildAt(1);
    assertEquals("FRIENDS", text(added, R.id.tv_invite_code_rsp));
    assertEquals("Blog", text(added, R.id.tv_link_name));
    assertEquals(server.baseUrl() + "/register?i=FRIENDS", text(added, R.id.tv_register));

    SignIn.click(added.findViewById(R.id.tv_default));
    // FRIENDS moving to row 0 shows that the list was reloaded with the new default at the top.
    SignIn.waitFor(server, "the new code is the default, listed first",
        () -> SignIn.rows(rows, R.id.tv_invite_code_rsp) == 2 && "FRIENDS".equals(text(rows.getChildAt(0), R.id.tv_invite_code_rsp)));
    // The JSON from makePartner is read again and must now hold FRIENDS, so the server's change
    // shows through it.
    assertEquals("FRIENDS", partner.get("invitationCode").getAsString());

    // FRIENDS is now row 0, so its edit icon is the one clicked.
    SignIn.click(rows.getChildAt(0).findViewById(R.id.iv_edit));
    // The remark dialog belongs to the list activity's fragment manager, not the partner centre's.
    InviteCodeRemarkChangeDialog remark = SignIn.page(c.get().getSupportFragmentManager(),
        InviteCodeRemarkChangeDialog.class);
    remark.getBinding().updateRemark.editText.setText("Newsletter");
    SignIn.click(remark.getBinding().confirmText);
    // Only the remark is checked; the row stays at index 0 because the default does not change.
    SignIn.waitFor(server, "the code's new remark is listed",
        () -> "Newsletter".equals(text(rows.getChildAt(0), R.id.tv_link_name)));
  }
}
