/*
 * Checks the gate on FreezeAccountAct: the freeze control, titleText, is enabled only while
 * agreeCheckBox and confirmCheckBox are both checked. A tap on descText toggles one box and a tap
 * on confirmText toggles the other, and the test walks four states in order: nothing ticked, the
 * first box alone, both boxes, then the second box alone. SignIn.idleUntil, with no server passed,
 * waits for the local changes, while the step that turns the control on waits through
 * SignIn.waitFor.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityFreezeBinding;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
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
 * The confirmation on the freeze page: the freeze button is offered only while both notices are ticked; either one
 * alone, or one unticked again, leaves it off (the boxes follow the taps).
 */
@RunWith(RobolectricTestRunner.class)
public class FreezeConfirmChecksTest {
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
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void freezeNeedsBothNoticesTicked() throws Exception {
    // The log-in screen is closed at once; only the logged-in state it leaves behind is needed.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).freezeAccountLayout);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the freeze entry opens a screen", next);
    assertEquals(FreezeAccountAct.class.getName(), next.getComponent().getClassName());
    ActivityController<FreezeAccountAct> freeze = Robolectric.buildActivity(FreezeAccountAct.class, next).setup();
    started.add(freeze);
    // mBinding is read by reflection from FreezeAccountAct itself, as getDeclaredField does not
    // search superclasses.
    java.lang.reflect.Field f = FreezeAccountAct.class.getDeclaredField("mBinding");
    f.setAccessible(true);
    ActivityFreezeBinding b = (ActivityFreezeBinding) f.get(freeze.get());
    // Starting state: with nothing ticked, the freeze control must be off.
    SignIn.idleUntil(() -> !b.titleText.isEnabled());
    assertFalse("nothing ticked", b.titleText.isEnabled());

    // descText is the tap target that toggles agreeCheckBox.
    SignIn.click(b.descText);
    SignIn.idleUntil(() -> b.agreeCheckBox.isChecked());
    assertTrue(b.agreeCheckBox.isChecked());
    // One checked box is not enough to offer the freeze.
    assertFalse("the first notice alone", b.titleText.isEnabled());

    // confirmText toggles confirmCheckBox; with both boxes checked, the control is expected to
    // turn on.
    SignIn.click(b.confirmText);
    SignIn.waitFor(server, "both ticked: the freeze is offered", () -> b.titleText.isEnabled());
    assertTrue(b.confirmCheckBox.isChecked());

    // A second tap on descText unticks agreeCheckBox, which shows the tap toggles the box rather
    // than only setting it; confirmCheckBox stays checked and the control turns off again.
    SignIn.click(b.descText);
    SignIn.idleUntil(() -> !b.titleText.isEnabled());
    assertFalse("the second notice alone", b.titleText.isEnabled());
    assertFalse(b.agreeCheckBox.isChecked());
    assertTrue(b.confirmCheckBox.isChecked());
  }
}
