/*
 * Sets a sub-account's password through the app and checks that the server received it. The test
 * signs in as the main account and opens the sub-account list. It follows the edit button to the
 * edit screen and the password entry to the password screen, building each activity from the
 * intent the one before recorded. The same strong password goes into both fields and the title
 * text is clicked to submit. The test passes when the server's sub-account record holds that
 * password and the screen is finishing.
 */
package com.ixberel.exchange.subaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * From a sub-account's edit screen the password entry opens the password screen; a strong password typed
 * twice is sent as the sub-account's password and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountPasswordTest {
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
   * Depth-first search in child order, checking the view itself first. Returns the first
   * RecyclerView found, or null when the tree has none, so the list used is the earliest one in
   * layout order.
   */
  private static RecyclerView list(View v) {
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  @Test
  public void setASubAccountsPassword() throws InterruptedException {
    String email = "owner@example.com";
    JsonObject sub = server.createSubAccount(email);
    started.add(SignIn.logIn(server, email));

    ActivityController<SubAccountAct> accounts = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(accounts);
    RecyclerView rows = list(accounts.get().getWindow().getDecorView());
    // Two children means the main account's row plus the created sub-account's row at index 1.
    SignIn.waitFor(server, "the sub-account is listed", () -> rows.getChildCount() == 2);
    SignIn.click(rows.getChildAt(1).findViewById(R.id.edit));
    Intent next = shadowOf(accounts.get()).getNextStartedActivity();
    ActivityController<SubAccountEditAct> edit = Robolectric.buildActivity(SubAccountEditAct.class, next).setup();
    started.add(edit);
    String name = sub.get("username").getAsString();
    // Waiting for the displayed username shows that the edit screen has loaded this sub-account
    // before its password entry is used.
    SignIn.waitFor(server, "the sub-account's name is shown",
        () -> name.equals(String.valueOf(((TextView) edit.get().mBinding.textView1).getText())));

    SignIn.click(((ActivitySubInfoEditBindingImpl) edit.get().mBinding).getPasswordRl());
    // Peeking leaves the recorded intent in place, so the next line can still take it with
    // getNextStartedActivity.
    SignIn.waitFor(server, "the password screen opens", () -> shadowOf(edit.get()).peekNextStartedActivity() != null);
    next = shadowOf(edit.get()).getNextStartedActivity();
    assertEquals(SubModifyPwdAct.class.getName(), next.getComponent().getClassName());
    ActivityController<SubModifyPwdAct> pwd = Robolectric.buildActivity(SubModifyPwdAct.class, next).setup();
    started.add(pwd);
    ActivitySubChangePsdBinding b = pwd.get().mBinding;
    b.oldPsdEdit.getMBinding().getItemInput().setText("Subpass123");
    b.newPsdEdit.getMBinding().getItemInput().setText("Subpass123");
    SignIn.click(b.titleText);
    // sub is the server's own record, so the password appears on it once the app's request has
    // been handled.
    SignIn.waitFor(server, "the password is set", () -> sub.has("password"));
    assertEquals("Subpass123", sub.get("password").getAsString());
    SignIn.waitFor(server, "the screen closes", () -> pwd.get().isFinishing());
  }
}
