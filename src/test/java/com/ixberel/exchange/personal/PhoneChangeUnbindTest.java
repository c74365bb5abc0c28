/*
 * Runs the phone change and unbind flows, and the confirmation of the phone check's update dialog,
 * against a local exchange server. Each account has a phone and 2FA stored on the server.
 * phonePage prepares the account and opens the phone page. passCodes then fills the three-code
 * verify dialog in the order the dialog needs, waiting for each code to pass before the next. Each
 * test logs in a different account, so records one test changes on the shared server cannot affect
 * another.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.UpdatePhoneCallback;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.databinding.DlgBindPhoneVerifyBinding;
import com.ixberel.exchange.databinding.DlgWarnModifyPhoneBinding;
import com.ixberel.exchange.databinding.DlgWarnUnbindPhoneBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.UpdatePhoneDialogEvent;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActPhoneVerifyMainBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ModifyPhoneWarnConfirmDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UnbindPhoneWarnConfirmDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog;
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;

/**
 * The phone page past the verify dialog, for an account with an e-mail, a bound phone and 2FA on: the change passes the
 * mailed, SMS and authenticator codes, then the new phone's SMS code, and the phone page shows the new number; the
 * unbinding passes the same three codes, the page closes and the account has no phone left.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeUnbindTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();
  /**
   * Kept in a field so phoneIsUnbound can resume the security settings after the phone page
   * closes.
   */
  private ActivityController<SecureSetAct> sec;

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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static QryUserInfoRsp profile() {
    return UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue();
  }

  /** Logs [email] in with [phone] bound earlier (+82) and 2FA on, and opens the phone page from the security settings. */
  private PhoneVerifyAct phonePage(String email, String phone) throws InterruptedException {
    SignIn.logIn(server, email).pause().stop().destroy();
    server.user(email).addProperty("mobileCode", "82");
    server.user(email).addProperty("mobileNo", phone);
    // A 2FA secret and the tfa flag are set together; the wait below then needs the app's profile
    // to report 2FA enabled.
    server.tfaSecrets.put(email, "JBFHX9CSUMMI2IFV");
    server.user(email).addProperty("tfa", true);
    sec = Robolectric.buildActivity(SecureSetAct.class, new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The phone row is tapped only once the app's profile store reflects these server changes, so
    // the page opens for a bound phone with 2FA on.
    SignIn.waitFor(server, "the profile has the phone and 2FA",
        () -> profile() != null && phone.equals(profile().getMobile_no()) && profile().getTfa_enabled());
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).phoneLayout);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the phone entry opens a screen", next);
    assertEquals(PhoneVerifyAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PhoneVerifyAct> page = Robolectric.buildActivity(PhoneVerifyAct.class, next).setup();
    started.add(page);
    return page.get();
  }

  /** The verify dialog's three codes, each checked as it is filled in: the mailed one, the bound phone's SMS, the authenticator's. */
  private static void passCodes(PhoneVerifyAct act, String email, String phone) throws InterruptedException {
    VerifyForThreeCodeDialog dialog = TfaEnableTest.verifyDialog(server, act);
    // The view model's flags show when each code has been accepted, and the waits below read them.
    VerifyThreeCodeViewModel vm = dialog.getViewModelLazy();
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) dialog.getMBinding();
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    // The mailed code must pass before the submit tap, which then leads to the SMS send to the
    // bound phone.
    SignIn.waitFor(server, "the mailed code passes", vm::getVcodePassed);
    SignIn.click(codes.submitTextView); // after the reCAPTCHA step
    // The server keys SMS codes by dialling code and number, here 82 and the phone bound earlier.
    SignIn.waitFor(server, "an SMS code is sent to the bound phone", () -> server.smsCodes.containsKey("82 " + phone));
    codes.secondCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.smsCodes.get("82 " + phone), 1);
    SignIn.waitFor(server, "the SMS code passes", vm::getPhoneCodePassed);
    // The authenticator code goes in last with no wait after it; the caller's next wait shows the
    // result of the whole dialog.
    codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.authenticatorCode(email), 1);
  }

  @Test
  public void phoneIsChanged() throws Exception {
    String email = "trader@example.com";
    PhoneVerifyAct act = phonePage(email, "1012345678");
    ActPhoneVerifyMainBindingImpl b = (ActPhoneVerifyMainBindingImpl) act.getMBinding();
    SignIn.click(b.rightIcon);
    SignIn.waitFor(server, "the change warning opens", () -> TrustedDevicesTest.shown(act, ModifyPhoneWarnConfirmDialog.class) != null);
    SignIn.click(((DlgWarnModifyPhoneBinding) TrustedDevicesTest.shown(act, ModifyPhoneWarnConfirmDialog.class).getMBinding()).btnConfirm);
    passCodes(act, email, "1012345678");

    // The new phone gets its own SMS code, which makes the change.
    SignIn.waitFor(server, "the new phone's dialog opens", () -> TrustedDevicesTest.shown(act, BindPhoneVerifyDialog.class) != null);
    DlgBindPhoneVerifyBinding pb = (DlgBindPhoneVerifyBinding) TrustedDevicesTest.shown(act, BindPhoneVerifyDialog.class).getMBinding();
    // No country is picked, so the new number keeps the account's dialling code 82, as the
    // server's key below shows.
    pb.phoneInput.getMBinding().getItemInput().setText("1098765432");
    SignIn.click(pb.titleText);
    SignIn.waitFor(server, "an SMS code is sent to the new phone", () -> server.smsCodes.containsKey("82 1098765432"));
    pb.codeInput.onCreateInputConnection(new EditorInfo()).commitText(server.smsCodes.get("82 1098765432"), 1);

    SignIn.waitFor(server, "the phone is changed", () -> "1098765432".equals(server.user(email).get("mobileNo").getAsString()));
    SignIn.waitFor(server, "the new phone's dialog closes", () -> TrustedDevicesTest.shown(act, BindPhoneVerifyDialog.class) == null);
    // The page masks the middle of the number. For 1098765432 it keeps 109 and 432, shows the four
    // digits between them as three asterisks, and puts the +82 code first.
    SignIn.waitFor(server, "the page shows the new phone", () -> "+82 109***432".equals(b.codeText.getText().toString()));
    SignIn.waitFor(server, "the profile has the new phone", () -> "1098765432".equals(profile().getMobile_no()));
  }

  @Test
  public void phoneIsUnbound() throws Exception {
    String email = "holder@example.com";
    PhoneVerifyAct act = phonePage(email, "1011112222");
    ActPhoneVerifyMainBindingImpl b = (ActPhoneVerifyMainBindingImpl) act.getMBinding();
    SignIn.click(b.leftIcon);
    SignIn.waitFor(server, "the unbind warning opens", () -> TrustedDevicesTest.shown(act, UnbindPhoneWarnConfirmDialog.class) != null);
    SignIn.click(((DlgWarnUnbindPhoneBinding) TrustedDevicesTest.shown(act, UnbindPhoneWarnConfirmDialog.class).getMBinding()).c);
    passCodes(act, email, "1011112222");

    // Unbinding needs no new phone: after the three codes the server drops the number and the page
    // finishes itself.
    SignIn.waitFor(server, "the phone is unbound", () -> !server.user(email).has("mobileNo"));
    SignIn.waitFor(server, "the phone page closes", act::isFinishing);
    sec.pause().resume(); // back on the security settings, which read the profile again
    // Null or an empty string both pass as a missing number.
    SignIn.waitFor(server, "the profile has no phone", () -> profile().getMobile_no() == null || profile().getMobile_no().isEmpty());
    // The dialling code must be gone from the server record along with the number.
    assertFalse(server.user(email).has("mobileCode"));
  }

  /** The phone check of an account with a bound phone asks through the update dialog; its confirmation lets the caller go on. */
  @Test
  public void updatePhoneConfirmationLetsTheCallerGoOn() throws Exception {
    String email = "confirmer@example.com";
    // The repository comes from the first fragment of the screen CopyTab.main returns, so the
    // check below uses the repository a running screen holds.
    UserRepository users = CopyTab.main(started).get().getFragments().get(0).getMUserRepo();
    SignIn.logIn(server, email).pause().stop().destroy();
    server.user(email).addProperty("mobileCode", "82");
    server.user(email).addProperty("mobileNo", "1013572468");
    server.user(email).addProperty("tfa", true);
    // Building the security settings makes the app fetch the profile. The wait reads it through
    // the repository's user manager, where the phone check reads it.
    started.add(Robolectric.buildActivity(SecureSetAct.class, new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup());
    SignIn.waitFor(server, "the user info that the check reads has the phone and 2FA", () -> {
      QryUserInfoRsp info = users.getMUserManager().getMUserInfo().getMInfo().getValue();
      return info != null && "1013572468".equals(info.getMobile_no()) && info.getTfa_enabled();
    });
    // The use case is built by hand from the repository's event manager, URL manager and service.
    // Its config repository uses a Retrofit client aimed at the local server.
    PermissionUseCase permissions = new PermissionUseCase(RuntimeEnvironment.getApplication(), users.getMEventManager(), users,
        new AppLocalConfigRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).build().create(AppLocalConfigService.class),
            users.getMUrlManager(), users.getMService()));
    List<UpdatePhoneDialogEvent> asked = new ArrayList<>();
    // Subscribing before checkPhone runs makes sure the dialog event it sends lands in asked.
    users.getMEventManager().observeEvent(PermissionUseCase.class, SecureSetAct.class, UpdatePhoneDialogEvent.class).subscribe(asked::add);
    boolean[] wentOn = new boolean[1];
    // checkPhone returns false for this account. The callback returns Unit because it is a Kotlin
    // function value.
    assertFalse(permissions.checkPhone(SecureSetAct.class, () -> { wentOn[0] = true; return Unit.INSTANCE; }));
    // asked.get(0) throws when no event was sent, so this line also proves the dialog was asked
    // for.
    new UpdatePhoneCallback(asked.get(0)).onSelected(); // the dialog's confirm
    assertTrue(wentOn[0]);
  }
}
