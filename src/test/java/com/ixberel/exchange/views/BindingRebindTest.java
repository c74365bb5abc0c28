package com.ixberel.exchange.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.ixberel.exchange.databinding.FragmentAssetBinding;
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The binding runtime as FragmentAssetBindingImpl uses it (AssetFragment's skeleton): a change of the view model's
 * observed skeletonState rebinds the view on the next main-loop pass, and a new view model's field takes over.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRebindTest {

  @Test
  public void observedFieldChangeRebindsTheView() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FragmentAssetBinding binding = FragmentAssetBinding.inflate(activity.getLayoutInflater(), null, false);
    activity.setContentView(binding.getRoot());
    AssetLoadingStateVm first = new AssetLoadingStateVm();
    binding.setViewModel(first);
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.skeletonView.getVisibility());

    first.getSkeletonState().set(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, binding.skeletonView.getVisibility());

    AssetLoadingStateVm second = new AssetLoadingStateVm();
    binding.setViewModel(second);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, binding.skeletonView.getVisibility());
    second.getSkeletonState().set(true); // the new view model's field is the one observed now
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, binding.skeletonView.getVisibility());
  }
}
