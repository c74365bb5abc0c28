/*
 * Checks the partner centre's list of invited users and the detail screen a row opens. Both tests
 * use the server started once per class, so each uses its own partner and invitee emails. Each
 * makes a partner, invites one user with its code, signs the partner in, opens the partner centre
 * and its user-management page through PartnerCentre, and waits for that user's single row.
 * Tapping the row's edit view starts KolUserInfoAct; the test reads that Intent from the
 * Robolectric shadow and builds the activity itself. The first test also funds the user's
 * perpetual account and checks the balance and user id on the detail's perpetual page; the second
 * checks the detail's heading name and that the bottom-bar button stays checked.
 */
package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentKolUserPerpBinding;
import com.ixberel.exchange.future.partner.ui.activity.KolUserInfoAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPerpFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment;
import com.ixberel.exchange.server.ExchangeServer;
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
 * The partner centre's user-management page lists the users who signed up with the partner's code; a row's
 * edit view opens the user's detail, whose perpetual page shows the user's perpetual balance.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitedUsersTest {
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

  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  @Test
  public void invitedUsersAndTheirPerpetualAccount() throws InterruptedException {
    String email = "partner@example.com";
    String code = server.makePartner(email, "0.4", "0.3").get("invitationCode").getAsString();
    // invite returns the invited user's id, which the detail's view model is later expected to
    // hold.
    String uid = server.invite(code, "friend@example.com");
    // 250 USDT in the friend's perpetual account is the balance the detail's perpetual page should
    // show.
    server.deposit("friend@example.com", "PERPETUAL", "USDT", 250);
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    PartnerCentre.openUserManagement(server, centre);
    KolUserManageFragment users = SignIn.page(centre.getSupportFragmentManager(), KolUserManageFragment.class);
    RecyclerView rows = users.mBinding.recyclerView;
    // Waits until exactly one row has a uid view, so the first child is the invited user's row.
    SignIn.waitFor(server, "the invited user is listed", () -> SignIn.rows(rows, R.id.uid) == 1);
    View row = rows.getChildAt(0);
    assertEquals("friend@example.com", text(row, R.id.accountValue));

    SignIn.click(row.findViewById(R.id.edit));
    // peekNextStartedActivity leaves the Intent in place; getNextStartedActivity then takes it, so
    // the poll does not consume it.
    SignIn.waitFor(server, "the user's detail opens", () -> shadowOf(centre).peekNextStartedActivity() != null);
    Intent next = shadowOf(centre).getNextStartedActivity();
    assertEquals(KolUserInfoAct.class.getName(), next.getComponent().getClassName());
    ActivityController<KolUserInfoAct> c = Robolectric.buildActivity(KolUserInfoAct.class, next).setup();
    started.add(c);
    KolPerpFragment perp = SignIn.page(c.get().getSupportFragmentManager(), KolPerpFragment.class);
    FragmentKolUserPerpBinding b = perp.mBinding;
    // startsWith lets formatted values such as "250.00" pass as well as "250".
    SignIn.waitFor(server, "the perpetual balance shows", () -> String.valueOf(b.thirdTextView.getText()).startsWith("250"));
    // The detail's view model must hold the id invite returned, showing the detail opened for the
    // row's user and not another.
    assertEquals(uid, b.vm.getUserId());
  }

  /** The invited user's page is headed by the user's account. */
  @Test
  public void detailShowsTheUsersAccount() throws InterruptedException {
    String email = "host@example.com";
    String code = server.makePartner(email, "0.4", "0.3").get("invitationCode").getAsString();
    server.invite(code, "pal@example.com");
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    PartnerCentre.openUserManagement(server, centre);
    // rb_wallet is the button openUserManagement taps; it must still be the checked one after the
    // page has opened.
    assertEquals("Users stays selected", R.id.rb_wallet, centre.mBinding.radioGroup.getCheckedRadioButtonId());
    RecyclerView rows = SignIn.page(centre.getSupportFragmentManager(), KolUserManageFragment.class).mBinding.recyclerView;
    SignIn.waitFor(server, "the invited user is listed", () -> SignIn.rows(rows, R.id.uid) == 1);
    SignIn.click(rows.getChildAt(0).findViewById(R.id.edit));
    SignIn.waitFor(server, "the user's detail opens", () -> shadowOf(centre).peekNextStartedActivity() != null);
    // The Intent is taken straight from the shadow here, after the poll has seen that one is
    // waiting.
    ActivityController<KolUserInfoAct> c = Robolectric.buildActivity(KolUserInfoAct.class, shadowOf(centre).getNextStartedActivity()).setup();
    started.add(c);
    assertEquals("pal@example.com", String.valueOf(c.get().mBinding.textName.getText()));
  }
}
