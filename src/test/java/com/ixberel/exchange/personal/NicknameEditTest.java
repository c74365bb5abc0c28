package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.DialogEditProfileBindingImpl;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** On the personal center the user opens the profile editor, types a new nickname and saves; the server keeps it and the header shows it. */
@RunWith(RobolectricTestRunner.class)
public class NicknameEditTest {
  private static ExchangeServer server;
  private ActivityController<MyMainAct> controller;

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
    if (controller != null) controller.pause().stop().destroy();
  }

  @Test
  public void changeNickname() throws InterruptedException {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    // Started as the home screen's account icon starts it: a plain intent.
    controller = Robolectric.buildActivity(MyMainAct.class, new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    MyMainAct act = controller.get();
    SignIn.waitFor(server, "the header shows the nickname", () -> "trader".contentEquals(act.mBinding.balanceText.getText()));

    SignIn.click(act.mBinding.arrowImage);
    EditProfileDialog dialog = null;
    for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof EditProfileDialog) dialog = (EditProfileDialog) f;
    assertNotNull("the nickname entry opens the profile editor", dialog);
    DialogEditProfileBindingImpl b = (DialogEditProfileBindingImpl) dialog.getBinding();
    assertEquals("trader", b.editItem.getMBinding().getItemInput().getText().toString());
    b.editItem.getMBinding().getItemInput().setText("Satoshi");
    SignIn.click(b.tvSave);

    SignIn.waitFor(server, "the header shows the new nickname", () -> "Satoshi".contentEquals(act.mBinding.balanceText.getText()));
    assertEquals("the server keeps it", "Satoshi", server.user(email).get("username").getAsString());
  }
}
