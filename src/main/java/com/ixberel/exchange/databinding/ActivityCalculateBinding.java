/*
 * Keeps references to one layout's coin name text, coin icon, two ViewPagers and two
 * MagicIndicators under a LinearLayout root. inflate builds the views and bind matches each id in
 * order, so a binding is created only when all six are present. Whether an indicator is linked to
 * a pager is not decided here; this class only holds the views.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_calculate. */
public final class ActivityCalculateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * tvCoinName and ivCoinIcon are looked up first, so a missing one of these is reported before
   * any pager or indicator.
   */
  @NonNull public final CustomTextView tvCoinName;
  @NonNull public final ImageView ivCoinIcon;
  /**
   * magicIndicator and calculatorIndicator are separate MagicIndicator ids, as are viewPager and
   * calViewPager; each pair needs both members present.
   */
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final ViewPager viewPager;
  @NonNull public final ViewPager calViewPager;
  @NonNull public final MagicIndicator calculatorIndicator;

  private ActivityCalculateBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCoinName, @NonNull ImageView ivCoinIcon, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager, @NonNull ViewPager calViewPager, @NonNull MagicIndicator calculatorIndicator) {
    this.rootView = rootView;
    this.tvCoinName = tvCoinName;
    this.ivCoinIcon = ivCoinIcon;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.calViewPager = calViewPager;
    this.calculatorIndicator = calculatorIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attaching and calls addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each preceded by setting id. For example, if calViewPager is absent, the first
    // four succeed and id equals R.id.calViewPager when the block is left.
    missingId: {
      id = R.id.tvCoinName;
      CustomTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) break missingId;
      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.calViewPager;
      ViewPager calViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calViewPager == null) break missingId;
      id = R.id.calculatorIndicator;
      MagicIndicator calculatorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (calculatorIndicator == null) break missingId;
      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityCalculateBinding((LinearLayout) rootView, tvCoinName, ivCoinIcon, magicIndicator, viewPager, calViewPager, calculatorIndicator);
    }
    // Only the first missing id is named; ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
