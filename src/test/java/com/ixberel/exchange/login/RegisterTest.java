package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityRegisterSuccessBinding;
import com.ixberel.exchange.databinding.PopActivationCodeNewBinding;
import com.ixberel.exchange.databinding.PopActivationCodePhoneBinding;
import com.ixberel.exchange.future.login.ui.activity.AllCountryAct;
import com.ixberel.exchange.future.login.ui.activity.RegisterAct;
import com.ixberel.exchange.future.login.ui.activity.RegisterSuccesActivity;
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedIpWarnDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ActivationCodeDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneActivationCodeDialog;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sign-up with e-mail and the country of residence on RegisterAct, the sign-up screen the login
 * screen opens, and the success page it ends on, against the stand-in exchange server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** The server's sign-up countries: Japan (e-mail only) and Korea (phone sign-up too). */
  @Before
  public void countries() {
    server.countries.clear();
    server.countries.add(country("KR", "Korea", "82", true));
    server.countries.add(country("JP", "Japan", "81", false));
    server.ipCountry = null;
  }

  /** A country the stand-in lists: [phone] when sign-up and log-in by phone are offered there. */
  public static JsonObject country(String code, String name, String mobileCode, boolean phone) {
    JsonObject c = new JsonObject();
    c.addProperty("code", code);
    c.addProperty("name", name);
    c.addProperty("mobile_code", mobileCode);
    c.addProperty("isPointCountry", phone);
    return c;
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(what, done.getAsBoolean());
  }

  /** Opens the sign-up screen as the login screen does and waits until it has placed the user in a country. */
  private static RegisterAct openRegister() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterAct.class).putExtra("from", (String) null);
    RegisterAct act = Robolectric.buildActivity(RegisterAct.class, intent).setup().get();
    ChooseCountryViewModle vm = act.getChooseCountryViewModel();
    waitFor("the screen looked up the caller's country", () -> vm.getIpEntity() != null);
    return act;
  }

  @Test
  public void countryPickerListsTheServersCountriesAndChinaIsRefused() throws InterruptedException {
    RegisterAct register = openRegister();
    assertEquals("the title bar's end text that opens the log-in", "Log in",
        ((TextView) register.findViewById(R.id.toolbar_title_right)).getText().toString());
    assertEquals("the first country listed, none matching the address", "Korea",
        register.getMBinding().tipText.getText().toString());

    // The country row (holding the country shown) opens the picker, which lists the server's countries by name.
    assertTrue(register.getMBinding().rootLayout.getHeight() > 0 && register.getMBinding().tipText.getParent() == register.getMBinding().rootLayout);
    register.getMBinding().rootLayout.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
    assertNotNull("the country row opens the picker", pick);
    assertEquals(AllCountryAct.class.getName(), pick.intent.getComponent().getClassName());
    AllCountryAct picker = Robolectric.buildActivity(AllCountryAct.class, pick.intent).setup().get();
    waitFor("the picker loaded the countries", () -> picker.getViewModel().getFilteredCountries().size() == 2);
    List<String> names = new ArrayList<>();
    for (RegisterCountryListBean c : picker.getViewModel().getAdapter().getData()) names.add(c.getName());
    assertEquals(List.of("Japan", "Korea"), names);

    // Tapping Japan hands it back; the form shows it.
    RecyclerView list = picker.getBinding().countryList;
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 2000);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("tapping a country closes the picker", picker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    shadowOf(register).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Japan", register.getMBinding().tipText.getText().toString());

    // From a mainland China address sign-up is not offered: the row warns instead of opening the picker.
    server.ipCountry = "CN";
    RegisterAct fromChina = openRegister();
    assertTrue(fromChina.getChooseCountryViewModel().isRegistering());
    fromChina.getSupportFragmentManager().executePendingTransactions();
    fromChina.getMBinding().rootLayout.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull("no picker from a China address", shadowOf(fromChina).getNextStartedActivityForResult());
    assertTrue("the restricted-region warning shows",
        fromChina.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BannedIpWarnDialog));
  }

  @Test
  public void signUpWithEmailGoesToTheCaptchaStep() throws InterruptedException {
    server.addUser("held@example.com", "Secret123"); // an account held already (no sign-up ticket)
    server.kycLimit("0", "USDT", 20000); // deposits are open before KYC
    RegisterAct register = openRegister();
    ChooseCountryViewModle vm = register.getChooseCountryViewModel();
    register.getMBinding().phoneInput.getItemInput().setText("new.user@example.com");
    register.getMBinding().passwordInput.getItemInput().setText("Secret#2026x");
    register.getMBinding().agreeCheckBox.setChecked(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("the form is complete", vm.getSubmitEnabled().get());
    TextView terms = register.getMBinding().agreementText;
    assertEquals("the terms checkbox has words", "I have read and agree to the Terms of Service", terms.getText().toString());
    assertTrue("and they show", terms.isShown() && terms.getWidth() > 0 && terms.getHeight() > 0);
    assertEquals("Sign up", register.getMBinding().footerText.getText().toString());

    // Submit: the form passes its checks and asks reCAPTCHA for the sign-up action; with the stand-in's token
    // the sign-up goes to the server, which holds the new account until it is activated.
    register.getMBinding().footerText.performClick();
    assertTrue("submitting shows the loading state", vm.isLoading());
    waitFor("the sign-up reached the server", () -> server.received.stream().anyMatch(r -> r.endsWith("/public/register")));
    // The request is logged as it arrives, before the server has made the account: wait for the account too.
    waitFor("the server holds the new account until it is activated",
        () -> { synchronized (server.users) { return server.users.stream().anyMatch(u -> u.has("ticket") && !u.get("active").getAsBoolean()); } });
    // The account and password come only under the server's key: the server reads them, to log in with once activated.
    JsonObject user = server.users.stream().filter(u -> u.has("ticket")).findFirst().get();
    assertEquals("new.user@example.com", user.get("account").getAsString());
    assertEquals("Secret#2026x", user.get("password").getAsString());

    // The activation dialog: a wrong code is refused, the code mailed to the address activates the account.
    ActivationCodeDialog dialog = SignIn.page(register.getSupportFragmentManager(), ActivationCodeDialog.class);
    InputConnection input = ((PopActivationCodeNewBinding) dialog.getMBinding()).codeInput.onCreateInputConnection(new EditorInfo());
    String code = server.emailCodes.get("new.user@example.com");
    input.commitText("000000".equals(code) ? "111111" : "000000", 1);
    waitFor("the wrong code is answered", () -> sent("/public/activationAccount") == 1 && !vm.isLoading());
    assertFalse("a wrong code is refused", user.get("active").getAsBoolean());
    shadowOf(Looper.getMainLooper()).idle();
    View refused = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    assertEquals("the refusal is told", "Verification code error", ((TextView) refused.findViewById(R.id.title_tip)).getText().toString());
    input.deleteSurroundingText(6, 0);
    input.commitText(code, 1);
    waitFor("the mailed code activates the account", () -> user.get("active").getAsBoolean());
    // The sign-up ends with the log-in's final step: the session cookie is stored, for the socket's and the ping's re-log-in.
    waitFor("the session is stored", () -> "new.user@example.com".equals(server.sessions.get(String.valueOf(new MMKVUtil().getString(MMKVUtil.tokenKey)))));

    // The success page opens; its tips read as words, and its Deposit button (shown when no KYC reward is on offer) has one.
    waitFor("the success page opens", () -> shadowOf(register).peekNextStartedActivity() != null);
    RegisterSuccesActivity success = Robolectric.buildActivity(RegisterSuccesActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
    ActivityRegisterSuccessBinding page = ReflectionHelpers.getField(success, "mBinding");
    assertEquals("Your account is ready. Make your first deposit to start trading and unlock new user rewards.", page.registBannerTip.getText().toString());
    assertEquals("Verify your identity within 48 hours to receive your new user reward.", page.registKycTip.getText().toString());
    assertTrue("the tips show", page.registBannerTip.isShown() && page.registBannerTip.getHeight() > 0 && page.registKycTip.isShown() && page.registKycTip.getHeight() > 0);
    assertEquals("Deposit", page.btnDeposit.getText().toString());
    // The activation logged the new user in, so the page's own request is answered and its Deposit button shows; a tap opens the deposit's coin picker.
    waitFor("the Deposit button shows", () -> page.btnDeposit.isShown() && page.btnDeposit.getWidth() > 0 && page.btnDeposit.getHeight() > 0);
    SignIn.click(page.btnDeposit);
    Intent next = shadowOf(success).getNextStartedActivity();
    assertNotNull("the Deposit button opens a screen", next);
    assertEquals(ChooseCoinAct.class.getName(), next.getComponent().getClassName());
  }

  /** Taps the form's submit (a debounced click) and lets the screen answer. */
  private static void submit(RegisterAct register) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    register.getMBinding().footerText.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static long sent(String request) {
    synchronized (server.received) {
      return server.received.stream().filter(r -> r.endsWith(request)).count();
    }
  }

  /**
   * The sign-up form's checks on submit, in Korea (phone sign-up offered): an account that is neither an e-mail nor a phone
   * number, a phone number too short, a password without a symbol (strength 3 of 4), a password with a space, and
   * unticked terms each hold the sign-up back with their own message; a Korean phone number signs up by phone
   * and the texted code activates it.
   */
  @Test
  public void formChecksHoldBackABadSignUp() throws InterruptedException {
    long byMail = sent("/public/register"), byPhone = sent("/public/register_by_phone"); // the other tests' sign-ups
    RegisterAct register = openRegister();
    ChooseCountryViewModle vm = register.getChooseCountryViewModel();
    assertTrue("Korea offers phone sign-up", vm.isPointCountry());
    android.content.Context ctx = vm.getMContext();
    register.getMBinding().agreeCheckBox.setChecked(true);
    register.getMBinding().passwordInput.getItemInput().setText("Secret#2026x");

    register.getMBinding().phoneInput.getItemInput().setText("not-an-email");
    submit(register);
    assertFalse("not an e-mail address", vm.getEmailValid().get());
    assertEquals(vm.getStringsManager().getOnlineString(ctx, 2131953983), vm.getAccountErrorText().get());

    register.getMBinding().phoneInput.getItemInput().setText("12");
    submit(register);
    assertFalse("a phone number too short", vm.getEmailValid().get());
    assertEquals(vm.getStringsManager().getOnlineString(ctx, 2131952776), vm.getAccountErrorText().get());

    register.getMBinding().phoneInput.getItemInput().setText("new.user@example.com");
    register.getMBinding().passwordInput.getItemInput().setText("abcd1234");
    submit(register);
    assertTrue("the e-mail passes", vm.getEmailValid().get());
    assertFalse("letters and digits without a symbol are too weak", vm.getPasswordValid().get());
    assertEquals(vm.getStringsManager().getOnlineString(ctx, 2131952652), vm.getPasswordErrorText().get());

    register.getMBinding().passwordInput.getItemInput().setText("Secret #2026");
    submit(register);
    assertFalse("a space is not allowed", vm.getPasswordValid().get());
    assertEquals(vm.getStringsManager().getOnlineString(ctx, 2131953961), vm.getPasswordErrorText().get());

    register.getMBinding().passwordInput.getItemInput().setText("Secret#2026x");
    register.getMBinding().agreeCheckBox.setChecked(false);
    submit(register);
    assertTrue(vm.getPasswordValid().get());
    assertFalse("unticked terms: no captcha step", vm.isLoading());
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    assertEquals("the terms notice shows", vm.getStringsManager().getOnlineString(ctx, 2131953244),
        ((TextView) tip.findViewById(R.id.title_tip)).getText().toString());
    assertEquals("nothing was signed up", byMail + byPhone, sent("/public/register") + sent("/public/register_by_phone"));

    // A Korean phone number (digits) goes to the phone sign-up, not the e-mail one.
    register.getMBinding().agreeCheckBox.setChecked(true);
    register.getMBinding().phoneInput.getItemInput().setText("01012345678");
    submit(register);
    waitFor("the phone sign-up reached the server", () -> sent("/public/register_by_phone") == byPhone + 1);
    assertEquals(byMail, sent("/public/register"));

    // The SMS dialog: the texted code typed activates the phone account.
    PhoneActivationCodeDialog sms = SignIn.page(register.getSupportFragmentManager(), PhoneActivationCodeDialog.class);
    JsonObject phoneUser = server.users.stream().filter(u -> u.has("mobileCode")).reduce((a, b) -> b).get();
    ((PopActivationCodePhoneBinding) sms.getMBinding()).pinCodeInput.onCreateInputConnection(new EditorInfo())
        .commitText(server.smsCodes.get(phoneUser.get("account").getAsString()), 1);
    waitFor("the texted code activates the phone account", () -> phoneUser.get("active").getAsBoolean());
  }
}
