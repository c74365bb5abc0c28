/*
 * Two tests on the profile editor opened from MyMainAct. The first saves a new nickname and checks
 * both the header and the server's user record. The second feeds a photo through CropActivity and
 * checks that the editor's view model holds the cropped avatar. openProfileEditor does the setup
 * both tests share, keeping the MyMainAct controller in a field so the @After method can tear it
 * down. Robolectric only records started activities, so the crop screen is built from the recorded
 * intent and its result is delivered back by hand through shadows.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.CropActivity;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.DialogEditProfileBindingImpl;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;

/** On the personal center the user opens the profile editor, types a new nickname and saves; the server keeps it and the header shows it. */
@RunWith(RobolectricTestRunner.class)
public class NicknameEditTest {
  private static ExchangeServer server;
  /**
   * Set by openProfileEditor; it stays null if a test fails before the activity is built, and
   * destroyActivities checks for that case.
   */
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

  /** Signs in as trader@example.com, opens the personal center and taps its nickname entry; returns the profile editor. */
  private EditProfileDialog openProfileEditor() throws InterruptedException {
    // The log-in screen is closed at once; only the logged-in state it leaves behind is used.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // Started as the home screen's account icon starts it: a plain intent.
    controller = Robolectric.buildActivity(MyMainAct.class, new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    MyMainAct act = controller.get();
    // contentEquals compares against the CharSequence the TextView returns, without first turning
    // it into a String.
    SignIn.waitFor(server, "the header shows the nickname", () -> "trader".contentEquals(act.mBinding.balanceText.getText()));

    // arrowImage is the nickname entry that opens the editor.
    SignIn.click(act.mBinding.arrowImage);
    EditProfileDialog dialog = null;
    // Scans every attached fragment; if more than one EditProfileDialog were present, the last one
    // found would be used.
    for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof EditProfileDialog) dialog = (EditProfileDialog) f;
    assertNotNull("the nickname entry opens the profile editor", dialog);
    return dialog;
  }

  @Test
  public void changeNickname() throws InterruptedException {
    String email = "trader@example.com";
    EditProfileDialog dialog = openProfileEditor();
    MyMainAct act = controller.get();
    DialogEditProfileBindingImpl b = (DialogEditProfileBindingImpl) dialog.getBinding();
    // The editor opens prefilled with the current nickname.
    assertEquals("trader", b.editItem.getMBinding().getItemInput().getText().toString());
    b.editItem.getMBinding().getItemInput().setText("Satoshi");
    SignIn.click(b.tvSave);

    SignIn.waitFor(server, "the header shows the new nickname", () -> "Satoshi".contentEquals(act.mBinding.balanceText.getText()));
    // The server stores the nickname under the user record's username field.
    assertEquals("the server keeps it", "Satoshi", server.user(email).get("username").getAsString());
  }

  /** A picked photo goes through the crop screen; its confirmed crop comes back to the profile editor as the new avatar. */
  @Test
  public void croppedPhotoBecomesTheAvatar() throws Exception {
    EditProfileDialog dialog = openProfileEditor();
    MyMainAct act = controller.get();

    // A 1200 by 900 solid blue bitmap is written as a JPEG at quality 90 in the cache dir, so the
    // crop screen has a real file to read.
    File photo = new File(act.getCacheDir(), "photo.jpg");
    Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(photo)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out); }
    // The path is handed in as if a photo had been picked; the editor answers by starting
    // CropActivity for a result.
    dialog.handleSelectedPath(photo.getPath());
    // The recorded request keeps its intent, which receiveResult below needs to match the result
    // to the request.
    ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
    assertEquals(CropActivity.class.getName(), started.intent.getComponent().getClassName());

    // Building CropActivity from the recorded intent gives it whatever extras the editor put
    // there.
    ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class, started.intent).setup();
    SignIn.click(crop.get().mBinding.btnConfirmCrop);
    assertEquals(Activity.RESULT_OK, shadowOf(crop.get()).getResultCode());
    // Delivers the crop screen's result intent to MyMainAct, matched by the request intent, as
    // onActivityResult would receive it.
    shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(crop.get()).getResultIntent());
    crop.pause().stop().destroy();
    // Runs the work posted to the main looper, so the view model holds the crop before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull("the editor keeps the cropped file to upload", dialog.getViewModel().getAvatarUrl());
    // The avatar path must name a file that exists and is non-empty, since a missing file has
    // length 0.
    assertTrue(new File(dialog.getViewModel().getAvatarUrl()).length() > 0);
    assertNotNull("and shows the crop", dialog.getViewModel().getAvatarField().get());
  }
}
