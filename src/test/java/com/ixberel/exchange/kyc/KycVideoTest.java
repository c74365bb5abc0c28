/*
 * Runs the face-video upload under Robolectric. The test writes a small file to the app cache and
 * gives Robolectric's media metadata shadow a 5000 ms duration and one frame for it. It registers
 * Gallery under the kyc.gallery authority so a picked content uri resolves to that file's path.
 * With the server asking for a video check, it goes from the personal center to KycUploadVideoAct,
 * picks the gallery row in the bottom chooser, returns a content uri as the picker's result, and
 * submits once the upload arrives. Gallery reads the static video field, so video must be set
 * before any query reaches it.
 */
package com.ixberel.exchange.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityKycUploadVideoBinding;
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityMyBindingImpl;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Risk control asks a verified user for a face video; the personal center's verification badge opens the video
 * page, the user picks a video from the gallery, it is uploaded and submitted for review. The gallery (the system
 * picker and its media store) is a device: a plain content provider stands in, holding one 5-second mp4.
 */
@RunWith(RobolectricTestRunner.class)
public class KycVideoTest {
  private static ExchangeServer server;
  /**
   * Static so that Gallery, which Robolectric creates itself, can reach the file; it stays null
   * until the test assigns it.
   */
  private static File video;
  private final List<ActivityController<?>> started = new ArrayList<>();

  /** The gallery stand-in: every video uri names the one recorded file (MediaStore's DATA column). */
  public static class Gallery extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * Uri, projection, selection and sort order are all ignored: each call builds a new cursor
     * with one DATA row, the file's absolute path.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
      c.addRow(new Object[] {video.getAbsolutePath()});
      return c;
    }
    /**
     * The same MIME type is given for any uri.
     */
    @Override public String getType(Uri uri) { return "video/mp4"; }
    /**
     * Writes are not supported: insert returns null, and delete and update report zero rows.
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * getNextStartedActivity removes the intent it returns, so only the first intent from started is
   * checked against the expected class before the screen is set up.
   */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(type.getSimpleName() + " opens", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
    started.add(c);
    return c;
  }

  @Test
  public void faceVideoIsUploadedForReview() throws Exception {
    // The file is made inside the test, after Robolectric has set up the application, because the
    // path comes from its cache directory.
    video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.mp4");
    try (FileOutputStream out = new FileOutputStream(video)) { out.write(new byte[4096]); }
    // The shadow answers only for paths registered here, so the duration and frame are keyed by
    // the same absolute path that Gallery returns.
    ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
    ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    // The authority "kyc.gallery" must match the uri delivered as the picker result below.
    Robolectric.setupContentProvider(Gallery.class, "kyc.gallery");

    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    server.requireVideoCheck(email);
    // Counts only requests sent after this point, so a profile request made during sign-in does
    // not satisfy the wait below.
    int asked = server.received.size();
    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    started.add(my);
    SignIn.waitFor(server, "the profile loads", () -> server.received.stream().skip(asked)
        .anyMatch("POST /app/api/v1/private/get_account_info"::equals));
    // With the video check required, the badge leads to the video page instead of the status page,
    // as open() checks.
    SignIn.click(((ActivityMyBindingImpl) my.get().mBinding).verifyBadgeLayout);
    ActivityController<KycUploadVideoAct> page = open(my.get(), KycUploadVideoAct.class);
    ActivityKycUploadVideoBinding b = page.get().mBinding;

    SignIn.click(b.videoPreview); // upload: gallery or camera
    SignIn.waitFor(server, "the choice opens", () -> chooser(page.get()) != null);
    RecyclerView rows = ((PopSelectItemBottomBinding) chooser(page.get()).getMBinding()).recyclerView;
    // A RecyclerView creates its row views only when measured and laid out; without these two
    // calls getChildAt(0) would be null.
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 1920);
    rows.getChildAt(0).performClick(); // from the gallery
    ShadowActivity.IntentForResult pick = shadowOf(page.get()).getNextStartedActivityForResult();
    assertNotNull("the gallery opens", pick);
    // Delivers RESULT_OK with the content uri as the data, which is what the page would get back
    // from the picker.
    shadowOf(page.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://kyc.gallery/video/1")));

    // Exactly one stored upload means one file reached the server for this pick.
    SignIn.waitFor(server, "the video is uploaded", () -> server.uploadedFiles.size() == 1);
    SignIn.waitFor(server, "the page holds the upload", () -> Boolean.TRUE.equals(b.viewModel.getUploadSuccess().get()));
    SignIn.click(b.uploadText); // submit
    SignIn.waitFor(server, "the video goes to review", () -> page.get().isFinishing());
    // The server's risk record must be awaiting review and must point at the key of the single
    // uploaded file.
    assertEquals("awaitReview", server.kycStates.get(email).getAsJsonObject("accountRiskDto").get("recordStatus").getAsString());
    assertEquals(server.uploadedFiles.get(0), server.kycStates.get(email).getAsJsonObject("accountRiskDto").get("videoFileKey").getAsString());
    assertTrue(video.delete());
  }

  /**
   * Returns the chooser only once its view exists, and null until then, so callers can poll it.
   */
  private static SelectItemDialogNew<?> chooser(KycUploadVideoAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments())
      if (f instanceof SelectItemDialogNew && f.getView() != null) return (SelectItemDialogNew<?>) f;
    return null;
  }
}
