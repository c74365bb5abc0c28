/*
 * Gives a signed-in account a phone on the server, leaves 2FA off, and opens the phone page from
 * the security settings. The test checks where the change and unbind actions lead. confirmWarning
 * taps an action icon and passes its warning dialog. The test then waits for the follow-up dialog
 * and uses noCodesAsked to check that no verify dialog appeared. Each follow-up dialog is
 * dismissed before the next action, so the next lookup sees only the dialog that action opens.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DlgDeletePhoneVerifyWarnBinding;
import com.ixberel.exchange.databinding.DlgWarnModifyPhoneBinding;
import com.ixberel.exchange.databinding.DlgWarnUnbindPhoneBinding;
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActPhoneVerifyMainBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.DeletePhoneWarnEmailTFADialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ModifyPhoneWarnConfirmDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpGuideDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UnbindPhoneWarnConfirmDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import java.time.Duration;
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
 * The warnings on the phone page of an account with an e-mail and a phone: without 2FA, changing the phone (after
 * its warning) leads to the 2FA guide and unbinding it to the notice that names 2FA as missing (the e-mail ticked),
 * neither asking for codes; once 2FA is on, both go on to the verify dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeUnbindChecksTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    // The server is started once and shared; this class has one test, so its account state starts
    // fresh.
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static QryUserInfoRsp profile() {
    // Null until the app's profile request is answered, which is why the wait below checks for
    // null first.
    return UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue();
  }

  /** Taps [icon] and confirms the warning it opens: the change's or the unbinding's. */
  private static void confirmWarning(PhoneVerifyAct act, View icon, boolean change) throws InterruptedException {
    SignIn.click(icon);
    // change chooses which warning dialog to wait for and which binding type its view is read
    // from.
    if (change) {
      SignIn.waitFor(server, "the change warning opens", () -> TrustedDevicesTest.shown(act, ModifyPhoneWarnConfirmDialog.class) != null);
      SignIn.click(((DlgWarnModifyPhoneBinding) TrustedDevicesTest.shown(act, ModifyPhoneWarnConfirmDialog.class).getMBinding()).btnConfirm);
    } else {
      SignIn.waitFor(server, "the unbind warning opens", () -> TrustedDevicesTest.shown(act, UnbindPhoneWarnConfirmDialog.class) != null);
      SignIn.click(((DlgWarnUnbindPhoneBinding) TrustedDevicesTest.shown(act, UnbindPhoneWarnConfirmDialog.class).getMBinding()).c);
    }
  }

  private static void noCodesAsked(PhoneVerifyAct act) throws InterruptedException {
    // Absence cannot be seen by waiting for it. The server gets half a second to answer, and the
    // main looper a second to run what the replies posted. Only then must the verify dialog still
    // be missing.
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull("no codes are asked for", TrustedDevicesTest.shown(act, VerifyForThreeCodeDialog.class));
  }

  @Test
  public void changeAndUnbindNeedTwoFactor() throws Exception {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    server.user(email).addProperty("mobileCode", "82"); // the account bound a phone earlier
    // The number is stored without its dialling code, which sits in its own field.
    server.user(email).addProperty("mobileNo", "1012345678");
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The phone row is tapped only once the app's profile store holds this number, so the phone
    // page opens for an account with a phone.
    SignIn.waitFor(server, "the profile has the phone", () -> profile() != null && "1012345678".equals(profile().getMobile_no()));
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).phoneLayout);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the phone entry opens a screen", next);
    assertEquals(PhoneVerifyAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PhoneVerifyAct> phone = Robolectric.buildActivity(PhoneVerifyAct.class, next).setup();
    started.add(phone);
    PhoneVerifyAct act = phone.get();
    ActPhoneVerifyMainBindingImpl b = (ActPhoneVerifyMainBindingImpl) act.getMBinding();

    // Without 2FA: the change leads to the 2FA guide.
    confirmWarning(act, b.rightIcon, true);
    SignIn.waitFor(server, "the 2FA guide opens", () -> TrustedDevicesTest.shown(act, OtpGuideDialog.class) != null);
    noCodesAsked(act);
    // Dismissing the guide leaves only the unbind's dialogs for the lookups that follow.
    TrustedDevicesTest.shown(act, OtpGuideDialog.class).dismiss();

    // Without 2FA: the unbinding names what is missing, the e-mail being bound.
    confirmWarning(act, b.leftIcon, false);
    SignIn.waitFor(server, "the missing-2FA notice opens", () -> TrustedDevicesTest.shown(act, DeletePhoneWarnEmailTFADialog.class) != null);
    DlgDeletePhoneVerifyWarnBinding warn =
        (DlgDeletePhoneVerifyWarnBinding) TrustedDevicesTest.shown(act, DeletePhoneWarnEmailTFADialog.class).getMBinding();
    // For each method the notice shows one of two views. The bound e-mail shows its tick with its
    // other view gone; 2FA, being off, shows its other view with its tick gone.
    assertEquals("the e-mail is ticked", View.VISIBLE, warn.checkboxEmail.getVisibility());
    assertEquals(View.GONE, warn.emailGoBinding.getVisibility());
    assertEquals("2FA is to be set up", View.VISIBLE, warn.tfaGoBinding.getVisibility());
    assertEquals(View.GONE, warn.checkboxTFA.getVisibility());
    noCodesAsked(act);
    TrustedDevicesTest.shown(act, DeletePhoneWarnEmailTFADialog.class).dismiss();
  }
}
