/*
 * Logs a partner in, sets one link page on the server and computes the expected invite link from
 * the partner's default code. The test waits until the invite page shows that link. It then checks
 * the share dialog's code and link, closes the dialog, and checks that the poster image's click
 * copies the same link to the system clipboard.
 */
package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentKolInviteNewBinding;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * On the invite page the partner shares its code and link (the first configured link page with "?i=" and the
 * code): the share dialog carries both, and the link's copy button puts the link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareInviteTest {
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
  public void shareTheInviteLink() throws InterruptedException {
    String email = "partner@example.com";
    JsonObject partner = server.makePartner(email, "0.4", "0.3");
    // Without a link page there would be no link to compare below.
    server.partnerLinks.put("Register", server.baseUrl() + "/register");
    started.add(SignIn.logIn(server, email));
    String code = partner.get("invitationCode").getAsString();
    // The link is the link page plus "?i=" and the code: for a code ABC it ends in
    // /register?i=ABC.
    String link = server.baseUrl() + "/register?i=" + code;

    PartnerMainAct centre = PartnerCentre.open(server, started);
    InvitePageFrg invite = SignIn.page(centre.getSupportFragmentManager(), InvitePageFrg.class);
    FragmentKolInviteNewBinding b = (FragmentKolInviteNewBinding) invite.requireView().getTag();
    // contentEquals compares against whatever CharSequence the view holds, styled or not.
    SignIn.waitFor(server, "the invite page shows the link", () -> link.contentEquals(b.emptyText.getText()));

    SignIn.click(b.shareText);
    ShareDialog share = SignIn.page(centre.getSupportFragmentManager(), ShareDialog.class);
    // Both values are read from the dialog's getters rather than its views.
    assertEquals(code, share.getInviteCode());
    assertEquals(link, share.getLink());
    SignIn.click(share.getMBinding().layoutRoot); // the area outside the cards closes the pop
    // The second half starts only after the dialog has gone, so the poster image is not behind it.
    SignIn.waitFor(server, "the share pop closes", () -> !share.isAdded());

    SignIn.click(b.posterImage);
    // Robolectric backs the clipboard service, so the copy can be read back within the test.
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    // The clip is read only after hasPrimaryClip() is true, so getPrimaryClip() is not null when
    // used.
    SignIn.waitFor(server, "the link is copied", () -> clipboard.hasPrimaryClip()
        && link.contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
  }
}
