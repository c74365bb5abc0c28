package com.ixberel.exchange.future.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: on the unfreeze screen the user confirms, passes the e-mail code (the dialog names the address it goes to), and the account's unfreezing is sent. */
@RunWith(RobolectricTestRunner.class)
public class UnFrozenAccountActTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    return done.getAsBoolean();
  }

  private static VerifyForThreeCodeDialog dialog(UnFrozenAccountAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      if (f instanceof VerifyForThreeCodeDialog && f.getView() != null) return (VerifyForThreeCodeDialog) f;
    }
    return null;
  }

  @Test
  public void confirmSendsTheUnfreezing() throws InterruptedException {
    // The extras LoginViewModel.openUnFrozenAccountPage puts for a login answered with an unfreeze step.
    Bundle extras = new Bundle();
    extras.putFloat("time", 0F);
    extras.putString("step", "STEP_SELF_UNFREEZING");
    extras.putString("authTicket", "login-ticket");
    extras.putString("email", "user@example.com");
    extras.putString("emailTicket", "email-ticket");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnFrozenAccountAct.class).putExtras(extras);
    UnFrozenAccountAct act = Robolectric.buildActivity(UnFrozenAccountAct.class, intent).setup().get();

    act.mBinding.actionText.performClick();
    assertTrue("the verify dialog opens", waitFor(() -> dialog(act) != null));
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) dialog(act).getMBinding();
    assertEquals("the e-mail line names the account's address", "user@example.com", codes.thirdSubmitTextView.getText().toString());
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText("123456", 1);

    assertTrue("the unfreezing is sent", waitFor(() -> server.received.contains("POST /app/api/v1/public/userSelfUnfreezing")));
    assertTrue("the server accepted it and the screen closes", waitFor(act::isFinishing));
  }
}
