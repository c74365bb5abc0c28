/*
 * Checks that the user-management page's commission tab lists one invited user's perpetual fee and
 * the partner's commission on it. The server is started once per class and shared; the test makes
 * a partner, invites a friend with the partner's code, records a perpetual trade for the friend
 * and signs the partner in. PartnerCentre's helpers open the partner centre and its
 * user-management page, the test taps the page's second indicator title, and it reads the first
 * row of the commission list.
 */
package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.UserManagementPageFrg;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommlistFragment;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The user-management page's commission tab lists, per invited user, the perpetual fees the user paid and the
 * partner's commission on them (the partner's share of the fee).
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionStatsTest {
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
  public void commissionPerInvitedUser() throws InterruptedException {
    String email = "partner@example.com";
    // The first rate, 0.35, is the share the commission assertion below checks against: 0.35 × 12
    // = 4.2.
    String code = server.makePartner(email, "0.35", "0.3").get("invitationCode").getAsString();
    server.invite(code, "friend@example.com");
    // The last argument, 12, is the fee the row is expected to show.
    server.trade("friend@example.com", "PERPETUAL", 20000, 12);
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    PartnerCentre.openUserManagement(server, centre);
    UserManagementPageFrg users = SignIn.page(centre.getSupportFragmentManager(), UserManagementPageFrg.class);
    // Tapping the indicator's title at index 1 brings up the KolUserCommlistFragment read next.
    SignIn.click((View) ((CommonNavigator) users.mBinding.magicIndicator.getNavigator()).getPagerTitleView(1));
    KolUserCommlistFragment perpetual = SignIn.page(users.getChildFragmentManager(), KolUserCommlistFragment.class);
    RecyclerView rows = perpetual.mBinding.recyclerView;
    // Waits until exactly one row carries a commission view, which also means the first child is
    // that row.
    SignIn.waitFor(server, "the invited user's commission is listed", () -> SignIn.rows(rows, R.id.tv_my_commission) == 1);
    View row = rows.getChildAt(0);
    assertEquals("friend@example.com", text(row, R.id.account));
    // Grouping commas are dropped before parsing, so "1,234.5" would read as 1234.5; the delta
    // 1e-9 allows for floating-point rounding.
    assertEquals(12, Double.parseDouble(text(row, R.id.tv_fee).replace(",", "")), 1e-9);
    assertEquals("35 % of 12, exactly", 4.2, Double.parseDouble(text(row, R.id.tv_my_commission).replace(",", "")), 1e-9);
  }
}
