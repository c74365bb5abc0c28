/*
 * Checks the partner centre's invite page and one of its campaign cards. The first test makes a
 * partner, signs in and opens the centre through PartnerCentre; it waits for the invite page to
 * show the partner's code both in its name text and as the single row of its code list, then moves
 * to the team page and back through the invite button, expecting the pager on item 0. The second
 * test clears the partner info held by UserManager, binds ActivityInviteAdapter to one campaign
 * row in a bare Activity, and checks that the card's copy text does not contain "null". The server
 * is started once per class and shared by both tests.
 */
package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentKolInviteNewBinding;
import com.ixberel.exchange.future.partner.data.entity.GetActivityListRspItem;
import com.ixberel.exchange.future.partner.ui.adapter.ActivityInviteAdapter;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg;
import com.ixberel.exchange.manager.tradeManager.UserManager;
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

/** A partner opens the partner centre from the personal center; its invite page shows the partner's default code. */
@RunWith(RobolectricTestRunner.class)
public class PartnerCentreTest {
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

  @Test
  public void partnerEntryOpensTheInvitePage() throws InterruptedException {
    String email = "partner@example.com";
    // makePartner returns the new partner's data, whose invitationCode is the code the invite page
    // should show.
    JsonObject partner = server.makePartner(email, "0.4", "0.3");
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    InvitePageFrg invite = SignIn.page(centre.getSupportFragmentManager(), InvitePageFrg.class);
    // The binding is taken from the root view's tag rather than from a field of the fragment.
    FragmentKolInviteNewBinding b = (FragmentKolInviteNewBinding) invite.requireView().getTag();
    String code = partner.get("invitationCode").getAsString();
    // contentEquals compares the CharSequence from getText by its characters, whatever its
    // concrete type.
    SignIn.waitFor(server, "the invite page shows the partner's code", () -> code.contentEquals(((TextView) b.nameText).getText()));
    RecyclerView codes = b.inviteList;
    // Waits for exactly one code row, so the first child is the default code's row.
    SignIn.waitFor(server, "the code list shows the default code", () -> SignIn.rows(codes, R.id.tv_code) == 1);
    assertEquals(code, String.valueOf(((TextView) codes.getChildAt(0).findViewById(R.id.tv_code)).getText()));

    // openPartners leaves the pager on item 1; the rb_invite tap after it must bring the pager
    // back to item 0.
    PartnerCentre.openPartners(server, centre); // Team, then Invite: the pager is back on the invite page
    SignIn.click(centre.findViewById(R.id.rb_invite));
    SignIn.waitFor(server, "Invite returns to page 0", () -> centre.mBinding.viewPager.getCurrentItem() == 0);
  }

  /** A campaign card bound before the partner info has loaded shows its invite link without a code, not with the text null. */
  @Test
  public void campaignLinkBeforePartnerInfoHasNoNullCode() throws InterruptedException {
    // Clears the partner info held by the UserManager singleton, so the card is bound while no
    // partner info is present.
    UserManager.getInstance().getPartnerDataStore().getPartnerInfo().setValue(null);
    // A plain Activity hosts the list, so the adapter is bound outside any of the app's own
    // screens.
    ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    started.add(host);
    RecyclerView list = new RecyclerView(host.get());
    list.setLayoutManager(new LinearLayoutManager(host.get()));
    List<GetActivityListRspItem> rows = new ArrayList<>();
    rows.add(new GetActivityListRspItem("7", "", "", "", "TradingActivity", "", "", "", "", "", "", "", "", "1", "en", "", "", "Cup"));
    list.setAdapter(new ActivityInviteAdapter(rows));
    host.get().setContentView(list);
    // Waits until the single card has been laid out before its copy text is read.
    SignIn.waitFor(server, "the card is shown", () -> SignIn.rows(list, R.id.itemKolActivityInviteCopy) == 1);
    String link = String.valueOf(((TextView) list.getChildAt(0).findViewById(R.id.itemKolActivityInviteCopy)).getText());
    // The link itself is the failure message, so a failing run shows the text that contained
    // "null".
    assertFalse(link, link.contains("null"));
  }
}
