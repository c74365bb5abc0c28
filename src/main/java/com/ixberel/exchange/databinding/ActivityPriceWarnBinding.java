/*
 * Binds the activity_price_warn layout. Both inflate overloads build the view tree and pass it to
 * bind, which finds five required descendants by id and keeps them with the root in final fields.
 * A binding exists only if every id is found; otherwise bind throws a NullPointerException naming
 * the first id that is missing.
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

/** View binding of layout activity_price_warn. */
public final class ActivityPriceWarnBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final ViewPager2 c;
  @NonNull public final MagicIndicator b;
  @NonNull public final ViewPager2 viewPager2;
  @NonNull public final MagicIndicator magicIndicator;

  /**
   * Private, so each instance comes from bind after all five views have been found.
   */
  private ActivityPriceWarnBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 c, @NonNull MagicIndicator b, @NonNull ViewPager2 viewPager2, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.c = c;
    this.b = b;
    this.viewPager2 = viewPager2;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attaching, so the result is the layout's own root and not the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_price_warn, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceWarnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if viewPager is found but R.id.activity_price_warn_c is not,
    // the break leaves id at that second id.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.activity_price_warn_c;
      ViewPager2 c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      id = R.id.activity_price_warn_b;
      MagicIndicator b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPriceWarnBinding((LinearLayout) rootView, viewPager, c, b, viewPager2, magicIndicator);
    }
    // getResourceName turns the int id into its full name, for example one ending in
    // id/activity_price_warn_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
