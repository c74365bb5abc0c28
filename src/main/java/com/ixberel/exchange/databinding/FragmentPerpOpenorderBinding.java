/*
 * Wraps an inflated layout in typed fields. inflate looks up ten views by id in the new root and
 * passes them, with the root, to the public constructor. The constructor stores the passed views
 * and finds two more in the root itself. findViewById returns null for an id absent from the
 * layout, and no result is checked here, so such a field stays null.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;

/** View binding of layout layout_7f0d0173; ViewBindingInflater looks the views up and passes them in; b (the CustomTextView it checks last) is taken from the root. */
public final class FragmentPerpOpenorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout noAssetLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CustomTextView b;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final RadioButton e;

  @NonNull
  public final RadioButton f;

  @NonNull
  public final RadioGroup g;

  @NonNull
  public final RadioButton i;

  @NonNull
  public final RadioButton j;

  @NonNull
  public final LinearLayout k;

  /**
   * Arguments are stored by position, not by parameter name. The second argument goes to
   * contentLayout, the third to noAssetLayout, the fourth to d and so on through k, in the same
   * order as inflate's lookups.
   */
  public FragmentPerpOpenorderBinding(@NonNull LinearLayout root, @NonNull LinearLayout viewTab, @NonNull LinearLayout view, @NonNull RecyclerView empty, @NonNull RadioButton nextRadio, @NonNull RadioButton nearlyRadio, @NonNull RadioGroup placeTypeRadioButton, @NonNull RadioButton currentRadio, @NonNull RadioButton allRadio, @NonNull LinearLayout pendingLayout) {
    this.rootView = root;
    this.contentLayout = viewTab;
    this.noAssetLayout = view;
    // These two are looked up in the root here, so a caller of the constructor cannot supply them.
    this.headerLayout = root.findViewById(R.id.headerLayout);
    this.b = root.findViewById(R.id.id_7f0a1002);
    this.d = empty;
    this.e = nextRadio;
    this.f = nearlyRadio;
    this.g = placeTypeRadioButton;
    this.i = currentRadio;
    this.j = allRadio;
    this.k = pendingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerpOpenorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_7f0d0173, parent, false);
    if (attachToParent) parent.addView(root);
    // The ten lookups must stay in constructor parameter order. Each generic findViewById result
    // is cast to its parameter type at the call, so a view of another class in that position
    // throws ClassCastException.
    return new FragmentPerpOpenorderBinding((LinearLayout) root, root.findViewById(R.id.id_7f0a03c8), root.findViewById(R.id.id_7f0a0964),
        root.findViewById(R.id.id_7f0a09e7), root.findViewById(R.id.id_7f0a0a5e), root.findViewById(R.id.id_7f0a0a5f), root.findViewById(R.id.id_7f0a0a60),
        root.findViewById(R.id.id_7f0a0a61), root.findViewById(R.id.id_7f0a0a62), root.findViewById(R.id.id_7f0a0fff));
  }
}
