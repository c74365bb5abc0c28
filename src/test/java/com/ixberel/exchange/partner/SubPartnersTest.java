package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityPartnerAddNewBinding;
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerAddVm;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerManageFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The partner centre's partner page lists the partner's sub-partners; a row's edit icon opens the edit screen
 * with the sub-partner's current rates (in percent); a new spot rate within the partner's own is saved and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SubPartnersTest {
  private static ExchangeServer server;
  /** The app's way to the server: it holds the edit screen's current rates until the screen is shown, as a network would. */
  private static final MockWebServer network = new MockWebServer();
  private static final CountDownLatch editScreenShown = new CountDownLatch(1);
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    network.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        if (request.getPath().endsWith("/multilevelPartner/updateEcho")) editScreenShown.await(10, TimeUnit.SECONDS);
        return server.dispatch(request);
      }
    });
    network.start(InetAddress.getByName("127.0.0.1"), 0);
    System.setProperty(ExchangeServer.PROPERTY, "http://127.0.0.1:" + network.getPort());
  }

  @AfterClass
  public static void stopServer() throws IOException {
    System.clearProperty(ExchangeServer.PROPERTY);
    network.shutdown();
    server.close();
  }

  @After
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  /** The number an input shows, or NaN while it is empty. */
  private static double shown(EditTvItemNew input) {
    String s = String.valueOf(input.getItemInput().getText());
    return s.isEmpty() ? Double.NaN : Double.parseDouble(s);
  }

  /** What the edit screen's view model holds from the inputs, for a failure message. */
  private static String held(PartnerAddVm vm) {
    return "inputs held: account " + vm.getExtraText1() + ", spot " + vm.getExtraText2() + ", perpetual "
        + vm.getExtraText3() + ", perpetual API " + vm.getExtraText4() + ", fee " + vm.getExtraText5() + "; valid "
        + vm.getAccountValid().get() + "/" + vm.getSpotValid().get() + "/" + vm.getPerpetualValid().get() + "/"
        + vm.getPerpetualApiValid().get() + "/" + vm.getServiceChargeValid().get() + "; scope " + vm.getScopeRsp();
  }

  @Test
  public void subPartnerRateIsChanged() throws InterruptedException {
    String email = "partner@example.com";
    server.makePartner(email, "0.4", "0.3");
    JsonObject sub = server.makeSubPartner(email, "sub@example.com", "0.2", "0.1");
    started.add(SignIn.logIn(server, email));

    PartnerMainAct centre = PartnerCentre.open(server, started);
    PartnerCentre.openPartners(server, centre);
    KolPartnerManageFragment partners = SignIn.page(centre.getSupportFragmentManager(), KolPartnerManageFragment.class);
    RecyclerView rows = partners.mBinding.recyclerView;
    SignIn.waitFor(server, "the sub-partner is listed", () -> SignIn.rows(rows, R.id.al_edit_icon) == 1);
    View row = rows.getChildAt(0);
    // The search selector offers e-mail first (the type the query starts with), not an empty label.
    assertEquals("Email", String.valueOf(partners.mBinding.emailSelect.selectView.getText()));
    assertTrue(text(row, R.id.tv_email), text(row, R.id.tv_email).endsWith("sub@example.com"));

    SignIn.click(row.findViewById(R.id.al_edit_icon));
    SignIn.waitFor(server, "the edit screen opens", () -> shadowOf(centre).peekNextStartedActivity() != null);
    Intent next = shadowOf(centre).getNextStartedActivity();
    assertEquals(AddNewPartnerAct.class.getName(), next.getComponent().getClassName());
    assertEquals(sub.get("id").getAsString(), next.getStringExtra("pid"));
    ActivityController<AddNewPartnerAct> c = Robolectric.buildActivity(AddNewPartnerAct.class, next).setup();
    started.add(c);
    // The inputs hand what they show to the view model only once their own bindings ran, when the screen was
    // attached: rates that came before would show but not be held (the account is not editable here).
    editScreenShown.countDown();
    ActivityPartnerAddNewBinding b = c.get().mBinding;
    PartnerAddVm vm = b.getViewModel();
    // The current rates come with the allowed ranges; typing before they show would be overwritten by them.
    SignIn.waitFor(server, "the current rates show", () -> shown(b.feeInput) == 10 && shown(b.quantityInput) == 20
        && shown(b.amountInput) == 20 && shown(b.priceInput) == 10);
    assertEquals("sub@example.com", String.valueOf(b.itemInput.getItemInput().getText()));

    b.feeInput.getItemInput().setText("25");
    SignIn.click(b.cardView);
    SignIn.waitFor(server, "the new spot rate is saved; " + held(vm),
        () -> Math.abs(sub.get("spotCommission").getAsDouble() - 0.25) < 1e-9);
    assertEquals(0.2, sub.get("perpetualCommission").getAsDouble(), 1e-9);
    SignIn.waitFor(server, "the edit screen closes", () -> c.get().isFinishing());
  }
}
