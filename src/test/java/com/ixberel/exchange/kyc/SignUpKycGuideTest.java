package com.ixberel.exchange.kyc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityRegisterSuccessBindingImpl;
import com.ixberel.exchange.future.login.ui.activity.RegisterSuccesActivity;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The page that ends sign-up asks the exchange whether to guide the new, unverified user to KYC; with a KYC
 * reward on offer it shows the guide and a "verify now" button in place of deposit. (The button's permission check,
 * PermissionUseCase.checkAccountFunctionPermission, reads UserInfoRepository.mInfo, which nothing fills: it does not
 * open the KYC status page yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpKycGuideTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.offerKycReward("USDT", "20", "voucher");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @Test
  public void successPageGuidesToKyc() throws InterruptedException {
    String email = "newcomer@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    Application app = RuntimeEnvironment.getApplication();
    // Sign-up's last step (ChooseCountryViewModle) opens the page with the sign-up's "from".
    ActivityController<RegisterSuccesActivity> page = Robolectric.buildActivity(RegisterSuccesActivity.class,
        new Intent(app, RegisterSuccesActivity.class).putExtra("from", "welcome")).setup();
    ActivityRegisterSuccessBindingImpl b = ReflectionHelpers.getField(page.get(), "mBinding");

    SignIn.waitFor(server, "the page offers verification",
        () -> b.btnReward.getVisibility() == View.VISIBLE && app.getString(R.string.rewards_werify_now).contentEquals(b.btnReward.getText()));
    assertEquals(View.VISIBLE, b.gotoKyc.getVisibility());
    assertEquals(View.GONE, b.btnDeposit.getVisibility());
    page.pause().stop().destroy();
  }
}
