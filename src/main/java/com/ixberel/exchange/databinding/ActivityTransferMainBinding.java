/*
 * Binds the activity_transfer_main layout. bind locates two MagicIndicator and two ViewPager2
 * descendants by id and wraps them with the LinearLayout root, and both inflate overloads end in
 * bind. A missing id makes bind throw a NullPointerException with that id's name instead of
 * returning.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_transfer_main. */
public final class ActivityTransferMainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MagicIndicator indicator;
  @NonNull public final ViewPager2 viewPager2;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final MagicIndicator magicIndicator;

  /**
   * Reached only from bind, with all four views already found.
   */
  private ActivityTransferMainBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 viewPager, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; attachment, if asked for,
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_transfer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMainBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for errors: the first of indicator, viewPager2, viewPager and
    // magicIndicator not found is the one reported, for example viewPager2 if both it and
    // magicIndicator are absent.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) break missingId;
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      // Throws ClassCastException if the root is not a LinearLayout; this is checked after all
      // four lookups.
      return new ActivityTransferMainBinding((LinearLayout) rootView, indicator, viewPager2, viewPager, magicIndicator);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
