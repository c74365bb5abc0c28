/*
 * Opens a short at market for one account, then taps the share button on its row in the positions
 * page. It checks the ShareOrderDialog that opens: the instrument's display name as MarketManager
 * holds it, and the sell-side label. It also decodes the card's QR image with ZXing and compares
 * the link's tail with the referral code the server keeps for the account. The server lives for
 * the class, while the activities and the session are torn down after each test.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An open position's PnL card, opened from its row on the Perpetual tab's positions page. */
@RunWith(RobolectricTestRunner.class)
public class PerpSharePositionTest {
  /**
   * Started once in startServer and closed once in stopServer.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Destroys each activity in lifecycle order, then clears the session for the next test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A short sold at market: the row's share button opens the card with the position's name and side. */
  @Test
  public void openPositionShareCard() throws Exception {
    String email = "sharepos@example.com";
    // A market sell of 0.3 opens a short, since the account holds no position beforehand.
    server.perpMarketOrder(email, PerpTab.BTC, "sell", "0.3");
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    // Only one position exists, so the first row that positionRow waits for is this short's.
    View row = PerpTab.positionRow(server, positions);
    SignIn.click(row.findViewById(2131364623)); // share
    ShareOrderDialog card = PerpTab.dialog(server, positions, ShareOrderDialog.class);
    // The test compares against MarketManager's own instrument, so the display name is not
    // hard-coded.
    assertEquals(MarketManager.getInstance().getInstrument(PerpTab.BTC).getShowName(), String.valueOf(card.getMBinding().positionName.getText()));
    assertEquals(perp.getString(R.string.perp_trade_sell), String.valueOf(card.getMBinding().positionSide.getText()));
    // the card's QR code carries the referral link, which ends in the account's own code (private/invitation_code at sign-in)
    SignIn.waitFor(server, "the QR code is drawn", () -> card.getMBinding().qrCodeImage.getDrawable() instanceof BitmapDrawable);
    // The drawable is read only after the wait above has seen a BitmapDrawable.
    Bitmap qr = ((BitmapDrawable) card.getMBinding().qrCodeImage.getDrawable()).getBitmap();
    // One ARGB int per pixel; getPixels fills the array row by row with a stride equal to the
    // width.
    int[] pixels = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    // RGBLuminanceSource turns the pixels into luminance and HybridBinarizer thresholds them.
    // PURE_BARCODE tells the reader the image holds only the code, without surrounding content.
    String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
        Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    // Only the tail from "?i=" onward is compared, so the rest of the link does not matter. If the
    // marker is missing, indexOf gives -1 and substring throws, which fails the test.
    assertEquals("?i=" + server.referralCodes.get(email).get(0).get("invitationCode").getAsString(), link.substring(link.indexOf("?i=")));
  }
}
