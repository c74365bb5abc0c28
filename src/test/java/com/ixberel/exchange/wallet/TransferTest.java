package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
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
import org.robolectric.android.controller.ActivityController;

/** J121: the Assets tab's transfer button opens the transfer page; the typed amount moves from funding to perpetual. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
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
    AssetsTab.logOut();
  }

  private static View page(TransferMainAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments())
      if (f instanceof AssetTransferPageFragment && f.getView() != null) return f.getView();
    return null;
  }

  @Test
  public void transferMovesFundingToPerpetual() throws InterruptedException {
    String email = "mover@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.deposit(email, "WALLET", "USDT", 1200);
    SignIn.logIn(server, email).pause().stop().destroy();

    AssetSummaryFrg summary = AssetsTab.page(AssetsTab.open(server, started), AssetSummaryFrg.class);
    SignIn.click(summary.mBinding.transferView);
    Intent intent = shadowOf(summary.requireActivity()).getNextStartedActivity();
    assertEquals(TransferMainAct.class.getName(), intent.getComponent().getClassName());
    ActivityController<TransferMainAct> transfer = Robolectric.buildActivity(TransferMainAct.class, intent).setup();
    started.add(transfer);

    SignIn.waitFor(server, "the funding balance shows", () -> page(transfer.get()) != null
        && ((TextView) page(transfer.get()).findViewById(R.id.balance_text)).getText().toString().matches("1,200(\\.0+)? USDT"));
    EditTvNumberAccuracy amount = page(transfer.get()).findViewById(R.id.accuracy_edit);
    amount.getMBinding().getItemInput().setText("200");
    SignIn.click(page(transfer.get()).findViewById(R.id.action_text));

    SignIn.waitFor(server, "the page closes after the transfer", () -> transfer.get().isFinishing());
    assertEquals(200, server.balance(email, "PERPETUAL", "USDT"), 0);
    assertEquals(1000, server.balance(email, "WALLET", "USDT"), 0);
  }
}
