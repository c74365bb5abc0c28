/*
 * Checks that the sub-account password screen refuses a weak new password and a mismatched
 * confirmation without contacting the server. Navigation runs from main-account sign-in to the
 * sub-account list, the edit screen and then the password screen, each built from the intent the
 * previous activity recorded. There are two submissions, each made by filling both fields and
 * clicking the title text. After each one the error colour is expected on the field the broken
 * rule applies to; oldPsdEdit holds the new password and newPsdEdit its confirmation.
 */
package com.ixberel.exchange.subaccount;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct;
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct;
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySubChangePsdBinding;
import com.ixberel.exchange.user.databinding.ActivitySubInfoEditBindingImpl;
import com.ixberel.exchange.views.binding.ItemEditNewViewModle;
import com.ixberel.exchange.views.edit.EditTvItemNew;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A sub-account's new password needs a lower-case and an upper-case letter and a digit (8 to 32
 * characters), and its confirmation must match; otherwise the field in question turns to its error colour, nothing is
 * sent and the password screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountPasswordRulesTest {
  /**
   * Shared by every test in the class: opened before the first test and closed after the last.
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

  private static boolean showsError(EditTvItemNew input) {
    // True only while the field's text colour equals its view-model's error colour; any other
    // colour, the normal one included, counts as no error.
    ItemEditNewViewModle vm = input.getViewModle();
    return vm.getTextColorField().get() == vm.getErrorColor();
  }

  @Test
  public void weakOrUnmatchedPasswordIsNotSent() throws InterruptedException {
    String email = "owner@example.com";
    JsonObject sub = server.createSubAccount(email);
    started.add(SignIn.logIn(server, email));

    ActivityController<SubAccountAct> accounts = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(accounts);
    RecyclerView rows = SignIn.list(accounts.get().getWindow().getDecorView());
    SignIn.waitFor(server, "the sub-account is listed", () -> rows.getChildCount() == 2);
    SignIn.click(rows.getChildAt(1).findViewById(R.id.edit));
    ActivityController<SubAccountEditAct> edit = Robolectric.buildActivity(SubAccountEditAct.class,
        shadowOf(accounts.get()).getNextStartedActivity()).setup();
    started.add(edit);
    SignIn.waitFor(server, "the sub-account is loaded", () -> sub.get("username").getAsString()
        .equals(String.valueOf(edit.get().mBinding.textView1.getText())));
    SignIn.click(((ActivitySubInfoEditBindingImpl) edit.get().mBinding).getPasswordRl());
    ActivityController<SubModifyPwdAct> pwd = Robolectric.buildActivity(SubModifyPwdAct.class,
        shadowOf(edit.get()).getNextStartedActivity()).setup();
    started.add(pwd);
    ActivitySubChangePsdBinding b = pwd.get().mBinding;

    b.oldPsdEdit.getMBinding().getItemInput().setText("subpass123"); // no upper-case letter
    b.newPsdEdit.getMBinding().getItemInput().setText("subpass123");
    // Clicking the title text is what submits the form.
    SignIn.click(b.titleText);
    SignIn.waitFor(server, "the new password shows as not allowed", () -> showsError(b.oldPsdEdit));

    // Both values meet the letter, digit and length rules, so only the confirmation check can fail
    // here; the wait also requires the password field's earlier error to have cleared.
    b.oldPsdEdit.getMBinding().getItemInput().setText("Subpass123");
    b.newPsdEdit.getMBinding().getItemInput().setText("Subpass124"); // does not match
    SignIn.click(b.titleText);
    SignIn.waitFor(server, "the confirmation shows as not matching", () -> showsError(b.newPsdEdit) && !showsError(b.oldPsdEdit));

    // Idles with the one condition a sent password would make true, so the checks below run only
    // after the app has had time to send; they then expect that nothing was sent and that the
    // screen stayed open.
    SignIn.idleUntil(() -> sub.has("password"));
    assertFalse("nothing was sent", sub.has("password"));
    assertFalse(pwd.get().isFinishing());
  }
}
