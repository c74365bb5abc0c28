/*
 * Drives the deposit-verification flow under Robolectric against a local ExchangeServer that is
 * started once for the class. The server seeds a BTC spot deposit and a funds check for one
 * account. The test signs in, opens the Assets tab's spot page, and then follows each intent a
 * screen starts into the list, detail and apply activities. Every activity built goes into
 * started, so the @After hook can tear them down and log out before the next test. Picking a video
 * is played by calling the apply screen's result callback with a content uri, which the Gallery
 * provider resolves to a recorded file whose metadata and frame the media shadow supplies.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding;
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationAct;
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationApplyAct;
import com.ixberel.exchange.future.assets.ui.activity.AssetVerifyInfoAct;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The exchange asks for the source of a deposit; the spot page's amount under verification opens the list, a row
 * its detail, its apply button the apply page, where a video from the gallery is uploaded and the deposit goes to review.
 * The gallery is a device: the test hands its answer (the picked uri) to the screen's result callback, and a content
 * provider stands in for its media store. The list's status filter then lists the states and shows the one under review.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositVerificationTest {
  /**
   * Started in startServer and closed in stopServer, so every test of the class talks to the same
   * server and sees what earlier tests seeded.
   */
  private static ExchangeServer server;
  /**
   * Static because the provider instance that Robolectric creates reads it in query. The test sets
   * it before any gallery query; if query ran earlier, getAbsolutePath on null would throw
   * NullPointerException.
   */
  private static File video;
  /**
   * One list per test instance, since JUnit creates a fresh instance for each test method; open
   * adds to it and destroyActivities drains it.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  /** The gallery stand-in: every video uri names the one recorded file (MediaStore's DATA column). */
  public static class Gallery extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * Ignores the uri, projection and selection. Any query returns a one-row cursor whose only
     * column is DATA, holding the recorded video's path. That path is how a picked content uri
     * becomes a file.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Video.Media.DATA});
      c.addRow(new Object[] {video.getAbsolutePath()});
      return c;
    }
    /**
     * Reports the same type for every uri, whatever it names.
     */
    @Override public String getType(Uri uri) { return "video/mp4"; }
    /**
     * Writes are not supported: insert returns null, and delete and update report zero rows
     * changed.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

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
    // Pauses, stops and destroys each opened activity in Android's lifecycle order, then logs out
    // through AssetsTab so the next test starts signed out.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AssetsTab.logOut();
  }

  /**
   * Asserts that the next intent started by from targets type. Comparing class names makes a
   * missing intent fail with a null actual instead of a NullPointerException. The activity is then
   * built and set up from that same intent and recorded. Each call consumes one started intent, so
   * calls must follow the clicks that start them, in order.
   */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
    started.add(c);
    return c;
  }

  /**
   * String.valueOf turns null text into "null" instead of throwing, so a blank view fails the
   * assertion with a readable value.
   */
  private static String text(View v, int id) {
    return String.valueOf(((TextView) v.findViewById(id)).getText());
  }

  @Test
  public void depositGoesToReviewWithAVideo() throws Exception {
    // The recorded video is a 4096-byte file of zeros in the app cache. The media shadow is then
    // given its 8 by 8 size, a 4000 ms duration and a frame at 2,000,000 µs (2 s, halfway
    // through), so the file reads as a video without any decoding.
    video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "funds.mp4");
    try (FileOutputStream out = new FileOutputStream(video)) { out.write(new byte[4096]); }
    String path = video.getAbsolutePath();
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
    ShadowMediaMetadataRetriever.addFrame(path, 2_000_000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    // Registers Gallery under funds.gallery, the authority the picked uri names, so content
    // resolver queries on that uri reach it.
    Robolectric.setupContentProvider(Gallery.class, "funds.gallery");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

    // Seeds the server: BTC-USDT is listed as spot, priced at 60000, and 0.25 BTC is deposited.
    // The funds check's JSON object is read again after the submission, so the server's later
    // changes to it show through this reference.
    server.listInstrument("BTC-USDT", "spot", 7);
    server.ticker(7, 60000);
    String email = "holder@example.com";
    server.deposit(email, "SPOT", "BTC", 0.25);
    JsonObject check = server.requireFundsCheck(email, "1", 7);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);
    tab.getBinding().pager.setCurrentItem(2, false); // Spot
    SpotAccountFrg spot = AssetsTab.page(tab, SpotAccountFrg.class);
    // 0.25 BTC at 60000 is 15,000, shown with two decimals. The pattern accepts the thousands
    // separator whether it is present or absent.
    SignIn.waitFor(server, "the amount under verification shows",
        () -> String.valueOf(spot.mBinding.titleText.getText()).matches("≈ 15,?000\\.00"));

    // The list screen asks for its rows and the status names side by side, and binds its rows with the names it has:
    // they are loaded first, as a visit to the personal centre (which loads them too) does.
    spot.getConfigManager().getAssetVerifyStatus();
    SignIn.waitFor(server, "the status names are loaded", () -> !spot.getConfigManager().getVerifyStatusKeys().isEmpty());
    // Tapping the header starts the verification list; open checks that intent and builds the list
    // activity from it.
    SignIn.click(spot.mBinding.headerLayout);
    ActivityController<AssetVerificationAct> list = open(spot.requireActivity(), AssetVerificationAct.class);
    RecyclerView rows = list.get().mBinding.recyclerView;
    SignIn.waitFor(server, "the deposit to verify is listed", () -> {
      // Each poll measures the recycler at a fixed 1080 by 4000 pixels and lays it out, which
      // makes it create and bind row views. The wait ends once the screen's data holds one item
      // and at least one row is bound.
      rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      rows.layout(0, 0, 1080, 4000);
      return list.get().getConnector().getData().size() == 1 && rows.getChildCount() >= 1;
    });
    View row = rows.getChildAt(0);
    assertEquals("0.25 BTC", text(row, R.id.verifiyChangeAmount));
    assertEquals("To apply", text(row, R.id.verifiyStatus));
    assertEquals("Business type", text(row, R.id.bizType));

    SignIn.click(row); // its detail
    ActivityController<AssetVerifyInfoAct> detail = open(list.get(), AssetVerifyInfoAct.class);
    SignIn.waitFor(server, "the detail shows its status", () -> "To apply".equals(text(detail.get().getWindow().getDecorView(), R.id.verifyStatus)));
    assertEquals("0.25 BTC", text(detail.get().getWindow().getDecorView(), R.id.bizAmount));

    // The apply button sits inside the row. The list is paused as if it were covered, and resumed
    // after the submission so that its change of contents can be observed.
    SignIn.click(row.findViewById(R.id.btnApplyVerify));
    list.pause();
    ActivityController<AssetVerificationApplyAct> apply = open(list.get(), AssetVerificationApplyAct.class);
    // The add-video control is the first child of the video adapter's footer. Its height must be
    // above zero, so an unlaid-out view fails the check.
    View add = apply.get().getVideoAdapter().getFooterLayout().getChildAt(0);
    assertTrue("the add-video control shows", add.isShown() && add.getHeight() > 0);
    SignIn.click(add); // add a video: the gallery opens
    // The callback is null until the tap is handled, so it is polled for. The test then plays the
    // gallery by calling it with RESULT_OK and a uri under the provider's authority.
    SignIn.waitFor(server, "the gallery opens", () -> apply.get().getActivityResultCallback() != null);
    apply.get().getActivityResultCallback().onActivityResult( // the gallery's answer: the video picked
        new ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://funds.gallery/video/1"))));
    // The screen resolves the uri through the provider to the recorded file. One entry in its
    // video list means the pick was accepted.
    SignIn.waitFor(server, "the video is picked", () -> apply.get().getVideoList().size() == 1);
    assertEquals("Submit", String.valueOf(apply.get().mBinding.titleView.getText()));
    SignIn.click(apply.get().mBinding.titleView); // submit
    // isFinishing turning true marks that the screen closed itself after the submission completed.
    SignIn.waitFor(server, "the application is sent", () -> apply.get().isFinishing());

    assertEquals(3, check.get("status").getAsInt()); // under review
    // The check's first file key must be the first file the server received as an upload, which
    // ties the submitted video to the check.
    assertEquals(server.uploadedFiles.get(0), check.get("fileKey1").getAsString());
    list.resume();
    // Once resumed, the list is expected to reload under its current filter, which no longer
    // matches the check now under review.
    SignIn.waitFor(server, "the deposit leaves the list to apply for", () -> list.get().getConnector().getData().isEmpty());
    TextView filter = list.get().mBinding.statusSelect;
    assertTrue("the status filter shows " + filter.getText(), filter.isShown() && filter.getHeight() > 0 && filter.length() > 0);
    SignIn.click(filter); // the status filter
    SelectItemDialog<?> picker = SignIn.page(list.get().getSupportFragmentManager(), SelectItemDialog.class);
    RecyclerView states = ((PopSelectItemBottomBinding) picker.getMBinding()).recyclerView;
    List<String> names = new ArrayList<>();
    for (int i = 0; i < states.getChildCount(); i++) names.add(text(states.getChildAt(i), R.id.tvTitle));
    assertEquals(Arrays.asList("To apply", "Expired", "Duplicate", "Under review", "Approved", "Rejected"), names);
    // Index 3 is "Under review" in the order asserted above. Choosing it reloads the list for that
    // status, which holds the one check.
    SignIn.click(states.getChildAt(3));
    SignIn.waitFor(server, "the deposit under review is listed", () -> list.get().getConnector().getData().size() == 1);
    assertEquals("Under review", String.valueOf(list.get().mBinding.statusSelect.getText()));
    // Removes the recorded file; the assertion fails if the file was already gone.
    assertTrue(video.delete());
  }
}
